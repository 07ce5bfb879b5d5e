/*
 * Binds the three views SMWebViewFragment needs from its layout and clears them again on unbind.
 * The constructor finds each id in source and casts it to the field's type, and fails if a view is
 * missing. unbind nulls those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.beltatro.android_m.vp.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.jsbridge.BridgeWebView;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;

public class SMWebViewFragment_ViewBinding<T extends SMWebViewFragment> implements Unbinder {
    public T target;

    @UiThread
    public SMWebViewFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BridgeWebView.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_stub, "field 'mErrorView'", ViewStub.class);
        target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWebView = null;
        target.mErrorView = null;
        target.mPtrLayout = null;

        this.target = null;
    }
}
