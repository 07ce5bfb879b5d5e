/*
 * Connects GeneralFragment's public view fields and click handling to an inflated layout, and
 * disconnects them again. The constructor finds each view by id, checks its type and assigns it to
 * the fragment, then gives the cache and version rows click listeners built from this binding and
 * the fragment. unbind undoes all of this and may run only once.
 */
package com.beltatro.android_m.vp.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.PersonalItemView;

import app.setting.GeneralClearCacheClickListener;
import app.setting.GeneralVersionClickListener;

public class GeneralFragment_ViewBinding<T extends GeneralFragment> implements Unbinder {
    /**
     * A null value marks the bindings as already released.
     */
    public T target;
    /**
     * The two clickable rows are kept in fields so that unbind can remove their listeners.
     */
    public View view2131297362;
    public View view2131297484;

    @UiThread
    public GeneralFragment_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and the quoted text names
        // the field and method in that error; castView then checks that the view is a
        // PersonalItemView.
        view = Utils.findRequiredView(source, R.id.mClearCache, "field 'mClearCache' and method 'onClick'");
        target.mClearCache = Utils.castView(view, R.id.mClearCache, "field 'mClearCache'", PersonalItemView.class);
        view2131297362 = view;
        view.setOnClickListener(new GeneralClearCacheClickListener(this, target));
        // Views without click handling are found and type-checked in a single call.
        target.tvGeneralTitle = Utils.findRequiredViewAsType(source, R.id.tvGeneralTitle, "field 'tvGeneralTitle'", TextView.class);
        target.mGeneralDes = Utils.findRequiredViewAsType(source, R.id.mGeneralDes, "field 'mGeneralDes'", TextView.class);
        target.mVersionMention = Utils.findRequiredViewAsType(source, R.id.mVersionMention, "field 'mVersionMention'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlGeneralVersion, "field 'rlGeneralVersion' and method 'onClick'");
        target.rlGeneralVersion = Utils.castView(view, R.id.rlGeneralVersion, "field 'rlGeneralVersion'", RelativeLayout.class);
        view2131297484 = view;
        view.setOnClickListener(new GeneralVersionClickListener(this, target));
        target.mGe = Utils.findRequiredViewAsType(source, R.id.mGe, "field 'mGe'", LinearLayout.class);
        target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCompat, "field 'switchCompat'", SwitchCompat.class);
        target.swRecommend = Utils.findRequiredViewAsType(source, R.id.swRecommend, "field 'swRecommend'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here, because the first call clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Setting these fields to null drops the fragment's references to the unbound views.
        target.mClearCache = null;
        target.tvGeneralTitle = null;
        target.mGeneralDes = null;
        target.mVersionMention = null;
        target.rlGeneralVersion = null;
        target.mGe = null;
        target.switchCompat = null;
        target.swRecommend = null;

        // Listeners are removed before the stored views are released, so the detached rows no
        // longer reference this binding or the fragment.
        view2131297362.setOnClickListener(null);
        view2131297362 = null;
        view2131297484.setOnClickListener(null);
        view2131297484 = null;

        // target is cleared last, so the check at the top rejects any later call.
        this.target = null;
    }
}
