package app.shop.ui;

/**
 * ClickableColorSpan 被点击时回调，position 为该段文字的位置
 */
public interface ClickCallback {
    void onClick(int position);
}
