/*
 * Rx map step that unwraps the server envelope into the JSON text of its payload, so the next step
 * can parse it the same way as a raw HTTP reply.
 */
package app.update;

import android.text.TextUtils;

import rx.functions.Func1;

import com.beltatro.android_m.entity.UpdateEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.exception.ResultException;

import json.GsonHelper;

public class ExtractUpdateFunc implements Func1<BaseEntity<UpdateEntity>, String> {
    public final UpdateUtils utils;

    public ExtractUpdateFunc(UpdateUtils utils) {
        this.utils = utils;
    }

    @Override
    public String call(BaseEntity<UpdateEntity> responseData) {
        // Any code other than the OK code ends the stream with a ResultException that carries the
        // server's message and code.
        if (!TextUtils.equals(responseData.code, BaseEntity.CODE_RESULT_OK)) {
            ResultException exception = new ResultException(responseData.errorMessage);
            exception.setResultCode(responseData.code);
            throw exception;
        }
        return GsonHelper.toJson(responseData.data);
    }
}
