/*
 * Turns uploaded image entities into their src strings, one per entity and in the same order. An
 * empty input gives an empty list, and a null list throws NullPointerException in the loop.
 */
package app.refund;

import com.beltatro.android_m.entity.UploadImgEntity;
import com.beltatro.android_m.vp.refund.RefundApplyFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class UploadImageSrcMapper implements Func1<List<UploadImgEntity>, List<String>> {
    public final RefundApplyFragment fragment;

    public UploadImageSrcMapper(RefundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<String> call(List<UploadImgEntity> uploadImgEntityList) {
        ArrayList<String> uploadImgSrcs = new ArrayList<>();

        for(UploadImgEntity uploadImage :uploadImgEntityList) {
            uploadImgSrcs.add(uploadImage.getSrc());
        }

        return uploadImgSrcs;
    }
}
