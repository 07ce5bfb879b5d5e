/*
 * One-method callback for a grid photo's check change, given its position and the current selected
 * count.
 */
package app.album;

import me.iwf.photopicker.entity.PhotoEntity;

/**
 * 相册格子里一张照片被选中或取消；返回 false 则不改变选择
 */
public interface ItemCheckListener {
    boolean onItemCheck(int position, PhotoEntity photo, boolean isChecked, int selectedItemCount);
}
