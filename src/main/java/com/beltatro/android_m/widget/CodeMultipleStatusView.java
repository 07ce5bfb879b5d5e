/*
 * A frame that inflates its loading, empty, error and no-network pages as children and lets the
 * caller add a content view beside them. Each show method walks all children and makes only the
 * given one VISIBLE and the rest GONE, so the content view is hidden too when a status page shows.
 * Calling showContent before setContentView passes null, which matches no child and hides every
 * page.
 */
package com.beltatro.android_m.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.beltatro.android_m.R;

/**
 * 多状态页面：内容、加载中、空数据、加载失败、无网络，同一时刻只显示一种；失败与无网络页带重试按钮
 */
public class CodeMultipleStatusView extends FrameLayout {

    public View contentView;
    public View loadingView;
    public View emptyView;
    public View errorView;
    public View noNetworkView;

    public CodeMultipleStatusView(Context context) {
        this(context, null);
    }

    public CodeMultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout must contain each id looked up below, or the matching field stays
        // null.
        LayoutInflater.from(context).inflate(R.layout.code_multiple_status_view, this, true);
        loadingView = findViewById(R.id.status_loading);
        emptyView = findViewById(R.id.status_empty);
        errorView = findViewById(R.id.status_error);
        noNetworkView = findViewById(R.id.status_no_network);
    }

    /**
     * 设置页面内容，替换之前的内容
     */
    public void setContentView(View view) {
        if (contentView != null) {
            // The old content is removed so it no longer counts among the children that show()
            // toggles.
            removeView(contentView);
        }
        contentView = view;
        // Index 0 draws the content beneath the status pages.
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 失败页的“重新加载”与无网络页的按钮都交给该监听
     */
    public void setOnRetryClickListener(OnClickListener listener) {
        // Both buttons share one listener, so a caller that needs to tell them apart has to check
        // the clicked view's id.
        findViewById(R.id.btn_retry).setOnClickListener(listener);
        findViewById(R.id.btn_open_net).setOnClickListener(listener);
    }

    public void showContent() {
        show(contentView);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void showNoNetwork() {
        show(noNetworkView);
    }

    private void show(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }
}
