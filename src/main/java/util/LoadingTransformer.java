package util;

import com.beltatro.commonlibrary.entity.IBaseResponse;
import com.beltatro.commonlibrary.exception.ResultException;

import mvp.BaseView;

import rx.Observable;

/**
 * 请求的加载框与结果检查：在 io 线程请求、主线程回调，请求期间显示加载框；服务器返回失败时转成错误交给订阅者的 onError
 */
public class LoadingTransformer {

    public static <T> Observable.Transformer<T, T> create(BaseView view) {
        return create(view, true);
    }

    public static <T> Observable.Transformer<T, T> create(BaseView view, boolean showLoading) {
        return observable -> observable
                .map(LoadingTransformer::checkResult)
                .compose(ActivityUtils.<T>bindLoading(view, showLoading));
    }

    private static <T> T checkResult(T result) {
        if (result instanceof IBaseResponse && !((IBaseResponse<?, ?>) result).isSuccess()) {
            IBaseResponse<?, ?> response = (IBaseResponse<?, ?>) result;
            ResultException exception = new ResultException(response.getErrorMessage());
            exception.setResultCode(String.valueOf(response.getCode()));
            throw exception;
        }
        return result;
    }
}
