/*
 * Loads the bottom tab icons and reshapes each server tab into a BottomIconBean, copying code and
 * message into a BaseResponseV3.
 */
package app.presenter;

import rx.Observable;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;

import com.beltatro.android_m.entity.icon.BottomIconBean;
import com.beltatro.android_m.entity.icon.IconTabDetailEntity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mvp.BasePresenter;

/**
 * 底部图标管理
 */
@ActivityScope
public class IconPresenter extends BasePresenter<ApiManager, CacheServiceHolder> {

    @Inject
    public IconPresenter(ApiManager apiService, CacheServiceHolder manager) {
        super(apiService, manager);
    }

    public Observable<BaseResponseV3<List<BottomIconBean>>> getBottomIcons() {
        return apiManager.getIconApi().getIconTabs().map(data -> {
            BaseResponseV3<List<BottomIconBean>> response = new BaseResponseV3<>();
            response.setCode(data.getCode());
            response.setErrMsg(data.getErrorMessage());
            // On failure the response carries only code and message, with no data set.
            if (!response.isSuccess()) {
                return response;
            }
            // One flag covers the whole list: every item gets the same isMax value as its zoomIn.
            boolean zoomIn = data.getData().isMax();
            // Presized to the tab count; the output keeps server order with one bean per tab, and
            // an empty tab list gives an empty data list.
            List<BottomIconBean> list = new ArrayList<>(data.getData().getList().size());
            for (IconTabDetailEntity tabDetailEntity : data.getData().getList()) {
                BottomIconBean item = new BottomIconBean();
                item.setZoomIn(zoomIn);
                item.setUnselected(tabDetailEntity.getUnselected());
                item.setSelected(tabDetailEntity.getSelected());
                list.add(item);
            }
            response.setData(list);
            return response;
        });
    }

}
