/*
 * Builds a tip layout at 85% of the screen width, with a close icon that dismisses the dialog. The
 * views are found only in onCreateView, which runs on the first show. The setters must therefore
 * be called after show, or they meet null fields.
 */
package com.beltatro.android_m.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;

/**
 * 提示对话框：标题、提示内容、右上角关闭，以及可选的一个按钮。先 show 再设置内容
 */
public class TipDialog extends BaseDialog {

    public TextView titleView;
    public TextView tipView;
    public ImageView closeView;
    public TextView btnView;

    public TipDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // Set here so that BaseDialog's onStart, which runs after onCreate, sizes the window with
        // it.
        widthScale(0.85f);
        View view = View.inflate(context.get(), R.layout.dialog_tip, null);
        titleView = view.findViewById(R.id.tip_dialog_title);
        tipView = view.findViewById(R.id.tip_dialog_tip);
        closeView = view.findViewById(R.id.tip_dialog_close);
        btnView = view.findViewById(R.id.tip_dialog_btn);
        closeView.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public boolean setUiBeforShow() {
        return false;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void hideClose() {
        closeView.setVisibility(View.GONE);
    }

    /**
     * 显示按钮，点击交给 listener
     */
    public void setBtn(String text, View.OnClickListener listener) {
        // The button is made visible only here, and clicking it does not dismiss the dialog unless
        // the listener does.
        btnView.setVisibility(View.VISIBLE);
        btnView.setText(text);
        btnView.setOnClickListener(listener);
    }
}
