/*
 * Creates a modal loading dialog from a layout with a progress bar and an optional message. It
 * also keeps a static per-context table of weak view references that can be emptied all at once or
 * one context at a time.
 */
package app.shop.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beltatro.android_m.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * loading dialog helper
 */

public class LoadingDialogHelper {

    /**
     * Keyed by context. Entries stay until clearViewRefs or removeViewRefs removes them, while the
     * weak references still let the views themselves be collected.
     */
    public static HashMap<Context, List<WeakReference<View>>> viewRefs = new HashMap<>();

    public static void clearViewRefs() {
        Set<Map.Entry<Context, List<WeakReference<View>>>> entries = viewRefs.entrySet();
        for (Map.Entry<Context, List<WeakReference<View>>> entry : entries) {

            List<WeakReference<View>> list = entry.getValue();
            for (WeakReference<View> weakReference : list) {
                View view = weakReference.get();
            }
        }
        viewRefs.clear();
    }

    /**
     * Removes only the given context's entry; a context with no entry is ignored.
     */
    public static void removeViewRefs(Context activity) {
        List<WeakReference<View>> list = viewRefs.get(activity);
        if (list != null) {
            for (WeakReference<View> ref : list) {
                View view = ref.get();
            }
            viewRefs.remove(activity);
        }
    }

    /**
     * Convenience overload without a dismiss listener.
     */
    public static Dialog createLoadingDialog(Context context, String loadingSpec) {
        return createLoadingDialog(context, loadingSpec, null);
    }

    public static Dialog createLoadingDialog(Context context, String loadingSpec,
                                             DialogInterface.OnDismissListener dismissListener) {
        // No context means no dialog, so callers must handle a null return.
        if (context == null) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading_layout, null);// 得到加载view
        // The inner layout, not the inflated root, becomes the dialog's content.
        LinearLayout layout = v.findViewById(R.id.layout_loading_dialog);// 加载布局
        // 提示文字
        TextView tipTextView = v.findViewById(R.id.text_loading_dialog);

        ProgressBar progressBar = v.findViewById(R.id.progress_loading_dialog);
        // The message view is made visible only when a non-empty message is passed.
        if (!TextUtils.isEmpty(loadingSpec)) {
            // 设置加载信息
            tipTextView.setText(loadingSpec);
            tipTextView.setVisibility(View.VISIBLE);
        }

        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog

        if (dismissListener != null) {
            loadingDialog.setOnDismissListener(dismissListener);
        }
        // Touches outside the dialog do not dismiss it, so it stays up until code dismisses it or
        // the user presses back.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(// 设置布局
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;

    }
}
