/*
 * Combiner for an RxJava zip that keeps the advert and drops the Boolean by delegating to
 * SplashPresenter.attachAdvert.
 */
package splash.di;

import rx.functions.Func2;

import com.beltatro.android_m.entity.AdvertEntity;

public final class AdvertAttachFunction implements Func2<AdvertEntity, Boolean, AdvertEntity> {
    private AdvertAttachFunction() {
    }

    /**
     * The function holds no state, so one shared instance is reused.
     */
    public static final AdvertAttachFunction INSTANCE = new AdvertAttachFunction();

    @Override
    public final AdvertEntity call(AdvertEntity advert, Boolean result) {
        return SplashPresenter.attachAdvert(advert, result);
    }
}
