package util;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.exception.ResultException;

import mvp.BaseView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Transformers for the presenters' requests. The loading ones run the request on the io scheduler,
 * deliver on the main thread and show the view's loading while it runs; all of them stop delivering
 * once the view's screen is gone. Those that take a BaseEntity hand on its data when it succeeded;
 * a failed one reaches onError as a ResultException with the server's code and message.
 */
public class RxTransformers {

    public static <T> Observable.Transformer<T, T> bindLoading(final BaseView view, final boolean showLoading) {
        return observable -> {
            Observable<T> scheduled = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (showLoading) {
                scheduled = scheduled.doOnSubscribe(view::showLoading)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(view::hideLoading);
            }
            return scheduled.compose(RxTransformers.<T>bindToLifecycle(view));
        };
    }

    public static <T> Observable.Transformer<T, T> bindLoading(BaseView view) {
        return bindLoading(view, true);
    }

    public static <T> Observable.Transformer<BaseEntity<T>, T> applySchedulers(BaseView view) {
        return transformer(view);
    }

    public static <T> Observable.Transformer<BaseEntity<T>, T> applyTransformer(BaseView view) {
        return transformer(view);
    }

    /**
     * Like bindLoading, and hands on the data of a successful BaseEntity; a failed one reaches
     * onError as a ResultException with the server's code and message.
     */
    public static <T> Observable.Transformer<BaseEntity<T>, T> transformer(BaseView view) {
        return observable -> observable.map(RxTransformers::<T>dataOf).compose(RxTransformers.<T>bindLoading(view, true));
    }

    private static <T> T dataOf(BaseEntity<T> entity) {
        if (!entity.success) {
            ResultException exception = new ResultException(entity.errorMessage);
            exception.setResultCode(entity.code);
            throw exception;
        }
        return entity.data;
    }

    public static <T> Observable.Transformer<BaseEntity<T>, T> transformer(BaseView view, boolean showLoading) {
        return observable -> observable.map(RxTransformers::<T>dataOf).compose(RxTransformers.<T>bindLoading(view, showLoading));
    }

    public static <T> Observable.Transformer<BaseEntity<T>, T> bindView(BaseView view) {
        return transformer(view);
    }

    public static <T> Observable.Transformer<BaseEntity<T>, T> bindView(BaseView view, boolean showLoading) {
        return transformer(view, showLoading);
    }

    /**
     * Leaves the schedulers as they are and only stops delivery once the view's screen is gone.
     */
    public static <T> Observable.Transformer<T, T> bindToLifecycle(final BaseView view) {
        return observable -> observable.takeWhile(item -> !isGone(view));
    }

    public static <T> Observable.Transformer<BaseEntity<T>, T> bindTo(BaseView view) {
        return transformer(view);
    }

    public static <T> Observable.Transformer<BaseEntity<T>, T> bindToView(BaseView view) {
        return transformer(view);
    }

    /**
     * Hands on the data of a successful BaseEntity on the main thread while the view's screen
     * lives; the callers' subscribers touch views.
     */
    public static <T> Observable.Transformer<BaseEntity<T>, T> bindLifecycle(BaseView view) {
        return observable -> observable.map(RxTransformers::<T>dataOf).observeOn(AndroidSchedulers.mainThread()).compose(RxTransformers.<T>bindToLifecycle(view));
    }

    public static <T> Observable.Transformer<T, T> viewTransformer(BaseView view) {
        return bindToLifecycle(view);
    }

    private static boolean isGone(BaseView view) {
        if (view instanceof Activity) {
            return ((Activity) view).isFinishing();
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).getActivity() == null;
        }
        return false;
    }
}
