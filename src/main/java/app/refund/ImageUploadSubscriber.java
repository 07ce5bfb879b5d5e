/*
 * Stores the uploaded image addresses on the presenter's apply info and submits the refund
 * application, but only when as many addresses came back as there were source images. Errors go to
 * the base observer's handling.
 */
package app.refund;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

import com.beltatro.android_m.vp.refund.RefundApplyFragment;

import java.util.ArrayList;
import java.util.List;

public class ImageUploadSubscriber extends BaseObserver<List<String>> {
    public final RefundApplyFragment fragment;
    public final ArrayList sourceImages;
    public ImageUploadSubscriber(RefundApplyFragment fragment, LifecycleProvider lifecycleProvider, ArrayList sourceImages) {
        super(lifecycleProvider);
        this.fragment = fragment;
        this.sourceImages = sourceImages;
    }
    @Override
    public void onNext(List<String> response) {
        // If the counts differ, for example 2 addresses for 3 photos, nothing is stored or
        // submitted.
        if(response.size() == sourceImages.size()) {
            fragment.presenter.getApplyInfo().setImgUrls(response);
            fragment.presenter.submitRefundApply();
        }
    }
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
