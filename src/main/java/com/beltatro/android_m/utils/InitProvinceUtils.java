/*
 * Builds an in-memory region tree (province key, then city key, then a list of lower-level areas)
 * from rows in a local SQLite store, and seeds that store from the bundled "city.txt" asset when
 * it is empty. getDATAs builds the tree on demand through initDatas, which loads every row,
 * indexes the rows by id in areaMap, groups them with groupData and then clears that index.
 * releaseDATAs empties both static maps so the next getDATAs rebuilds them. Separately,
 * getAreaList fetches address data through an RxCache layer and hands the unwrapped result to an
 * error-handling subscriber.
 */
package com.beltatro.android_m.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.downloader.DownloadManager;
import com.beltatro.android_m.downloader.SqlLiteDownloadProvider;
import com.beltatro.android_m.entity.AreaListApiEntity;
import com.beltatro.android_m.model.CommonModel;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.exception.ResultException;
import com.beltatro.commonlibrary.utils.SharedPreferencesUtil;
import com.beltatro.districtpicker.AreaInfoBean;
import com.beltatro.districtpicker.WrapAddressApiEntity;
import com.beltatro.districtpicker.WrapAddressEntity;

import io.rx_cache.Reply;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 地址(省市县 等) 帮助类
 */

public class InitProvinceUtils {
    /**
     * Maps each province bean to its cities, and each city to its lower-level areas; LinkedHashMap
     * keeps both levels in the order rows were read from the store.
     */
    private static final Map<AreaInfoBean, Map<AreaInfoBean, List<AreaInfoBean>>> DATAs = new LinkedHashMap<>();
    /**
     * Id-to-bean index that groupData uses only to resolve parent ids; groupData clears it when it
     * finishes.
     */
    private static SparseArray<AreaInfoBean> areaMap = new SparseArray<>();


