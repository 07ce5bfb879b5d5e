/*
 * Mutable refresh event: senders set type and position after construction, and both default to 0.
 * setType and setRefreshType write the same field. The constants 1 to 4 and 8 name the reasons,
 * and a type left at 0 matches none of them.
 */
package event;

/**
 * 通知各页面刷新：type 为刷新的原因，position 为列表中变化的一项
 */
public class ShareRefreshEvent {
    public static final int TYPE_PUBLISH = 1;
    public static final int TYPE_COMMENT = 2;
    public static final int TYPE_EXIT = 3;
    public static final int TYPE_REFRESH_MESSAGE = 4;
    /**
     * 登录后刷新用户信息
     */
    public static final int TYPE_REFRESH = 8;
    /**
     * 个人资料修改后刷新用户信息
     */
    public static final int REFRESH_USER_INFO = 8;

    public int type;
    public int position;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRefreshType(int type) {
        this.type = type;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
