/*
 * Converts between dp and px using the system display density.
 */
package app.ui;

import android.content.res.Resources;

public class DisplayUtils {

    /**
     * Read once per instance, whereas the static methods read the density on every call.
     */
    public float density = Resources.getSystem().getDisplayMetrics().density;

    public static int dpToPx(float dp){
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public int dpToPxWithDensity(float dp){
        return (int) (dp * density + 0.5f);
    }

    public static float pxToDp(int px){
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public float pxToDpWithDensity(int px){
        return px / density;
    }

}
