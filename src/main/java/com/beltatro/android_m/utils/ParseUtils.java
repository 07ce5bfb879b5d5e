package com.beltatro.android_m.utils;

import android.text.TextUtils;

import com.beltatro.android_m.R;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.WrapGsonDeserializerInfo;
import json.GsonHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *描述:Json解析工具类
 */

public class ParseUtils {

    /**
     * 将服务器返回的json数据转换成有错误码的基础类或其子范型
     *
     * @param respData json 字符串
     * @param clazz    BaseEntity子类 范型的Class对象
     * @param <T>      范型
     * @return json转换过来的bean
     */
    static public <T extends BaseEntity> T processDataToEntity(String respData, Class<T> clazz) {
        return processDataToEntity(respData, clazz, false, null);
    }

    /**
     * 将服务器返回的json数据转换成有错误码的基础类或其子范型
     *
     * @param respData         json 字符串
     * @param clazz            BaseEntity子类 范型的Class对象
     * @param needSupplyErrMsg 是否需要补充错误信息(当前未使用)
     * @param supplement       补充的错误信息(当前未使用)
     * @param <T>              范型
     * @return json转换过来的bean
     */
    static public <T extends BaseEntity> T processDataToEntity(String respData, Class<T> clazz, boolean needSupplyErrMsg, String supplement) {
        return processDataToEntity(respData, clazz, needSupplyErrMsg, supplement, null);
    }

    /**
     * 将服务器返回的json数据转换成有错误码的基础类或其子范型
     *
     * @param respData 返回数据exponse
     * @param clazz    继承BaseEntity字节码对象
     * @param <T>      范型
     * @return T
     */
    static public <T extends BaseEntity> T processDataToEntity(String respData, Class<T> clazz, List<WrapGsonDeserializerInfo> gsonDeserializers) {
        return processDataToEntity(respData, clazz, false, null, gsonDeserializers);
    }

    /**
     * 将服务器返回的json数据转换成有错误码的基础类或其子范型
     *
     * @param respData         json 字符串
     * @param clazz            BaseEntity子类 范型的Class对象
     * @param needSupplyErrMsg 是否需要补充错误信息(当前未使用)
     * @param supplement       补充的错误信息(当前未使用)
     * @param <T>              范型
     * @return json转换过来的bean
     */
    static public <T extends BaseEntity> T processDataToEntity(String respData, Class<T> clazz, boolean needSupplyErrMsg, String supplement, List<WrapGsonDeserializerInfo> gsonDeserializers) {
        T reusltData = null;
        // A null response string returns null without any parsing.
        if (respData == null) {
            return null;
        }
        // Custom deserializers are used only when the list is non-empty. A null or empty list
        // falls back to plain json2Bean.
        if (gsonDeserializers != null && gsonDeserializers.size() != 0) {
            reusltData = GsonHelper.fromJson(respData, clazz, gsonDeserializers);
        } else {
            reusltData = GsonHelper.fromJson(respData, clazz);
        }
        // Both a failed parse and a missing data field take this path. The response is reparsed
        // for code and errorMessage only, and a fresh clazz instance is returned with data unset.
        // clazz must have an accessible no-arg constructor.
        if(reusltData == null || reusltData.data==null){
            //  重新json解析, 只取错误码和错误信息
            try {
                JSONObject jo = new JSONObject(respData);
                String code = jo.optString("code");
                String errorMessage = jo.optString("errorMessage");
                reusltData = clazz.newInstance();
                if(!TextUtils.isEmpty(code)){
                    reusltData.code = code;
                }else{
                    // "-1" is used when code is absent or empty.
                    reusltData.code = "-1";
                }
                if(!TextUtils.isEmpty(errorMessage)){
                    reusltData.errorMessage = errorMessage;
                }else if(!"000".equals(reusltData.code)){
                    reusltData.errorMessage = ResourceUtil.getString(R.string.parse_error);
                }
                // This returns early; code "000" still sets success here, with data left unset.
                if ("000".equals(reusltData.code)) {
                    reusltData.success = true;
                }
                return reusltData;
            } catch (InstantiationException e1) {
                // On any failure here the exception is printed and execution continues with the
                // original parse result, which may be null.
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Only code "000" sets success to true; any other code leaves success as parsed.
        if (reusltData != null && "000".equals(reusltData.code)) {
            reusltData.success = true;
        }
        return reusltData;
    }

}
