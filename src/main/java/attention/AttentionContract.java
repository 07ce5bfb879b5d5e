/*
 * Defines the MVP contract between the attention screens and their data source. The model returns
 * RxJava Observables for followed brands, follow toggling, paged collected goods, supply info and
 * collect removal. The presenter's subscribers route each result into the matching view callback.
 * The list callbacks carry the request's isRefresh flag, and load failures are split across two
 * separate error callbacks.
 */
package attention;

import rx.Observable;

import com.beltatro.android_m.entity.BrandAttentionEntity;
import com.beltatro.android_m.entity.GoodsCollectData;
import com.beltatro.android_m.entity.GoodsCollectEntity;
import com.beltatro.android_m.entity.ParaBean;
import com.beltatro.android_m.entity.SupplyGetBean;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView;

public interface AttentionContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface AttentionView extends BaseView {
        /**
         * 已关注品牌列表接口返回
         * @param entityList
         */
        void showBrandAttentions(List<BrandAttentionEntity> entityList,boolean isRefresh);

        /**
         * 已收藏商品列表接口返回
         * @param entityList
         */
        void showGoodsCollects(List<GoodsCollectEntity> entityList,boolean isRefresh);

        /**
         * 商品信息列表接口返回
         * @param data
         */
        void showSupplyInfo(SupplyGetBean data);

        /**
         * 关注，取消关注处理结果
         * @param keyWord
         */
        void showToggleResult(String keyWord);

        /**
         * 移除收藏处理结果
         * @param keyWord
         */
        void showRemoveResult(String keyWord);

        /**
         * The subscribers call this and showGoodsLoadError on failed loads. Which one is called
         * depends on the subscriber's isRefresh flag, not only on which list failed.
         */
        void showBrandLoadError();

        void showGoodsLoadError();
    }

    //使用super.Model注意防止内存泄露
    interface AttentionModel extends BaseModel {
        /**
         * 已关注品牌列表接口
         * @return
         */
        Observable<BaseEntity<List<BrandAttentionEntity>>> loadBrandAttentions();

        /**
         * 品牌取消关注/关注接口
         * @param isAttention
         * @param brandSno
         * @return
         */
        Observable<BaseEntity<String>> toggleAttention(boolean isAttention,String brandSno);

        /**
         * 已收藏商品列表加载接口
         * @param pageIndex
         * @param isRefresh
         * @return
         */
        Observable<BaseEntity<GoodsCollectData>> loadGoodsCollectPage(int pageIndex, boolean isRefresh);

        /**
         * 获取商品信息
         * @param list
         * @return
         */
        Observable<SupplyGetBean> getSupplyInfo(List<ParaBean> list);

        /**
         * 删除收藏接口
         * @param sid
         * @return
         */
        Observable<BaseEntity<String>> removeCollect(String sid);
    }
}
