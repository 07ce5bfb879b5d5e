/*
 * Reads resources and asset text through the Application held by AppLike.getInstance(), fetching
 * Resources again on each call. It therefore works without an Activity, always in the
 * application's own configuration.
 */
package app.shop.ui;

import android.content.res.Resources;

import com.beltatro.android_m.core.AppLike;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/*** 资源工具类* */
public class ResourceUtils {

    /**
     * 获取资源Resources对象
     **/
    public static Resources getResources() {

        return AppLike.getInstance().getApplication().getResources();
    }

    /**
     * 获取尺寸像素偏移值
     **/
    public static int getDimensionOffset(int id) {

        // Converts a dimension to pixels by dropping the fraction; 10.7 px becomes 10.
        return getResources().getDimensionPixelOffset(id);
    }

    /**
     * 获取资源String对象
     **/
    public static String getString2(int id) {

        return getResources().getString(id);
    }

    public static String getString(int id) {
        return getString2(id);
    }

    /**
     * 获取带参数资源String对象
     **/
    public static String getFormattedString(int id, Object ... arg) {

        // arg is passed on as the format arguments for the placeholders in the resource string.
        return getResources().getString(id, arg);
    }

    /**
     * 获取Color对象
     **/
    public static int getColor(int id) {

        return getResources().getColor(id);
    }

    /**
     * 读取asset资源文本
     **/
    public static String readAssetText(String textPath) {

        InputStream is = null;
        try {
            is = getResources().getAssets().open(textPath);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuilder builder = new StringBuilder();
            // readLine strips line breaks and they are not added back, so "a\nb" comes back as
            // "ab".
            do {
                line = reader.readLine();
                if (line != null) {
                    builder.append(line);
                }
            }
            while (line != null);
            reader.close();
            is.close();
            return builder.toString();
        }
        catch (Exception e) {
            // Any failure, a missing asset included, ends in null. The finally block closes the
            // stream on every path.
            e.printStackTrace();
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                }
                catch (IOException e) {
                    // Do nothing.
                }
            }
        }

        return null;
    }
}
