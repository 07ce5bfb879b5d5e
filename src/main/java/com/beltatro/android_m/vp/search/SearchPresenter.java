/*
 * Turns the view's query and the user's chosen filters into paged search requests, keeps the
 * accumulated product list and page counter, and rebuilds filter groups from each response so the
 * filter panel can show them with earlier selections checked. Filter state comes in through
 * setCurrentFilter, setMaxAndMin, setMaxAndMinDiscout and setSortType, is kept in fields, and is
 * read by getSearchResultList on the next request. Groups built by initFilter are held in result
 * and handed to the view by getFilterData. It also loads hot tags and brand details with follow
 * status, and follows or unfollows a brand, keeping the follow record id in sid for a later
 * unfollow.
 */
package com.beltatro.android_m.vp.search;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.beltatro.android_m.R;
import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.BrandFocusRecord;
import com.beltatro.android_m.entity.BrandInfoEntity;
import com.beltatro.android_m.entity.FocusBrandRespEntity;
import com.beltatro.android_m.entity.IsFocusEntity;
import com.beltatro.android_m.entity.SaleAttributeNameVo;
import com.beltatro.android_m.entity.SaleAttributeVo;
import com.beltatro.android_m.entity.SearchProductEntity;
import com.beltatro.android_m.entity.SearchRecordEntity;
import com.beltatro.android_m.entity.SearchResultEntity;
import com.beltatro.android_m.entity.TalentSearchEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.promotion.PromotionRange;
import com.beltatro.android_m.model.UserModel;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.ResourceUtil;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.exception.ResultException;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.FormatUtil;
import com.beltatro.commonlibrary.utils.LogUtil;
import com.beltatro.commonlibrary.utils.RxUtils;
import com.beltatro.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model,SearchContract.View> {
    /**
     * Next page number to request; reset to 1 on refresh and advanced after every successful
     * result response.
     */
    private int page = 1;
    private static final int pageSize = 10;
    private String pts;
    private String shopId;
    private String brandId;
    private String dispId;
    private String priceRange;
    private PromotionRange priceRangeDto;
    private PromotionRange discountRangeDto;
    private String attrCodes;
    private int sortOrder;
    private int sortField;
    /**
     * Set by the members injector after construction, so it is still null inside the constructor;
     * only the unfollow path uses it.
     */
    @Inject
    UserModel userModel;
    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        mErrorHandler = errorHandler;
    }

    /**
     * Every product received since the last refreshing response; cleared on refresh and appended
     * to otherwise.
     */
    private final List<SearchProductEntity> results = new ArrayList<>();
    private RxErrorHandler mErrorHandler;
    /**
     * -1 means no sort type, which is then sent as null rather than as a number.
     */
    private int sortType = -1;

    /**
     * 获取热门标签
     */
    public void getHotTag(RequestBody requestBody) {
        Subscription subscrebe = mModel.getHotTag(requestBody)
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseEntity<List<SearchRecordEntity>>, List<SearchRecordEntity>>() {
                    @Override
                    public List<SearchRecordEntity> call(BaseEntity<List<SearchRecordEntity>> listBaseEntity) {
                        // A response counts as good if it has success set or carries the OK code;
                        // its data is passed on, and anything else becomes a ResultException with
                        // the server's message and code, which reaches onError.
                        if(listBaseEntity.success || TextUtils.equals(listBaseEntity.code,BaseEntity.CODE_RESULT_OK)){
                            listBaseEntity.success =true;
                            return listBaseEntity.data;
                        }
                        ResultException resultException=new ResultException(listBaseEntity.errorMessage);
                        resultException.setResultCode(listBaseEntity.code);
                        throw resultException;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<List<SearchRecordEntity>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<SearchRecordEntity> searchRecordEntityList) {
                        LogUtil.i(TAG,""+searchRecordEntityList.size());
                        mRootView.renderHotTag(searchRecordEntityList);
                    }
                });
        // Handed to the base class so this subscription is tracked with the presenter's others.
        addSubscrebe(subscrebe);
    }

    /**
     * Arguments replace stored state for this request, and refresh restarts paging at 1. The
     * current filter then fills in brand and shop only where the argument is null, always replaces
     * category, price and discount, and turns every other group into attribute codes.
     */
    public void getSearchResultList(String shopId, String brandId, String key, String dispId, String pts,final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        this.pts = pts;
        this.shopId = shopId;
        this.brandId = brandId;
        this.dispId = dispId;
        //从当前筛选条件中取出请求参数
        if(currentFilter!=null) {
            // Attribute values are joined as id@@@value pairs separated by ***, e.g. ids 12 and 13
            // with values Red and XL give 12@@@Red***13@@@XL once the last three characters, the
            // trailing separator, are cut.
            StringBuilder attrCodeBuilder = new StringBuilder();
            for (SaleAttributeNameVo vo : currentFilter) {
                String name = vo.getName();
                if (TextUtils.equals(name, ResourceUtil.getString(R.string.brand))) {
                    //未传入品牌时才使用筛选中的品牌
                    if(brandId==null){
                        this.brandId = getParams(vo);
                    }
                } else if(TextUtils.equals(name,ResourceUtil.getString(R.string.price))){
                    priceRange = getParams(vo);
                }else if(TextUtils.equals(name,ResourceUtil.getString(R.string.shops))){
                    if(shopId==null){
                        this.shopId = getParams(vo);
                    }
                }else if(TextUtils.equals(name,ResourceUtil.getString(R.string.category))){
                    // The category group wins over the dispId argument even when that argument is
                    // set.
                    this.dispId = getParams(vo);
                }else if(TextUtils.equals(name,ResourceUtil.getString(R.string.discount))){
                    // A discount group here replaces the value given to setMaxAndMinDiscout.
                    discountRange = getParams(vo);
                } else {
                    List<SaleAttributeVo> list = vo.getSaleVo();
                    if (list != null && list.size() > 0) {
                        for (int j = 0; j < list.size(); j++) {
                            SaleAttributeVo saleAttributeVo = list.get(j);
                            String value = saleAttributeVo.getValue();
                            attrCodeBuilder.append(StringUtils.concat(StringUtils.concat(saleAttributeVo.getGoodsAndValId(), "@@@", value), "***"));
                        }
                    }
                }
            }
            String attrCodeData = attrCodeBuilder.toString();
            if(!TextUtils.isEmpty(attrCodeData)) {
                attrCodes = attrCodeData.substring(0, attrCodeData.length() - 3);
            } else {
                // A filter with no attribute values clears codes left from an earlier request.
                attrCodes = null;
            }
        }
        // Manual bounds are used only when no price came from the filter or a prior call. Missing
        // ends become 0 and Integer.MAX_VALUE and are written back to min and max, e.g. min -1,
        // max 500 gives 0-500, and min 100, max -1 gives 100-2147483647.
        if (priceRange == null) {
            if (min == -1 && max == -1) {
                priceRange = null;
            } else {
                if (min == -1) {
                    min = 0;
                }
                if (max == -1) {
                    max = Integer.MAX_VALUE;
                }
                priceRange = StringUtils.concat(String.valueOf(min), "-", String.valueOf(max));
            }
        }

        // pageNum is the current page and pageSize is fixed at 10; the merged fields, not the raw
        // arguments, are sent.
        RequestBody body = ShopinRequestParams.build()
                .add("key", key)
                .add("brandId", this.brandId)
                .add("pts", this.pts)
                .add("priceRange", priceRange)
                .add("attrcodes", attrCodes)
                .add("dispId", this.dispId)
                .add("discountRange", discountRange)
                .add("shopId", this.shopId)
                .add("sortType", this.sortType != -1 ? this.sortType : null)
                .add("pageNum", this.page)
                .add("pageSize", pageSize).body();
        mModel.getSearchResult(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<SearchResultEntity>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Only result views get a failure callback, choosing refreshWrong or
                        // loadWrong by the same refresh flag.
                        if(mRootView instanceof SearchContract.ResultView){
                            if(refresh){
                                ((SearchContract.ResultView) mRootView).refreshWrong();
                            }else{
                                ((SearchContract.ResultView) mRootView).loadWrong();
                            }
                        }
                        Log.e("getSearchResult_test",e.toString()+"---"+e.getMessage());
                        super.onError(e);
                    }

                    @Override
                    public void onNext(SearchResultEntity searchResultEntity) {
                        // Clearing happens only on success, so a failed refresh leaves the old
                        // list in place.
                        if (refresh) {
                            results.clear();
                        }
                        List<SearchProductEntity> products = searchResultEntity.getEsProducts();
                        List<SearchProductEntity> tmp_result = null;
                        // Filter groups are rebuilt only when products came back, so a response
                        // without products keeps the previous groups.
                        if (products != null) {
                            results.addAll(products);
                            tmp_result = products;
                            initFilter(searchResultEntity);
                        } else {
                            tmp_result = new ArrayList<>();
                        }
                        // The page advances even when no products arrived.
                        page++;

            // Only the new page's items reach the view, with refresh telling it to replace or
            // append.
            if(mRootView instanceof SearchContract.ResultView) {
                ((SearchContract.ResultView) mRootView).renderList(tmp_result, refresh);
            }
                    }
                });
    }

    /**
     * Builds a one-entry list locally without any request; the cast means a view that is not a
     * ResultView throws ClassCastException.
     */
    public void getTalentSearchResultList(boolean refresh) {
        List<TalentSearchEntity> list = new ArrayList<>();
        TalentSearchEntity e = new TalentSearchEntity();
        e.username="张三";
        e.headPic="http://img3.example/2017-07-03/z616yzqy.jpeg";
        list.add(e);
        ((SearchContract.ResultView) mRootView).renderTalentSearchResult(list,refresh);
    }

    /**
     * Joins a group's selected values with ***, or returns null when none are selected. For the
     * group named 折扣 each id is split on a dash and reparsed as two floats, so 3-5 becomes
     * 3.0-5.0; the group named 分类 sends display values; every other group sends ids.
     */
    private String getParams(SaleAttributeNameVo vo) {
        StringBuilder builder = new StringBuilder();
        List<SaleAttributeVo> list = vo.getSaleVo();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                SaleAttributeVo saleAttributeVo = list.get(i);
                if(TextUtils.equals(vo.getName(),"折扣")){
                    String[] arr=saleAttributeVo.getGoodsAndValId().split("-");
                    float min=Float.parseFloat(arr[0]);
                    float max=Float.parseFloat(arr[1]);
                    builder.append(min);
                    builder.append("-");
                    builder.append(max);
                }else if(TextUtils.equals(vo.getName(),"分类")){
                    builder.append(saleAttributeVo.getValue());
                }else {
                    builder.append(saleAttributeVo.getGoodsAndValId());
                }
                builder.append("***");
            }
            {
                // Cuts the trailing *** left by the loop.
                return builder.substring(0, builder.length() - 3);
            }
        }
        return null;
    }


    private void initFilter(SearchResultEntity searchResultEntity) {
        List<String> tmpList = new ArrayList<>();
        List<SearchResultEntity.Category> categoryNames = searchResultEntity.getCategorys();
        if(categoryNames!=null){
            for (SearchResultEntity.Category category : categoryNames) {
                tmpList.add(category.categoryId + "@@@" + category.categoryName);
            }
        }

        List<String> prices = searchResultEntity.getPrices();
        List<String> shops = searchResultEntity.getShops();
        if (shops == null){
            shops = new ArrayList<>();
        }
        ArrayList<SaleAttributeNameVo> tempResult = new ArrayList<>();
        ArrayList<String> sl = new ArrayList<>();
        // Every dash-separated part is parsed as a double, but only the first two parts are kept.
        for (String price : prices) {
            String[] split = price.split("-");
            for (int i= 0;i<split.length;i++){
                split[i] = FormatUtil.doubleToString(Double.parseDouble(split[i]),"0");
            }
            sl.add(StringUtils.concat(split[0],"-",split[1]));
        }
        makeNameList(ResourceUtil.getString(R.string.price),sl,tempResult);
        makeNameList(ResourceUtil.getString(R.string.shops),shops,tempResult);
        makeNameList(ResourceUtil.getString(R.string.category),tmpList,tempResult);
        ArrayList<String> discountSelect=new ArrayList<>();
        discountSelect.add("0.1-3.0");
        discountSelect.add("3.0-5.0");
        discountSelect.add("5.0-7.0");
        discountSelect.add("7.0-9.9");
        makeNameList(ResourceUtil.getString(R.string.discount),discountSelect,tempResult);

        result = tempResult;
    }

    /**
     * Adds nothing for an empty list, so a group appears only when it has values. In the first
     * value any * becomes 0 and in the last it becomes 以上, e.g. *-100 and 500-* display as 0-100
     * and 500-以上; ids are untouched, and a lone value gets only the first rule.
     */
    private void makeNameList(String name,List<String> list,ArrayList<SaleAttributeNameVo> tempResult) {

        if(list.size()>0) {
            SaleAttributeNameVo priceName = new SaleAttributeNameVo();
            priceName.setName(name);
            List<SaleAttributeVo> priceValue = makeSaleAttrList(list,priceName);
            for (int i=0;i<priceValue.size();i++){
                if(i==0){
                    SaleAttributeVo saleAttributeVo= priceValue.get(i);
                    saleAttributeVo.setValue(saleAttributeVo.getValue().replace("*","0"));
                }else if(i==(priceValue.size()-1)){
                    SaleAttributeVo saleAttributeVo= priceValue.get(i);
                    saleAttributeVo.setValue(saleAttributeVo.getValue().replace("*","以上"));
                }

            }
            priceName.setSaleVo(priceValue);
            tempResult.add(priceName);
        }
    }

    @NonNull
    private List<SaleAttributeVo> makeSaleAttrList(List<String> list,SaleAttributeNameVo priceName) {
        List<SaleAttributeVo> currentValue =null;
        if(currentFilter!=null) {
           outer:for (SaleAttributeNameVo saleAttributeNameVo : currentFilter) {
                if (priceName.equals(saleAttributeNameVo)) {
                    currentValue = saleAttributeNameVo.getSaleVo();
                    break outer;
                }
            }
        }
        List<SaleAttributeVo> saleAttributeVos = new ArrayList<>();
        for (String s : list) {
            String[] strings = StringUtils.splitAtSymbol(s);
            //无商品的筛选参数,如shops
            SaleAttributeVo vo = new SaleAttributeVo();
            if(strings.length==2) {
                vo.setGoodsAndValId(strings[0]);
                vo.setValue(strings[1]);
            }else{
                vo.setGoodsAndValId(s);
                vo.setValue(s);
            }
            // Keeps values the user had chosen checked after the groups are rebuilt.
            compareIsChecked(currentValue,vo);
            saleAttributeVos.add(vo);
        }
        return saleAttributeVos;
    }

    /**
     * Marks vo checked when the selected list holds an equal entry; a null selection leaves it
     * unchecked.
     */
    private void compareIsChecked(List<SaleAttributeVo> currentValue,SaleAttributeVo vo) {
        if(currentValue==null){
            return;
        }
        for (SaleAttributeVo saleAttributeVo : currentValue) {
            if(saleAttributeVo.equals(vo)){
                vo.setChecked(true);
                break;
            }
        }

    }

    /**
     * Filter groups from the latest response that had products; null until then.
     */
    private List<SaleAttributeNameVo> result;

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }

    /**
     * Emits the stored groups synchronously and renders them only when the view is a
     * SearchResultFragment; before any such response the emitted value is null.
     */
    public void getFilterData() {
        Observable.just(result).subscribe(new MyErrorHandler<List<SaleAttributeNameVo>>(mErrorHandler) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(List<SaleAttributeNameVo> saleAttributeNameVos) {
                result=saleAttributeNameVos;
                if(mRootView instanceof SearchResultFragment){
                    ((SearchResultFragment) mRootView).renderFilter(saleAttributeNameVos);
                }
            }
        });
    }

    /**
     * The user's selected filter groups as set by the view; read when building requests and when
     * marking rebuilt values checked.
     */
    private List<SaleAttributeNameVo> currentFilter;

    /**
     * Runs only for filter views. Zips the follow-status check with the brand lookup so the view
     * gets one brand object once both have answered; with no logged-in user an empty member id is
     * sent.
     */
    public void getBrandInfo(String brandId) {
        if(mRootView instanceof SearchContract.FilterView) {
            UserEntity userEntity = AccountUtils.getUser();
            Observable<BrandInfoEntity> brandInfoEntityObservable = mModel.getBrandInfo(brandId)
                    .compose(RxUtils.applySchedulers(mRootView));

            mModel.checkIsFocus(userEntity == null ? "" : userEntity.getMemberSid(), brandId)
                    .compose(RxUtils.applySchedulers(mRootView))//查询关注状态
                    .zipWith(brandInfoEntityObservable, new Func2<IsFocusEntity, BrandInfoEntity, BrandInfoEntity>() {
                        @Override
                        public BrandInfoEntity call(IsFocusEntity isFocus, BrandInfoEntity brandInfoEntity) {
                            // A failure while reading the follow result keeps the brand's default
                            // values instead of failing the pair.
                            try {
                                brandInfoEntity.setFocus(isFocus.isFlag());
                                BrandFocusRecord obj = isFocus.getObj();
                                if (obj != null) {
                                    brandInfoEntity.setSid(obj.getSid());
                                }
                            }catch (Exception e){
                                // 出错时保留品牌信息中的默认值
                                e.printStackTrace();
                            }
                            return brandInfoEntity;
                        }
                    }).subscribe(new MyErrorHandler<BrandInfoEntity>(mErrorHandler) {
                @Override
                public void onNext(BrandInfoEntity brandInfoEntity) {
                    ((SearchContract.FilterView) mRootView).renderBrand(brandInfoEntity);
                }
            });
        }
    }

    public void setCurrentFilter(List<SaleAttributeNameVo> currentFilter) {
        this.currentFilter = currentFilter;
    }

    /**
     * Takes effect on the next search; -1 leaves the sort type out.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setPromotionSearchSortType(int sortOrder, int sortField) {
        this.sortOrder = sortOrder;
        this.sortField = sortField;
    }

    /**
     * Manual price bounds, -1 meaning unset.
     */
    private int min = -1;
    private int max = -1;

    /**
     * Empty strings unset a bound and non-numeric text throws NumberFormatException. Clearing
     * priceRange lets the next search rebuild it from these bounds.
     */
    public void setMaxAndMin(String minStr, String maxStr) {
        if(!TextUtils.isEmpty(minStr)) {
            min = Integer.parseInt(minStr);
        }else{
            min=-1;
        }
        if(!TextUtils.isEmpty(maxStr)) {
            max = Integer.parseInt(maxStr);
        }else{
            max=-1;
        }
        priceRange=null;
        priceRangeDto=null;
    }
    /**
     * Discount range sent with searches, set here or taken from the discount filter group.
     */
    private String discountRange;
    public void setMaxAndMinDiscout(String discout) {

        discountRange=discout;
        discountRangeDto=null;
    }

    /**
     * Following posts brandSid, focus and memberSid and keeps the returned sid. Unfollowing goes
     * through userModel with that sid when positive, else with the brand id, e.g. sid 0 before any
     * follow here sends brandSId. Both success paths cast the view to FilterView.
     */
    public void focusBrand(String memberSid, String brandSId, boolean focus) {
        if(focus) {
            RequestBody body = ShopinRequestParams.build()
                    .add("brandSid", brandSId)
                    .add("focus", true)
                    .add("memberSid", memberSid)
                    .body();
            mModel.focusBrand(body)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new MyErrorHandler<FocusBrandRespEntity>(mErrorHandler) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(FocusBrandRespEntity response) {
                            ((SearchContract.FilterView) mRootView).renderFocus(true);
                            sid=response.getSid();
                        }
                    });
        }else{
            userModel.addOrCancelBrandAttention(false,sid>0?String.valueOf(sid):brandSId)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new MyErrorHandler<String>(mErrorHandler) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(String s) {
                            ((SearchContract.FilterView) mRootView).renderFocus(false);
                        }
                    });
        }
    }

    /**
     * Follow record id from the last successful follow in this presenter, 0 until then.
     */
    private int sid;
}