    /**
     * 初始化默认数据到本地
     */
    private static void initLocalDataToDB() {
        InputStream is = null;
        try {
            // 加载本地街道信息
            is = AppLike.getContext().getAssets().open("city.txt");
            String s1 = FileUtil.convertStreamToString(is);
            if (!TextUtils.isEmpty(s1)) {
                AreaListApiEntity entity = ParseUtils.processDataToEntity(s1, AreaListApiEntity.class);
                // Only a parsed entity that reports success replaces the stored rows; otherwise
                // nothing is written and the first_install flag stays unchanged.
                if (entity.success) {
                    SqlLiteDownloadProvider db = SqlLiteDownloadProvider.getInstance(DownloadManager.getInstance());
                    List<AreaInfoBean> areaInfoBeen = entity.data.getList();
                    List<AreaInfoBean> areaData = new ArrayList<>();
                    // Flattens the nested tree depth-first so each parent comes before its
                    // children, e.g. province P holding city C holding area A gives [P, C, A].
                    diguiArea(areaData, areaInfoBeen);
                    long start = System.currentTimeMillis();
                    // Deleting before saving leaves the store holding exactly the asset's rows,
                    // with no leftovers from an earlier load.
                    db.deleteAllAreaInfoBean();
                    db.saveAreaInfoBean(areaData);
                    long end = System.currentTimeMillis();
                    // The flag is set only after the save has finished without throwing.
                    SharedPreferencesUtil.saveBooleanData(AppLike.getContext(), "first_install", false);
                }
            }
        } catch (Exception e) {
            // Any failure (asset, parsing or database) is printed and swallowed, so initDatas
            // re-queries and may get an empty list back.
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not reading and parsing succeeded.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取城市信息
     */
    public static void getAreaList(Context context, MyErrorHandler errorHandler) {
        //先读缓存，缓存中没有省份数据时从网络获取
        getAreaData(errorHandler);
    }

    /**
     * 区域递归(省份->市->地区->街道)
     */
    private static void diguiArea(List<AreaInfoBean> areaList, List<AreaInfoBean> list) {
        // Pre-order walk: each bean is added before its subData is visited, and beans with null or
        // empty subData end that branch.
        for (AreaInfoBean bean : list) {
            areaList.add(bean);
            List<AreaInfoBean> subData = bean.getSubData();
            if (subData != null && subData.size() > 0) {
                diguiArea(areaList, subData);
            }
        }
    }


    /**
     * 初始化所有(省市县) 信息到内存
     */
    public static void initDatas() {
        SqlLiteDownloadProvider db = SqlLiteDownloadProvider.getInstance(DownloadManager.getInstance());
        List<AreaInfoBean> allAreaInfoBeen = db.findAreaInfoBeans(null, null, null, null, null, null);
        // Seeds from the asset only when the query returns an empty list, then queries again to
        // read what was just saved.
        if (allAreaInfoBeen != null && allAreaInfoBeen.size() == 0) {
            initLocalDataToDB();
            allAreaInfoBeen = db.findAreaInfoBeans(null, null, null, null, null, null);
        }
        // groupData looks up parents by id, so the index must be filled before it runs.
        for (AreaInfoBean bean : allAreaInfoBeen) {
            areaMap.put(bean.getId(), bean);
        }
        groupData(allAreaInfoBeen);
    }

    /**
     * 归并地址数据
     *
     * @param allAreaInfoBeen 原始所有区域数据
     */
    public static void groupData(List<AreaInfoBean> allAreaInfoBeen) {
        int parentId = 0;

        // Type "2" rows become top-level keys, "3" rows become keys under their parent's map, "4"
        // rows go into the list under their parent and grandparent, and rows of any other type are
        // ignored.
        for (AreaInfoBean bean : allAreaInfoBeen) {
            String type = bean.getType();
            if (TextUtils.equals("2", type)) {
                checkProvinceLegal(bean);
            } else if (TextUtils.equals("3", type)) {
                // Get-or-create, so a city read before its province still creates that province's
                // entry from the bean found by parent id.
                Map<AreaInfoBean, List<AreaInfoBean>> listMap = checkProvinceLegal(areaMap.get(bean.getParentId()));
                checkCityLegal(listMap, bean);
            } else if (TextUtils.equals("4", type)) {
                parentId = bean.getParentId();
                // Two-step lookup: an area with parentId 20 finds city 20, whose parentId 1
                // selects province 1's map, and the area goes into city 20's list.
                AreaInfoBean areaInfoBean = areaMap.get(parentId);
                int pid = areaInfoBean.getParentId();
                Map<AreaInfoBean, List<AreaInfoBean>> listMap = checkProvinceLegal(areaMap.get(pid));
                List<AreaInfoBean> areaInfoBeenList = checkCityLegal(listMap, areaInfoBean);
                // Skips a row already in the list, so a repeated row is not added twice.
                if (!areaInfoBeenList.contains(bean)) {
                    areaInfoBeenList.add(bean);
                }
            }
        }
        // After this, calling groupData again on its own finds no parents until initDatas refills
        // the index.
        areaMap.clear();
    }

    /**
     * do some check work
     *
     * @param provinceInfo 省信息
     */
    private static Map<AreaInfoBean, List<AreaInfoBean>> checkProvinceLegal(AreaInfoBean provinceInfo) {
        // Get-or-create: repeated calls for the same province return the same city map.
        Map<AreaInfoBean, List<AreaInfoBean>> cityMap = DATAs.get(provinceInfo);
        if (cityMap == null) {
            cityMap = new LinkedHashMap<AreaInfoBean, List<AreaInfoBean>>();
            DATAs.put(provinceInfo, cityMap);
        }
        return cityMap;
    }

    /**
     * 如果不存在该市的下级区域列表，则新建
     *
     * @param cityMap  市区域数据map
     * @param cityInfo 城市区域信息
     */
    private static List<AreaInfoBean> checkCityLegal(Map<AreaInfoBean, List<AreaInfoBean>> cityMap, AreaInfoBean cityInfo) {
        // Get-or-create: repeated calls for the same city return the same list.
        List<AreaInfoBean> citys = cityMap.get(cityInfo);
        if (citys == null) {
            citys = new ArrayList<>();
            cityMap.put(cityInfo, citys);
        }
        return citys;
    }

    public static Map<AreaInfoBean, Map<AreaInfoBean, List<AreaInfoBean>>> getDATAs() {
        // The tree is built on first access; if loading yields no rows, every later call runs
        // initDatas again.
        if (DATAs.size() == 0) {
            initDatas();
        }
        return DATAs;
    }

    /**
     * 释放数据
     */
    public static void releaseDATAs() {
        // Clearing both maps makes the next getDATAs rebuild everything from the database.
        DATAs.clear();
        areaMap.clear();
    }

    /**
     * 获取 地址 信息(优先读缓存)
     */
    private static void getAreaData(MyErrorHandler errorHandler) {
        ServiceManager serviceManager = AppLike.getAppComponent().serviceManager();
        CacheManager cacheManager = AppLike.getAppComponent().cacheManager();
        RxErrorHandler rxErrorHandler = AppLike.getAppComponent().rxErrorHandler();
        final CommonModel commonModel = new CommonModel(serviceManager, cacheManager);
        Observable<WrapAddressApiEntity> areaList = commonModel.getAreaList();
        // With no caller handler, a default subscriber built on the app-wide RxErrorHandler is
        // used; its overrides only delegate to the superclass.
        MyErrorHandler myErrorHandler = errorHandler == null ? new MyErrorHandler(rxErrorHandler) {
            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
            }
        } : errorHandler;
        cacheManager.getCommonCache()
                .getAddress(areaList)
                .flatMap(new Func1<Reply<WrapAddressApiEntity>, Observable<WrapAddressApiEntity>>() {
                    // When the cached reply has no province list, the model is asked again instead
                    // of emitting the empty cached data.
                    @Override
                    public Observable<WrapAddressApiEntity> call(Reply<WrapAddressApiEntity> wrapAddressApiEntityReply) {
                        //处理缓存不刷新的情况
                        return (wrapAddressApiEntityReply.getData().getData().getProvinceList() == null) ?
                                commonModel.getAreaList() : Observable.just(wrapAddressApiEntityReply.getData());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<WrapAddressApiEntity, WrapAddressEntity>() {
                    @Override
                    public WrapAddressEntity call(WrapAddressApiEntity addressApiEntity) {
                        // Throws only when isSuccess is false and the code is not OK; a reply with
                        // the OK code passes and is marked successful. Because of observeOn, this
                        // runs on the main thread, and the thrown exception reaches the
                        // subscriber's onError.
                        if (!addressApiEntity.isSuccess() && !TextUtils.equals(addressApiEntity.getCode(), BaseEntity.CODE_RESULT_OK)) {
                            ResultException ex = new ResultException(addressApiEntity.getErrorMessage());
                            ex.setResultCode(addressApiEntity.getCode());
                            throw ex;
                        }
                        addressApiEntity.setSuccess(true);
                        return addressApiEntity.getData();
                    }
                }).subscribe(myErrorHandler);
    }

}
