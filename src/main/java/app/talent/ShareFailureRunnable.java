/*
 * Posted by MyShareCallback when the share request fails. On the handler's thread it shows a fixed
 * failure message and hides loading; then, if the view check passes, it ends the load as either a
 * refresh or a later page.
 */
package app.talent;

import app.talent.TalentContract.TalentView;

public class ShareFailureRunnable implements Runnable {
    public final MyShareCallback parent;

    public ShareFailureRunnable(MyShareCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        InvitationPresenter.getShareFailureView(parent.presenter).showMessage("获取我的分享失败");

        InvitationPresenter.getShareFailureLoadingView(parent.presenter).hideLoading();

        if (InvitationPresenter.getShareFailureCheckView(parent.presenter) instanceof TalentView) {
            if (parent.refresh) {
                InvitationPresenter.getShareFailureCompleteView(parent.presenter).onShareSuccess();
            } else {
                InvitationPresenter.getShareFailureResetView(parent.presenter).onRequestFailed();
            }
        }
    }
}
