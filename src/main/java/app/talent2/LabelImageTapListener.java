/*
 * Handles a single tap on the picture being labelled. If the fragment's menu is showing, the tap
 * only hides it. Otherwise the placeholder emptyLabel is moved to the last touch point and made
 * visible, and TalentSearchGoodsActivity opens with the label type set by LabelSearchExtrasSetter.
 */
package app.talent2;

import android.view.View;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.main.talent.fragment.TalentAddLabelFragment;
import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsActivity;
import com.beltatro.android_m.widget.labelview.ImageViewTouch;

public class LabelImageTapListener implements ImageViewTouch.OnImageViewTouchSingleTapListener {
    public final TalentAddLabelFragment fragment;

    public LabelImageTapListener(TalentAddLabelFragment addLabelFragment) {
        this.fragment = addLabelFragment;
    }

    @Override
    public void onSingleTapConfirmed() {
        // A null menuView counts as hidden, so the tap goes on to place the label.
        if (fragment.menuView != null && fragment.menuView.getVisibility() == View.VISIBLE) {
            TalentAddLabelFragment.hideMenu(fragment);
        } else {
            // The overlay's last motion coordinates are cast to int, which truncates toward zero.
            // For example, 120.7 becomes 120 pixels.
            fragment.emptyLabel.updateLocation((int) TalentAddLabelFragment.getOverlay(fragment).getmLastMotionScrollX(),
                    (int) TalentAddLabelFragment.getOverlay(fragment).getmLastMotionScrollY());
            fragment.emptyLabel.setVisibility(View.VISIBLE);
            //记录点击位置并跳转到选择商品界面
            ActivityNavigator.startActivityWithIntent(TalentAddLabelFragment.getAppActivity(fragment),
                    TalentSearchGoodsActivity.class,
                    new LabelSearchExtrasSetter(LabelImageTapListener.this));
        }
    }
}
