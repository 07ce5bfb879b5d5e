package app.api;

import Yh.la_2;

import com.beltatro.android_m.entity.icon.IconTabEntity;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import retrofit2.http.GET;

/**
 * The result comes wrapped in BaseResponseV3; the path is relative to the base URL.
 */
public interface IconApi {
    /**
     * 获取Icon信息
     * @return
     */
    @GET("icon/tab")
    la_2<BaseResponseV3<IconTabEntity>> getIconTabs();
}
