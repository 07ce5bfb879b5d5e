/*
 * Loads a list of TipItem entries from a raw JSON resource at construction and offers a static
 * helper that shows a short-lived message dialog. The constructor reads the whole resource into
 * memory, then parses it with Gson. TipListType supplies the List<TipItem> element type, which
 * erasure would otherwise lose. The parsed list is fixed once the constructor returns.
 */
package app.permission2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.RawRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;

import app.entity.TipItem;

import app.permission.PermissionRationaleHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public class TipHelper implements PermissionRationaleHandler {
    public final List<TipItem> tips;

    /**
     * Reads in 1024-byte chunks until read returns -1. A read error is printed, and the bytes that
     * arrived before it are still parsed.
     */
    public TipHelper(Context context, @RawRes int resId) {
        Resources res = context.getResources();
        InputStream in = res.openRawResource(resId);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        try {
            while ((len = in.read(buffer)) >= 0) {
                baos.write(buffer, 0, len);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block runs whether or not reading failed, and an error on close is
            // ignored.
            try {
                baos.flush();
                in.close();
            } catch (IOException ignored) {
            }
        }
        // Decodes the bytes with the platform default charset before Gson parses them.
        final String json = baos.toString();
        final Gson gson = new Gson();
        this.tips = gson.fromJson(json, new TipListType(this).getType());
    }

    /**
     * Inflates the tip layout against the decor view without attaching it, then fills its two text
     * views with title and des. The result is shown in a titleless dialog pinned to the top at
     * full width, with a transparent window background.
     */
    public static void showTipDialog(Activity activity, String title, String des) {
        View tipView = LayoutInflater.from(activity).inflate(2131493221, (ViewGroup) activity.getWindow().getDecorView(), false);
        ((TextView) tipView.findViewById(2131297801)).setText(title);
        ((TextView) tipView.findViewById(2131297800)).setText(des);
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(tipView);
        // Outside touches do not close the dialog. It still closes early by other means, such as
        // the back key.
        dialog.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();
        // Posted on the activity's decor view, so it runs on the UI thread 2000 ms later. The
        // isShowing check skips a dialog that has already closed.
        activity.getWindow().getDecorView().postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, 2000);
    }

    @Override
    public void showRationale(@NonNull Activity activity, @NonNull String[] deniedPermissions) {

    }
}
