package app.talent.listener;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.main.talent.activity.TalentViewPagerActivity;
import com.beltatro.android_m.widget.labelview.HighlightView;
import com.beltatro.android_m.widget.labelview.ImageViewDrawableOverlay;
import com.beltatro.android_m.widget.labelview.LabelView;

/**
 * Handles events from the image's label overlay; only a tap on a LabelView does anything, and all
 * other callbacks are left empty.
 */
public class LabelClickListener implements ImageViewDrawableOverlay.OnDrawableEventListener {
    public final TalentViewPagerActivity activity;

    public LabelClickListener(TalentViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(HighlightView newFocus, HighlightView oldFocus) {

    }

    @Override
    public void onDown(HighlightView v) {

    }

    @Override
    public void onMove(HighlightView v) {

    }

    @Override
    public void onClick(HighlightView h) {

    }

    @Override
    public void onClick(LabelView view) {
        // Opens the goods detail page using the goods and merchant numbers from the tapped label's
        // tag info, passing "2" and an empty string as the remaining arguments.
        ActivityNavigator.openDetailUrl(activity, view.getTagInfo().itemGoodsForBuyedEntity.goodsNo,
                view.getTagInfo().itemGoodsForBuyedEntity.merchantNo, "2",
                "");
    }

    @Override
    public void onLongClick(LabelView view) {

    }

}
