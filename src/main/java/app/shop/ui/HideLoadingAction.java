/*
 * RxJava action that, when it receives a string, hides the activity's loading indicator and then
 * opens the web page at ApiUrls.WEB_PAGE_URL, titled with the goods-list string.
 */
package app.shop.ui;

import app.di.ApiUrls;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;

import rx.functions.Action1;

public final class HideLoadingAction implements Action1<String> {

  public final AppBaseActivity activity;

  public HideLoadingAction(AppBaseActivity activity) {
    this.activity = activity;
  }

  @Override public void call(String error) {
    activity.hideLoading();
    ActivityNavigator.openWebPageWithTitle(activity, ApiUrls.WEB_PAGE_URL,
            ResourceUtils.getString2(R.string.text_goods_list));
  }
}
