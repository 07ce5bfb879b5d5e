package splash.di;

import mvp.BaseModel;
import mvp.BaseView;

import rx.Observable;

import com.beltatro.android_m.entity.AdvertEntity;
import com.beltatro.android_m.entity.IconBean;
import com.beltatro.commonlibrary.entity.BaseResponse;

/**
 * 定义Model，View接口，在Presenter中调用model,view具体实现方法
 */
public interface SplashContract {

    /**
     * getIconResponse feeds SplashPresenter.loadIcon, and getAdvert feeds loadAdvert.
     */
    interface SplashModel extends BaseModel {
        Observable<BaseResponse<IconBean>> getIconResponse();

        Observable<AdvertEntity> getAdvert();
    }

    /**
     * openMainWithPush is called by both the check subscriber and the advert subscribers.
     */
    interface SplashView extends BaseView {
        void showLoading();

        void showAdvert(AdvertEntity advert);

        void openMainWithPush();
    }
}
