/*
 * Bridge handler that reports status bar and title bar heights in dp, together with the screen
 * density, so the page can lay itself out below them.
 */
package app.webbridge;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.entity.ViewHeightEntity;

import util.ScreenUtils;
import app.shop.ui.ResourceUtils;

/**
 * 获取状态栏和标题栏高度 单位dp
 */
public class ViewHeightHandler extends BaseBridgeHandler {
  public ViewHeightHandler(AppBaseActivity activity) {
    super(activity);
  }

  @Override public Object handle(String data) {//返回statusBarHeight和titleBarHeight
    float density = ScreenUtils.getDensity(activity);
    float statusHeight = ScreenUtils.getStatusBarHeight(activity);
    // Both heights are read in pixels here and converted to dp by px2dp below; density is also
    // sent so the page can convert back to pixels.
    float titleHeight = ResourceUtils.getDimensionOffset(R.dimen.title_height);

    ViewHeightEntity viewHeightEntity = new ViewHeightEntity();
    viewHeightEntity.setStatusBarHeight(ScreenUtils.px2dp(activity, statusHeight));
    viewHeightEntity.setTitleBarHeight(ScreenUtils.px2dp(activity, titleHeight));
    viewHeightEntity.setDensity(density);

    return viewHeightEntity;
  }
}
