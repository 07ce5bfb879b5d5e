package util;

import mvp.BaseView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers it on the main thread, leaving the items as they
 * are; with showLoading the view's loading is shown while it runs.
 */
public class LoadingTransformer {

    public static <T> Observable.Transformer<T, T> create(final BaseView view, final boolean showLoading) {
        return observable -> {
            Observable<T> scheduled = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (showLoading) {
                scheduled = scheduled.doOnSubscribe(view::showLoading)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(view::hideLoading);
            }
            return scheduled;
        };
    }

    public static <T> Observable.Transformer<T, T> create(BaseView view) {
        return create(view, true);
    }

    public static <T> Observable.Transformer<T, T> apply(BaseView view) {
        return create(view, true);
    }
}
