/*
 * Handles a tap on the like button of a TalentAdapter row. A logged-out user is sent to
 * openCollectAttentionActivity with 0 instead. A logged-in tap calls animateItem with the holder
 * and position read from the view's two keyed tags, unless the adapter's selected flag is still
 * set by a running animation.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;

public class TalentPraiseClickListener implements android.view.View.OnClickListener {
    public final TalentAdapter adapter;

    public void onClick(View view) {
        ClickTracker.onClick(view);
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openCollectAttentionActivity(TalentAdapter.getActivity(adapter), 0);
        } else if (!adapter.selected) {
            TalentAdapter.animateItem(adapter, (TalentAdapter.ViewHolder) view.getTag(2131755328), ((Integer) view.getTag(2131755329)).intValue());
        }
    }

    public TalentPraiseClickListener(TalentAdapter adapter) {
        this.adapter = adapter;
    }
}
