/*
 * Rx map step that turns a sign-in response into its SignDateEntity or fails the stream, since a
 * ResultException thrown in call reaches subscribers as onError.
 */
package app.di.user;

import android.text.TextUtils;

import com.beltatro.android_m.entity.SignBaseBody;
import com.beltatro.android_m.entity.SignDateEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.exception.ResultException;

import rx.functions.Func1;

public class SignResponseMapper implements Func1<BaseResponse<SignBaseBody.SignBody>, SignDateEntity> {
    public final IntegralPresenter presenter;

    public SignResponseMapper(IntegralPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public SignDateEntity call(BaseResponse<SignBaseBody.SignBody> response) {
        if (!response.isSuccess()) {
            // An errorMessage that is null or "" falls back to the fixed message below.
            if (!TextUtils.isEmpty(response.errorMessage)) {
                throw new ResultException(response.errorMessage);
            } else {
                throw new ResultException("签到失败,稍后重试");
            }
        }
        // Success unwraps two levels, data and then entity.
        return response.data.entity;
    }
}
