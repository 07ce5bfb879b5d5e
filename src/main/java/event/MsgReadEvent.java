/*
 * Immutable event carrying one message entity, fixed at construction.
 */
package event;

import com.beltatro.android_m.entity.PrivateMsgEntity;

/**
 * 一条消息已上报为已读
 */
public class MsgReadEvent {
    public final PrivateMsgEntity entity;

    public MsgReadEvent(PrivateMsgEntity entity) {
        this.entity = entity;
    }
}
