/*
 * Contract for the guide screen: the model yields icon data and promotion info for an activity id
 * as Observables, and the view shows a Bitmap and exposes its Context.
 */
package splash.di;

import mvp.BaseModel;
import mvp.BaseView;

import rx.Observable;

import android.content.Context;
import android.graphics.Bitmap;

import com.beltatro.android_m.entity.PromotionInfoEntity;
import com.beltatro.android_m.entity.icon.IconEntity;

@SuppressWarnings("unused")
public interface GuideContract {

    interface GuideModel extends BaseModel {
        Observable<IconEntity> getIconEntity();

        Observable<PromotionInfoEntity> getPromotionInfo(String activityId);
    }

    interface GuideView extends BaseView {
        void showImage(Bitmap bitmap);

        Context getContext();
    }
}
