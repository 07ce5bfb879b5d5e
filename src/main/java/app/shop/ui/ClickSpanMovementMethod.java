/*
 * Handles touches on a TextView's text so that tapping a ClickableSpan selects it, tints it with a
 * background color and calls its onClick when the finger lifts. A down event finds the span under
 * the touch point and stores it in clickSpans and highlightSpan. The following up or cancel event
 * reads those fields to click and to remove the tint. Every event then goes to Touch.onTouchEvent,
 * which handles scrolling and supplies the return value.
 */
package app.shop.ui;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.beltatro.android_m.R;

public class ClickSpanMovementMethod extends BaseMovementMethod {


    public final String TAG = ClickSpanMovementMethod.class.getSimpleName();

    /**
     * Set on each ACTION_DOWN and read on the following ACTION_UP; only its first element is used.
     */
    public ClickableSpan[] clickSpans;//点击位置的ClickableSpan数组
    public BackgroundColorSpan highlightSpan;//点中文字高亮
    public static final int DEFAULT_BG_RES = R.color.transparent;
    /**
     * False while a down has landed on a span, true when it missed every span; changed only inside
     * onTouchEvent.
     */
    public boolean enabled = true;//是否可以点击了
    public Context context;

    /**
     * normalBgRes is applied to the widget when a down misses all spans. highlightColor is a color
     * resource id, resolved through getResources().getColor, that tints the pressed span.
     */
    public int normalBgRes = DEFAULT_BG_RES;//背景高亮颜色
    public int highlightColor = DEFAULT_BG_RES;//文字高亮颜色

    public ClickSpanMovementMethod() {

    }

    /**
     * Leaves context null, so the widget's own context resolves the color at touch time.
     */
    public ClickSpanMovementMethod(int highlightColor) {
        this.highlightColor = highlightColor;
        normalBgRes = DEFAULT_BG_RES;
    }

    public ClickSpanMovementMethod(Context context, int highlightColor, int normalBgRes) {
        this.context = context;
        this.highlightColor = highlightColor;
        this.normalBgRes = normalBgRes;
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int x;
        int line;
        int y;
        int off;
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            // Converts the touch point to layout coordinates: for example x 50 with 10 px of left
            // padding and no scroll gives 40.
            x = (int) event.getX();
            y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            line = layout.getLineForVertical(y);
            // Finds the line first, then the character offset nearest to x on that line.
            off = layout.getOffsetForHorizontal(line, x);
            // Returns the spans covering offset off, or an empty array when the touch is outside
            // all clickable spans.
            clickSpans = buffer.getSpans(off, off, ClickableSpan.class);
            if (clickSpans.length > 0) {
                setEnabled(false);
                Selection.setSelection(buffer,
                        buffer.getSpanStart(clickSpans[0]),
                        buffer.getSpanEnd(clickSpans[0]));
                // Constructors without a Context fall back to the widget's own
                Context resContext = context != null ? context : widget.getContext();
                // A new span is made on each down and attached over exactly the same range as the
                // selection.
                highlightSpan = new BackgroundColorSpan(resContext.getResources().getColor(highlightColor));
                buffer.setSpan(highlightSpan, buffer.getSpanStart(clickSpans[0]),
                        buffer.getSpanEnd(clickSpans[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                setEnabled(true);
                widget.setBackgroundResource(normalBgRes);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Moves keep the current highlight; scrolling is left to Touch.onTouchEvent
        } else if (action == MotionEvent.ACTION_UP) {
            if (clickSpans.length > 0) {
                clickSpans[0].onClick(widget);
                if (highlightSpan != null)
                    buffer.removeSpan(highlightSpan);
            }
            // Up always clears the selection and resets the widget to transparent, whether or not
            // a span was clicked.
            Selection.removeSelection(buffer);
            widget.setBackgroundResource(R.color.transparent);
        } else {
            // Other actions such as cancel remove the tint without calling onClick.
            if (highlightSpan != null)
                buffer.removeSpan(highlightSpan);
            widget.setBackgroundResource(R.color.transparent);
        }
        return Touch.onTouchEvent(widget, buffer, event);

    }
}
