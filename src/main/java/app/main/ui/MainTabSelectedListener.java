/*
 * Bottom-bar listener for MainFragment. Selecting a tab chooses a title resource by position, sets
 * it as the fragment's title, sends a tracking event with that title's text, and shows the tab's
 * child fragment while hiding the previous one. Reselecting tab 0 may post a TabReselectEvent on
 * the default EventBus.
 */
package app.main.ui;

import org.greenrobot.eventbus.EventBus;

import event.TabReselectEvent;
import app.di.user.IntegralPresenter;
import com.beltatro.android_m.track.TrackUtils;

import com.beltatro.android_m.vp.main.MainFragment;
import com.beltatro.android_m.vp.main.owner.OwnerFragment;
import com.beltatro.android_m.widget.bottombar.BottomBar;

import app.shop.ui.UserSession;

public class MainTabSelectedListener implements BottomBar.OnTabSelectedListener {

  public final MainFragment fragment;

  public MainTabSelectedListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onTabReselected(int position) {
    // The event is posted only while tabsEnabled is true. The flag is then set to true either way,
    // so a reselect made while it is false only re-arms it, and the next one posts.
    if (position == 0 && fragment.tabsEnabled) {
      EventBus.getDefault().post(new TabReselectEvent());
    }
    fragment.tabsEnabled = true;
  }

  @Override public void onTabSelected(int position, int prevPosition) {
    int titleRes;
    switch (position) {
      case 0:
        // Tab 0 always refreshes the presenter's messages.
        titleRes = 2131755227;
        ((IntegralPresenter) fragment.presenter).refreshMessages();
        break;
      case 1:
        titleRes = 2131755631;
        break;
      case 2:
        titleRes = 2131755626;
        break;
      case 3:
        titleRes = 2131755595;
        break;
      case 4:
        titleRes = 2131755342;
        // Tab 4 refreshes the owner fragment and the messages only for a logged-in user; otherwise
        // only the title changes.
        if (UserSession.isLoggedIn()) {
          ((OwnerFragment) fragment.fragments[4]).refresh();
          ((IntegralPresenter) fragment.presenter).refreshMessages();
        }
        break;
      default:
        // Positions outside 0–4 reuse tab 0's title but skip its message refresh.
        titleRes = 2131755227;
        break;
    }

    fragment.setTitleRes(titleRes);
    // The event label is the resolved title string, not the resource number.
    TrackUtils.event("主页", fragment.getString(titleRes));

    // Show next fragment and hide prev one.
    fragment.showHideFragment(fragment.fragments[position], fragment.fragments[prevPosition]);
  }

  /**
   * Intentionally empty; tab changes are handled in onTabSelected.
   */
  @Override public void onTabUnselected(int position) {
  }
}
