/*
 * Keeps an in-memory city → district → village hierarchy of areas and starts a network refresh of
 * address data. loadAreas reads every area row from the local database, seeding that table from
 * the bundled city.txt JSON when it is empty. It then indexes the rows by id in areaById and lets
 * buildAreaTree group them into areaTree. Both maps are static and shared: buildAreaTree depends
 * on areaById being filled first and empties it when done, so the id index exists only during a
 * load. getAreaTree loads lazily while the tree is empty, and clearCache resets both maps so the
 * next call reloads.
 */
package app.shop.ui;

import app.injection.CacheServiceHolder;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.SparseArray;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.AreaListApiEntity;
import com.beltatro.districtpicker.AreaInfoBean;
import com.beltatro.districtpicker.WrapAddressApiEntity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiManager;
import app.di2.BaseObserver;
import app.presenter.MainPresenter;
import data.db.DownloadDatabase;
import data.db.DownloadTaskManager;
import lifecycle.LifecycleProvider;
import util.SpUtils;
import rx.schedulers.Schedulers;

public class AreaCache {

    /**
     * Keys are city rows in the order first seen, and each value maps a district row to its
     * village rows, also in first-seen order. Rows are matched by the bean's own equality.
     */
    public static final Map<AreaInfoBean, Map<AreaInfoBean, List<AreaInfoBean>>>
            areaTree = new LinkedHashMap<>();

    /**
     * Id-to-row index that buildAreaTree uses to find parents; loadAreas fills it and
     * buildAreaTree clears it at the end.
     */
    public static SparseArray<AreaInfoBean> areaById = new SparseArray<>();

    /**
     * 加载区域列表
     */
    public static void requestAreas(Context context, BaseObserver callback) {
        // The context is not used; the call only starts the network fetch.
        fetchAreas(callback);
    }

    public static void loadAreas() {
        DownloadDatabase db = DownloadDatabase.getInstance(DownloadTaskManager.getInstance());
        List<AreaInfoBean> list = db.queryAreas(null, null, null, null, null, null);
        // An empty table means nothing has been seeded yet, so the asset is imported and the table
        // is read again.
        if (list != null && list.size() == 0) {
            loadAreasFromAssets();
            list = db.queryAreas(null, null, null, null, null, null);
        }

        //noinspection Convert2streamapi
        for (AreaInfoBean areaInfoBean : list) {
            // Every row is indexed before building, because districts and villages are attached
            // through their parent ids.
            areaById.put(areaInfoBean.getId(), areaInfoBean);
        }

        buildAreaTree(list);
    }

