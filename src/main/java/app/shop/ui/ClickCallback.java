package app.shop.ui;

/**
 * A click on one coloured part of a text, with the position its ClickableColorSpan was given.
 */
public interface ClickCallback {
    void onClick(int position);
}
