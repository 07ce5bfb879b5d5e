/*
 * Builds a SpannableString from a String with a single span over [start, end). Every method runs
 * the same guards and returns null instead of throwing: empty source, start below 0, end beyond
 * the length, or an empty range. absoluteSize also rejects a size that is not positive. Each call
 * starts again from a plain String, so two styles cannot be stacked by calling these methods one
 * after another.
 */
package app.shop.ui;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

/**
 * String辅助扩展方法
 */
public class SpanUtils {

    /**
     * 字体加粗
     */
    public static SpannableString bold(String source, int start, int end) {

        if (TextUtils.isEmpty(source)) {
            // TextUtils.isEmpty treats null and "" alike, so both end here.
            return null;
        }

        // end may equal length, since span ends are exclusive, so the last character can be
        // styled. For example, "abc" with end=3 is accepted. Each method returns null rather than
        // throwing on bad input.
        if (start < 0 || end > source.length()) {
            return null;
        }

        // start == end would give a zero-width span with nothing to style, so for example 2, 2 is
        // rejected.
        if (start >= end) {
            return null;
        }

        SpannableString ss = new SpannableString(source);
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later exactly at start or end falls outside
        // the span.
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 字体加粗和斜体
     */
    public static SpannableString boldItalic(String source, int start, int end) {

        if (TextUtils.isEmpty(source)) {
            return null;
        }

        if (start < 0 || end > source.length()) {
            return null;
        }

        if (start >= end) {
            return null;
        }

        SpannableString ss = new SpannableString(source);
        // Typeface.BOLD_ITALIC applies both styles through one StyleSpan rather than two.
        StyleSpan span = new StyleSpan(Typeface.BOLD_ITALIC);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 字体大小
     */
    public static SpannableString absoluteSize(String source, int start, int end, int px) {

        if (TextUtils.isEmpty(source)) {
            return null;
        }

        // The guards run in a different order here, but any input that one of them rejects still
        // ends in null.
        if (px <= 0) {
            return null;
        }

        if (start >= end) {
            return null;
        }

        if (start < 0 || end > source.length()) {
            return null;
        }

        SpannableString ss = new SpannableString(source);
        // AbsoluteSizeSpan(int) takes pixels, not dp: on a screen of density 3, 16 dp text needs
        // 48 here.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(px);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 字体删除线
     */
    public static SpannableString strikethrough(String source, int start, int end) {

        if (TextUtils.isEmpty(source)) {
            return null;
        }

        if (start < 0 || end > source.length()) {
            return null;
        }

        if (start >= end) {
            return null;
        }

        SpannableString ss = new SpannableString(source);
        // Draws a line through the range without changing its size or colour.
        StrikethroughSpan span = new StrikethroughSpan();
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 字体下标
     */
    public static SpannableString subscript(String source, int start, int end) {

        if (TextUtils.isEmpty(source)) {
            return null;
        }

        if (start < 0 || end > source.length()) {
            return null;
        }

        if (start >= end) {
            return null;
        }

        SpannableString ss = new SpannableString(source);
        // SubscriptSpan lowers the baseline but keeps the text size.
        SubscriptSpan span = new SubscriptSpan();
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 字体上标
     */
    public static SpannableString superscript(String source, int start, int end) {

        if (TextUtils.isEmpty(source)) {
            return null;
        }

        if (start < 0 || end > source.length()) {
            return null;
        }

        if (start >= end) {
            return null;
        }

        SpannableString ss = new SpannableString(source);
        // SuperscriptSpan raises the baseline and likewise keeps the size.
        SuperscriptSpan span = new SuperscriptSpan();
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 字体下划线
     */
    public static SpannableString underline(String source, int start, int end) {

        if (TextUtils.isEmpty(source)) {
            return null;
        }

        if (start < 0 || end > source.length()) {
            return null;
        }

        if (start >= end) {
            return null;
        }

        SpannableString ss = new SpannableString(source);
        UnderlineSpan span = new UnderlineSpan();
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 字体背景颜色
     */
    public static SpannableString backgroundColor(String source, int start, int end, int color) {

        if (TextUtils.isEmpty(source)) {
            return null;
        }

        if (start < 0 || end > source.length()) {
            return null;
        }

        if (start >= end) {
            return null;
        }

        SpannableString ss = new SpannableString(source);
        // color is an ARGB int, so 0xFFFF0000 is opaque red and an alpha of 0 draws no background.
        BackgroundColorSpan span = new BackgroundColorSpan(color);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 前景色设置
     */
    public static SpannableString foregroundColor(String source, int start, int end, int color) {

        if (TextUtils.isEmpty(source)) {
            return null;
        }

        // Like the other helpers, this one accepts end == length. That lets the color reach the
        // last character, as with "abc", 0, 3.
        if (start < 0 || end > source.length()) {
            return null;
        }

        if (start >= end) {
            return null;
        }

        SpannableString ss = new SpannableString(source);
        // Same ARGB rule as backgroundColor; the span overrides the view's text colour only inside
        // the range.
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 字体斜体
     */
    public static SpannableString italic(String source, int start, int end) {

        if (TextUtils.isEmpty(source)) {
            return null;
        }

        if (start < 0 || end > source.length()) {
            return null;
        }

        if (start >= end) {
            return null;
        }

        SpannableString ss = new SpannableString(source);
        StyleSpan span = new StyleSpan(Typeface.ITALIC);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 超链接
     */
    public static SpannableString link(String source, int start, int end, String url) {

        if (TextUtils.isEmpty(source)) {
            return null;
        }

        if (start < 0 || end > source.length()) {
            return null;
        }

        if (start >= end) {
            return null;
        }

        SpannableString ss = new SpannableString(source);
        // url is not checked. URLSpan opens it with an ACTION_VIEW Intent on click, which reaches
        // the span only when the TextView uses LinkMovementMethod.
        URLSpan span = new URLSpan(url);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 插入图片
     */
    public static SpannableString image(String source, int start, int end, Drawable drawable) {

        if (TextUtils.isEmpty(source)) {
            return null;
        }

        if (start < 0 || end > source.length()) {
            return null;
        }

        if (start >= end) {
            return null;
        }

        SpannableString ss = new SpannableString(source);
        // ImageSpan draws the drawable in place of the characters in [start, end), sized by the
        // drawable's bounds, so setBounds has to be called first or the image takes no space.
        ImageSpan span = new ImageSpan(drawable);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

}
