package com.beltatro.android_m.umeng;

import android.content.Context;

import org.json.JSONObject;

public interface IPushHandler {

    /**
     * 操作逻辑
     *
     * @param json 自定义参数
     * @return 是否执行成功
     */
    boolean handler(Context context, JSONObject json);


    /**
     * 返回行为类型
     */
    String getKey();
}
