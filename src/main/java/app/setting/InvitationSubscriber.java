/*
 * Observer for an invitation-code request. It shows loading on start; a reply toasts the entity's
 * message, hides loading and closes the dialog, while an error toasts, clears the input and leaves
 * the dialog open.
 */
package app.setting;

import app.di2.BaseObserver;
import app.shop.ui.ToastUtils;

import com.beltatro.android_m.entity.GuideInvitationEntity;

import lifecycle.LifecycleProvider;

public class InvitationSubscriber extends BaseObserver<GuideInvitationEntity> {

    public final InvitationSubmitListener holder;

    public InvitationSubscriber(InvitationSubmitListener holder, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.holder = holder;
    }

    @Override
    public void onStart() {
        super.onStart();
        holder.fragment.showLoading();
    }

    @Override
    public void onNext(GuideInvitationEntity entity) {
        super.onNext(entity);
        ToastUtils.showToast(entity.getErrorMessage());
        holder.fragment.hideLoading();
        holder.dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ToastUtils.showToast(e.getMessage());
        // Emptying the field lets the user type a new code into the dialog, which stays open on
        // this path.
        holder.input.setText("");
        holder.fragment.hideLoading();
    }
}
