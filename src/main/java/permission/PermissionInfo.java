/*
 * Pairs two int ids that are set once in the constructor and never change.
 */
package permission;

/**
 * 一组权限的说明：标题与内容的字符串资源
 */
public class PermissionInfo {
    public final int titleRes;
    public final int messageRes;

    public PermissionInfo(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }
}
