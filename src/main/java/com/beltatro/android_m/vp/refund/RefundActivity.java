/*
 * Hosts one of several refund screens, chosen by an int extra. initIntentParams reads the "type"
 * extra into pageType and a RefundDetailEntity parcelable into refundDetail. initViews reads both
 * fields to set the header and load the matching fragment as root, passing it the entity. Types 3
 * and 5 both load RefundExpressFragment, and type 5 also tags the view with 1. Fragment
 * transitions slide horizontally.
 */
package com.beltatro.android_m.vp.refund;

import android.content.Intent;
import android.os.Bundle;

import app.shop.ui.ActivityNavigator;
import app.di2.AppComponent;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.RefundDetailEntity;
import com.beltatro.android_m.widget.clipimage.utils.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class RefundActivity extends TitleBaseActivity {
    public static final String EXTRA_TYPE = "type";
    public static final int TYPE_APPLY = 2;
    public static final int TYPE_EXPRESS = 3;
    public static final int TYPE_DETAIL = 4;
    public static final int TYPE_EXPRESS_ALT = 5;
    public RefundDetailEntity refundDetail;
    /**
     * A value of -1 means no type was given; it matches no case in initViews, so no fragment is
     * loaded.
     */
    public int pageType = -1;

    @Override
    public void initIntentParams(Intent intent) {
        pageType = intent.getIntExtra(EXTRA_TYPE, -1);
        refundDetail = intent.getParcelableExtra(ActivityNavigator.PARCELABLE_KEY);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The entity extra is required, because this line dereferences it before any fragment is
        // chosen.
        Log.e("ldd", "refund entity activity= " + refundDetail.getStockTypeSid() + ": pageType=" + pageType);
        // There is no default branch, so any value other than 2 to 5 leaves the activity without a
        // root fragment or a header title.
        switch (pageType) {
            case TYPE_APPLY:
                setHeaderTitle(R.string.refund_apply_title);
                loadRootFragment(RefundApplyFragment.newInstance(refundDetail));
                break;
            case TYPE_EXPRESS:
                setHeaderTitle(R.string.refund_apply_title);
                loadRootFragment(RefundExpressFragment.newInstance(refundDetail));
                break;
            case TYPE_DETAIL:
                setHeaderTitle(R.string.refund_detail_title);
                loadRootFragment(RefundDetailFragment.newInstance(refundDetail));
                break;
            // Same fragment as TYPE_EXPRESS, but built through newInstanceWithViewTag with tag 1
            // so the fragment can tell the two entry paths apart.
            case TYPE_EXPRESS_ALT:
                setHeaderTitle(R.string.refund_apply_title);
                loadRootFragment(RefundExpressFragment.newInstanceWithViewTag(refundDetail,1));
                break;
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Every fragment transition in this activity uses the horizontal slide animator.
        return new DefaultHorizontalAnimator();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RefundType {
    }
}
