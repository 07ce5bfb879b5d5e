package app.shop.ui;

import android.text.TextUtils;

import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.exception.ResultException;
import com.beltatro.districtpicker.WrapAddressApiEntity;
import com.beltatro.districtpicker.WrapAddressEntity;

import rx.functions.Func1;

/**
 * The provinces of a successful reply (success set, or code "000"); any other reply reaches
 * onError as a ResultException with the server's code and message.
 */
public class ResultMapper implements Func1<WrapAddressApiEntity, WrapAddressEntity> {

    @Override
    public WrapAddressEntity call(WrapAddressApiEntity entity) {
        if (!entity.success && !TextUtils.equals(entity.code, BaseEntity.CODE_RESULT_OK)) {
            ResultException exception = new ResultException(entity.errorMessage);
            exception.setResultCode(entity.code);
            throw exception;
        }
        entity.success = true;
        return entity.data;
    }
}
