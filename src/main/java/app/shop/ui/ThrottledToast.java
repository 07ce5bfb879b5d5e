/*
 * Shares one Toast and suppresses repeats of the same text within a millisecond.
 */
package app.shop.ui;

import android.content.Context;
import android.widget.Toast;

public class ThrottledToast {
    public static String lastMessage = null;
    public static Toast toast = null;
    public static long lastShownTime = 0;
    public static long currentTime = 0;

    public static void showThrottledToast(Context context, String message) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
            toast.show();
            currentTime = System.currentTimeMillis();
        } else {
            currentTime = System.currentTimeMillis(); // 当前时间
            // The first call leaves lastMessage unset, so the next call always resets the text.
            // After that, equal text at 1000 ms then 1001 ms is skipped (gap 1), while 1003 ms is
            // shown (gap 2).
            if (message.equals(lastMessage)) { // 和之前一样
                // 距上次显示超过 1 毫秒才再次显示
                if (currentTime - lastShownTime > 1l) {
                    toast.show();
                }
            } else {
                lastMessage = message;
                toast.setText(message);
                toast.show();
            }
        }
        // Updated even when a repeat is skipped.
        lastShownTime = currentTime;
    }
}
