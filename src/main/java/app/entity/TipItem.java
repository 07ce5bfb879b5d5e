/*
 * Plain holder of three public strings with no checks; any field left unset stays null.
 */
package app.entity;

/**
 * 权限说明：权限名、标题与说明文字（res/raw/permission_tips.json 的一项）
 */
public class TipItem {
    public String permission;
    public String title;
    public String des;
}
