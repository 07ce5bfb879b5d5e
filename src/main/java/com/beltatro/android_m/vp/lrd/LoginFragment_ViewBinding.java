/*
 * Binds LoginFragment's seven view fields from an inflated layout, attaches LoginClickListener to
 * the login button, and reverses all of it in unbind. Each lookup is required, so a missing id or
 * a wrong view type fails at binding time. The login button is looked up once and serves both as
 * the tv_login field and as the click source, with the raw view kept in loginView for unbind.
 * unbind throws IllegalStateException if called a second time, because it nulls target last.
 */
package com.beltatro.android_m.vp.lrd;

import app.login.di.LoginClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.ClearEditText;
import com.beltatro.android_m.widget.ProgressButton;
import com.beltatro.android_m.widget.validateviw.GetValidate;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
    public T target;
    public View loginView;

    @UiThread
    public LoginFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mGetValidate = Utils.findRequiredViewAsType(source, R.id.tv_validate, "field 'mGetValidate'", GetValidate.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phoneNumber, "field 'mPhone'", ClearEditText.class);
        target.icon_finish = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icon_finish'", ImageView.class);
        target.tv_underLine = Utils.findRequiredViewAsType(source, R.id.tv_underLine, "field 'tv_underLine'", TextView.class);
        target.tv_underLine2 = Utils.findRequiredViewAsType(source, R.id.tv_underLine2, "field 'tv_underLine2'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
        // castView checks that this same view is a ProgressButton, so the field and the click
        // listener refer to one object.
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", ProgressButton.class);
        loginView = view;
        view.setOnClickListener(new LoginClickListener(this, target));
        // Bound after the listener is set; this constructor runs on the UI thread, so clicks can
        // only arrive after it returns, by which time cbAgreement is assigned.
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mGetValidate = null;
        target.mPhone = null;
        target.icon_finish = null;
        target.tv_underLine = null;
        target.tv_underLine2 = null;
        target.tv_login = null;
        target.cbAgreement = null;

        // loginView is used here rather than target.tv_login because the target's field was set to
        // null just above.
        loginView.setOnClickListener(null);
        loginView = null;

        this.target = null;
    }
}
