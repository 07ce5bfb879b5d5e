/*
 * Runs on the main thread after a follow reply and either shows a retry message or reports the
 * result, with the callback's tag, to the follow view.
 */
package app.talent;

import com.beltatro.android_m.entity.PraiseEntity;
import com.beltatro.android_m.entity.PraiseResultEntity;

public class FollowResultRunnable implements Runnable {
    public final FollowCallback callback;
    public final PraiseResultEntity result;

    public FollowResultRunnable(FollowCallback callback, PraiseResultEntity result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (result == null || !result.errorMessage.equals("成功")) {
            InvitationPresenter.getFollowErrorView(callback.presenter).showMessage("关注失败,稍后重试");
            return;
        }
        PraiseEntity praiseEntity = result;
        // The result is stamped with requestType as its position before being passed on together
        // with the constant 1.
        praiseEntity.position = callback.requestType;
        InvitationPresenter.getFollowView(callback.presenter).onPraiseResult(1, result, callback.tag);
    }
}