    public static void loadAreasFromAssets() {
        AssetManager assetManager = AppLike.getContext().getAssets();
        InputStream input = null;
        try {
            input = assetManager.open("city.txt");
            String txt = FileUtils.readString(input);

            if (TextUtils.isEmpty(txt)) {
                return;
            }

            AreaListApiEntity api =
                    (AreaListApiEntity) JsonUtils.parseEntity(txt, AreaListApiEntity.class);

            // When the parsed response reports failure, the database is left untouched.
            if (!api.success) {
                return;
            }

            DownloadDatabase db = DownloadDatabase.getInstance(DownloadTaskManager.getInstance());
            List<AreaInfoBean> areaList = api.data.getList();

            List<AreaInfoBean> list = new ArrayList<>();
            // Produces a parent-before-children ordering of the nested asset data.
            flattenAreas(list, areaList);

            long st2 = System.currentTimeMillis();
            // Clearing before inserting replaces any earlier import rather than adding to it.
            db.clearAreas();
            db.insertAreas(list);
            long end2 = System.currentTimeMillis() - st2;

            // First install is marked done only after the rows are written; any exception skips
            // this.
            SpUtils.putBoolean(AppLike.getContext(), "first_install", false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void clearCache() {
        areaTree.clear();
        areaById.clear();
    }

    /**
     * Appends each area and then, recursively, its sub-areas. For a city A with districts B and C,
     * where B holds village D, the list becomes A, B, D, C.
     */
    public static void flattenAreas(List<AreaInfoBean> list, List<AreaInfoBean> areaList) {
        for (AreaInfoBean area : areaList) {
            list.add(area);
            List<AreaInfoBean> children = area.getSubData();
            if (children != null && children.size() > 0) {
                flattenAreas(list, children);
            }
        }
    }

    public static void buildAreaTree(List<AreaInfoBean> list) {
        for (AreaInfoBean data : list) {
            String type = data.getType();

            if (TextUtils.equals("2", type)) {//2:市
                getCityMap(data);
            } else if (TextUtils.equals("3", type)) {//3:区域
                // A district is placed under its parent city, and getCityMap creates the city's
                // entry if it is not there yet, so the city row need not come before its
                // districts.
                AreaInfoBean city = areaById.get(data.getParentId());
                getDistrictList(getCityMap(city), data);
            } else if (TextUtils.equals("4", type)) {//4:小区
                // A village needs two lookups, first its district by parent id and then that
                // district's city, so both ancestors must be present in areaById.
                int id2 = data.getParentId();//小区所在的区域ID
                AreaInfoBean district = areaById.get(id2);
                int id1 = district.getParentId();//区域所在的市ID

                AreaInfoBean city = areaById.get(id1);
                List<AreaInfoBean> villageList = getDistrictList(getCityMap(city), district);
                // Because a load never empties areaTree, this check keeps a village from being
                // listed twice when the tree is rebuilt without clearCache.
                if (!villageList.contains(data)) {
                    villageList.add(data);
                }
            }
        }

        areaById.clear();
    }

    /**
     * Returns the district map for a city, creating and storing an empty one on first request, so
     * callers can always add to the result.
     */
    public static Map<AreaInfoBean, List<AreaInfoBean>> getCityMap(AreaInfoBean info) {
        Map<AreaInfoBean, List<AreaInfoBean>> districtMap = areaTree.get(info);
        if (districtMap == null) {
            districtMap = new LinkedHashMap<>();
            areaTree.put(info, districtMap);
        }
        return districtMap;
    }

    /**
     * The same get-or-create pattern one level down returns the village list for a district inside
     * the given city map.
     */
    public static List<AreaInfoBean> getDistrictList(Map<AreaInfoBean, List<AreaInfoBean>> districtMap,
                                                     AreaInfoBean info) {
        List<AreaInfoBean> districtList = districtMap.get(info);
        if (districtList == null) {
            districtList = new ArrayList<>();
            districtMap.put(info, districtList);
        }
        return districtList;
    }

    public static Map<AreaInfoBean, Map<AreaInfoBean, List<AreaInfoBean>>> getAreaTree() {
        // Only an empty tree triggers a load; a partly built tree is returned as it is.
        if (areaTree.size() == 0) {
            loadAreas();
        }

        return areaTree;
    }

    /**
     * Builds a presenter from the app component's services and passes its address request through
     * the cache service. The work is subscribed on the IO scheduler and results are delivered on
     * the main thread.
     */
    public static void fetchAreas(BaseObserver callback) {
        ApiManager apiService = AppLike.getAppComponent().getApiManager();
        CacheServiceHolder cacheService = AppLike.getAppComponent().getCacheServiceHolder();
        LifecycleProvider provider = AppLike.getAppComponent().getLifecycleProvider();

        final MainPresenter presenter = new MainPresenter(apiService, cacheService);
        rx.Observable<WrapAddressApiEntity> obs = presenter.getWrapAddress();
        // A null callback is replaced by a default observer bound to the app's lifecycle provider.
        if (callback == null) {
            callback = new DefaultAddressCallback(provider);
        }

        // Because the mapping with ResultMapper follows observeOn, it runs on the main thread just
        // before the callback receives the result.
        cacheService.getService()
                .loadAddresses(obs)
                .flatMap(new RequestFunc(presenter))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(new ResultMapper())
                .subscribe(callback);
    }
}
