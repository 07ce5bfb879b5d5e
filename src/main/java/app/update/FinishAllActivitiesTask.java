/*
 * Runnable that asks ActivityNavigator to finish all activities when it is run.
 */
package app.update;

import app.shop.ui.ActivityNavigator;

/**
 * 安装包交给系统安装后关闭应用的页面，让安装程序替换应用
 */
public class FinishAllActivitiesTask implements Runnable {

    @Override
    public void run() {
        ActivityNavigator.finishAllActivities();
    }
}
