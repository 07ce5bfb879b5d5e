/*
 * Single GET that fetches the icon tab data inside the BaseResponseV3 envelope.
 */
package app.api;

import rx.Observable;

import com.beltatro.android_m.entity.icon.IconTabEntity;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import retrofit2.http.GET;

public interface IconApi {
    /**
     * 获取Icon信息
     * @return
     */
    @GET("icon/tab")
    Observable<BaseResponseV3<IconTabEntity>> getIconTabs();
}
