/*
 * Event built with only its type; the entity stays null until setEntity is called, so receivers
 * must expect null.
 */
package event;

import com.beltatro.android_m.entity.PicAndLabelEntity;

/**
 * 选好一张图片（type 2）或改好一张图片的标签（type 3）后，带着图片与标签交给发布页
 */
public class PicSelectEvent {
    public int type;
    public PicAndLabelEntity entity;

    public PicSelectEvent(int type) {
        this.type = type;
    }

    public PicAndLabelEntity getEntity() {
        return entity;
    }

    public void setEntity(PicAndLabelEntity entity) {
        this.entity = entity;
    }
}
