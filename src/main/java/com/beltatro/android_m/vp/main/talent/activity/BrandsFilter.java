/*
 * Lets the user pick a brand, a category or both, and returns the choice to the calling screen.
 * Two three-column grids show the brand and category lists. Those lists come from the launching
 * Intent or, if either one is missing, both are fetched by POST and get "more" placeholder
 * entries. setupRecyclerAndSidebar builds a separate list that groups one of the two lists under
 * pinyin letter headers, and a side letter bar scrolls that list to a letter. Every exit that
 * reports a choice sets result code 101 with a bean under "selected". brandList and categoryList
 * are shared state: the response handlers replace them, and buildIndexedList strips their
 * placeholders in place.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import app.di.RequestParams;
import app.di.ApiUrls;

import entity.BrandCategoryResponse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import talent.PinyinHelper;
import app.talent.InvitationPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.talent.listener.BrandFilterAdapter;
import app.talent.listener.GridSpacingDecoration;
import app.talent.listener.ShowBrandsClickListener;
import app.talent.listener.BrandsResponseCallback;
import app.talent.listener.ShowCategoriesClickListener;

import com.google.gson.Gson;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandAndCategoryBean;
import com.beltatro.android_m.vp.main.owner.cynorel.views.slideview.BrandBean;
import com.beltatro.android_m.vp.main.owner.cynorel.views.slideview.FilterRecycleViewAdapter;
import com.beltatro.android_m.vp.main.owner.cynorel.views.slideview.SidebarView;

import app.di2.AppComponent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class BrandsFilter extends AppBaseActivity<InvitationPresenter> {
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rcl_brands)
    public RecyclerView mBrandRV;
    @BindView(R.id.rcl_categories)
    public RecyclerView mCategotyRV;
    @BindView(R.id.slide)
    public SidebarView slide;
    @BindView(R.id.blackView)
    public View blackView;
    @BindView(R.id.root)
    public RelativeLayout rootRL;
    @BindView(R.id.brands_detail)
    public RelativeLayout detailLL;
    @BindView(R.id.brands_and_category)
    public LinearLayout brandsAndCategoryLL;

    /**
     * Set when an entry in the indexed list is tapped; confirm_detail returns it only when it is
     * non-null.
     */
    public BrandAndCategoryBean selectedDetail;


    /**
     * Sources for the two grids. After a fetch they also hold placeholder entries, and a grid's
     * selected position indexes straight into its list.
     */
    public ArrayList<BrandAndCategoryBean> brandList;
    public ArrayList<BrandAndCategoryBean> categoryList;

    /**
     * Each setupRecyclerView call replaces these. Each stays null until its grid has been set up,
     * and the click handlers check for that.
     */
    public BrandFilterAdapter brandAdapter;
    public BrandFilterAdapter categoryAdapter;
    /**
     * The header-and-entry list shown in mRecyclerView. It is null when buildIndexedList had too
     * few entries, and then sidebar touches do nothing.
     */
    public ArrayList<BrandAndCategoryBean> filteredList;
    public ArrayList<BrandAndCategoryBean> spareList;

    /**
     * Rebuilds both grids from the current fields; used when the Intent supplied both lists.
     */
    private void refreshRecyclerViews() {
        setupRecyclerView(mCategotyRV,categoryList,"2");

        setupRecyclerView(mBrandRV,brandList,"1");
    }


    //获取状态栏高度
    public int getStatusBarHeight() {
        // The framework dimension is looked up by name, so the method returns 0 when the platform
        // has no such resource.
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    /**
     * state 1 indexes brands and any other value indexes categories; the sidebar listener also
     * uses state to pick which pinyin field to compare.
     */
    public void setupRecyclerAndSidebar(final int state) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        // This has to come before the sidebar listener, because the listener reads filteredList
        // and this call assigns it.
        setupFilterAdapter(state);

        slide.setOnSidebarViewListener(new SidebarView.OnSidebarViewListener() {
            @Override
            public void onSidebarViewClick(String letter) {
                if (filteredList == null) {
                    return;
                }
                // jump to the first entry whose pinyin starts with the touched letter
                for (int i = 0; i < filteredList.size(); i++) {
                    BrandAndCategoryBean bean = filteredList.get(i);
                    // Headers may have no pinyin, so null is skipped. The pinyin was upper-cased
                    // in buildIndexedList, so a match needs the sidebar letter to be upper case
                    // too.
                    String pinYin = state == 1 ? bean.brandNamePinYin : bean.categoryNamePinYin;
                    if (pinYin != null && pinYin.startsWith(letter)) {
                        scrollToListPosition(mRecyclerView, i);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Replaces filteredList and the adapter of mRecyclerView. buildIndexedList removes the
     * placeholders from the source field list in place.
     */
    private void setupFilterAdapter(int state) {
        if (state == 1) {
            filteredList = buildIndexedList(brandList, 1);
        } else {
            filteredList = buildIndexedList(categoryList, 2);
        }

        // With one source entry or fewer, filteredList becomes null and any earlier adapter stays
        // on mRecyclerView.
        if (filteredList==null){
            return;
        }

        FilterRecycleViewAdapter adapter = new FilterRecycleViewAdapter(filteredList, BrandsFilter.this,state);
        adapter.setOnItemClickListener(new FilterRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, BrandAndCategoryBean bean, int flag) {
                Log.e("ldd","itemClick");
                // A tap records the bean and closes the screen with result 101 straight away, so
                // this path needs no separate confirm.
                selectedDetail=bean;
                Intent detailIntent=new Intent();
                detailIntent.putExtra("selected",bean);
                setResult(101,detailIntent);
                finish();

            }
        });

        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initIntentParams(Intent intent) {
        // Layout and binding happen here. ButterKnife.bind must follow setContentView, and every
        // @BindView field stays null until it runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//设置透明状态栏

        setContentView(R.layout.content_talent_filter_recoverview);

        ButterKnife.bind(this);

        // An alpha of 255 makes the overlay's background drawable fully opaque.
        blackView.getBackground().setAlpha(255);
        categoryList = getIntent().getParcelableArrayListExtra("categorys");
        brandList = getIntent().getParcelableArrayListExtra("brands");
        // If either list is missing, both are fetched, and a successful response replaces any list
        // that did arrive in the Intent.
        if (categoryList == null || brandList == null) {
            requestFilterData("1");
            requestFilterData("2");
        } else {
            refreshRecyclerViews();
        }


        // The detail panel starts hidden and the two-grid panel starts visible.
        detailLL.setVisibility(View.GONE);
        brandsAndCategoryLL.setVisibility(View.VISIBLE);

    }

    @Override
    public int getLayoutId() {
        return 0;
    }



    @OnClick({R.id.reset_filter_btn, R.id.filter_confirm_btn, R.id.iv_back, R.id.confirm_detail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_filter_btn:

                // Both adapters exist only once both grids are set up; until then reset does
                // nothing.
                if (brandAdapter != null && categoryAdapter != null) {

                    brandAdapter.clearSelection();
                    categoryAdapter.clearSelection();
                }
                break;
            case R.id.filter_confirm_btn:
                // The bean starts empty, so with nothing selected the caller still gets a bean,
                // just with no brand or category fields set.
                BrandAndCategoryBean selectedAll = new BrandAndCategoryBean();
                // -1 means no selection. The position indexes brandList directly, and placeholder
                // positions count toward it.
                int selectedBrandsPosition = brandAdapter == null ? -1 : brandAdapter.selectedPosition;
                if (selectedBrandsPosition != -1) {
                    BrandAndCategoryBean brand = brandList.get(selectedBrandsPosition);
                    selectedAll.setBrandName(brand.getBrandName());
                    selectedAll.setBrandSid(brand.getBrandSid());
                }

                int selectedCategoryPosition = categoryAdapter == null ? -1 : categoryAdapter.selectedPosition;
                if (selectedCategoryPosition != -1) {
                    BrandAndCategoryBean category = categoryList.get(selectedCategoryPosition);
                    selectedAll.setCategoryName(category.getCategoryName());
                    selectedAll.setCategorySid(category.getCategorySid());
                }
                Intent intent = new Intent();
                intent.putExtra("selected", selectedAll);
                setResult(101, intent);

                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.confirm_detail:
                Log.e("ldd", (selectedDetail == null) + "moreSelectDetailMessage == null");
                // Returning here instead of breaking keeps the screen open when no detail entry
                // has been picked.
                if (selectedDetail == null) {
                    return;
                }
                Intent detailIntent = new Intent();
                detailIntent.putExtra("selected", selectedDetail);
                setResult(101, detailIntent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Parses the brand response. On success it replaces brandList and adds "more" entries: 10
     * server entries become real 0-7, "more" at 8, real 9-10 and "more" at 11. One bean instance
     * fills both slots. A body that is not successful changes nothing.
     */
    public void onBrandsResult(String msg) {

        com.beltatro.android_m.widget.clipimage.utils.Log.e("ldd ", "brandmsg=" + msg);
        BrandCategoryResponse data = new Gson().fromJson(msg, BrandCategoryResponse.class);
        if (data.getBody().isSuccess()) {
            // Gson fills List fields with an ArrayList, which is what lets this cast hold.
            brandList = (ArrayList<BrandAndCategoryBean>) data.getBody().getData().getList();
            BrandAndCategoryBean brand = new BrandAndCategoryBean();
            brand.setBrandName(getResources().getString(R.string.more_brands));
            // With 8 entries or fewer only the trailing placeholder is added, so 5 entries become
            // 6.
            if (brandList.size() > 8) {
                brandList.add(8, brand);
            }
            brandList.add(brand);
            setupRecyclerView(mBrandRV, brandList, "1");
        }

    }

    /**
     * Shapes the category response the same way onBrandsResult shapes brands, using its own
     * placeholder label.
     */
    public void onCategoriesResult(String msg) {

        BrandCategoryResponse data = new Gson().fromJson(msg, BrandCategoryResponse.class);
        if (data.getBody().isSuccess()) {
            categoryList = (ArrayList<BrandAndCategoryBean>) data.getBody().getData().getList();
            BrandAndCategoryBean more = new BrandAndCategoryBean();
            more.setCategoryName(getResources().getString(R.string.more_categories));
            if (categoryList.size() > 8) {
                categoryList.add(8, more);
            }

            categoryList.add(more);
            setupRecyclerView(mCategotyRV, categoryList, "2");
        }
    }


    /**
     * Shows loading and posts {"flag": flag} as a JSON body. Within this class "1" goes with the
     * brand grid and "2" with the category grid. The call is enqueued asynchronously and hands the
     * flag and this activity to BrandsResponseCallback, so two calls may answer in either order.
     */
    public void requestFilterData(String flag) {
        showLoading();
        OkHttpClient client = AppLike.getAppComponent().getOkHttpClient();
        RequestBody body = RequestParams.builder()
                .put("flag", flag)
                .toJsonRequestBody();

        Request request = new Request.Builder()
                .url(ApiUrls.BRANDS_AND_CATEGORIES)
                .post(body)
                .build();

        client.newCall(request).enqueue(new BrandsResponseCallback(this, flag));
    }


    /**
     * Brings the target row to the top of the list when it is already on screen; otherwise it only
     * smooth-scrolls it into view. The visible range comes from the first and last attached
     * children. If children show positions 10 to 17 and the target is 13, child 3 is used and the
     * list scrolls by that child's top offset.
     */
    private void scrollToListPosition(RecyclerView recyclerView, int position) {

        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem || position > lastItem) {

            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // The index among attached children equals the position minus the first visible
            // position; the range check guards getChildAt.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();


                recyclerView.smoothScrollBy(0, top);
            }
        }
    }

    /**
     * Each call installs a new 3-column grid manager and a new adapter, and overwrites the
     * matching adapter field. flag "2" means categories and any other value means brands.
     */
    private void setupRecyclerView(RecyclerView recyclerView, ArrayList<BrandAndCategoryBean> arrayList, String flag) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(this));

        if (flag.equals("2")) {
            categoryAdapter = new BrandFilterAdapter(arrayList, this,flag);
            recyclerView.setAdapter(categoryAdapter);
            categoryAdapter.setListener(new ShowCategoriesClickListener(this));
        } else {
            brandAdapter = new BrandFilterAdapter(arrayList, this,flag);
            recyclerView.setAdapter(brandAdapter);
            brandAdapter.setListener(new ShowBrandsClickListener(this));
        }
    }

    /**
     * Removes the "more" placeholders from sourceList in place. It then returns headers and entries
     * grouped by the first pinyin letter, A to Z, then "#". Returns null when the list has one entry or
     * fewer.
     */
    private ArrayList<BrandAndCategoryBean> buildIndexedList(ArrayList<BrandAndCategoryBean> sourceList, int state) {
        // With 9 or more entries a placeholder sits at index 8, and with more than 9 another is
        // the last entry. Otherwise it is the last entry.
        if (sourceList.size() >= 9) {
            // 10 server entries arrive as 12: the trailing placeholder is removed first, then
            // index 8, which leaves 10. With 8 server entries the list has 9, and only index 8 is
            // removed, which is also the last entry.
            if (sourceList.size() > 9) {
                sourceList.remove(sourceList.size() - 1);
            }
            sourceList.remove(8);
        } else {
            // A one-entry list that came from a response holds only the placeholder, so there is
            // nothing to index.
            if (sourceList.size() > 1) {
                sourceList.remove(sourceList.size() - 1);
            } else {
                return null;
            }
        }

        // Label given to every section header; it differs for state 1 and any other state.
        String name="";
        if (state==1){
            name="品牌";
        }else {
            name="品类";
        }
        // LinkedHashMap keeps insertion order, so the sections come out A to Z and then "#".
        LinkedHashMap<String, BrandAndCategoryBean> sectionSet = new LinkedHashMap<String, BrandAndCategoryBean>();

        sectionSet.put("A", new BrandAndCategoryBean("A",name));
        sectionSet.put("B", new BrandAndCategoryBean("B",name));
        sectionSet.put("C", new BrandAndCategoryBean("C",name));
        sectionSet.put("D", new BrandAndCategoryBean("D",name));
        sectionSet.put("E", new BrandAndCategoryBean("E",name));
        sectionSet.put("F", new BrandAndCategoryBean("F",name));
        sectionSet.put("G", new BrandAndCategoryBean("G",name));
        sectionSet.put("H", new BrandAndCategoryBean("H",name));
        sectionSet.put("I", new BrandAndCategoryBean("I",name));
        sectionSet.put("J", new BrandAndCategoryBean("J",name));
        sectionSet.put("K", new BrandAndCategoryBean("K",name));
        sectionSet.put("L", new BrandAndCategoryBean("L",name));
        sectionSet.put("M", new BrandAndCategoryBean("M",name));
        sectionSet.put("N", new BrandAndCategoryBean("N",name));
        sectionSet.put("O", new BrandAndCategoryBean("O",name));
        sectionSet.put("P", new BrandAndCategoryBean("P",name));
        sectionSet.put("Q", new BrandAndCategoryBean("Q",name));
        sectionSet.put("R", new BrandAndCategoryBean("R",name));
        sectionSet.put("S", new BrandAndCategoryBean("S",name));
        sectionSet.put("T", new BrandAndCategoryBean("T",name));
        sectionSet.put("U", new BrandAndCategoryBean("U",name));
        sectionSet.put("V", new BrandAndCategoryBean("V",name));
        sectionSet.put("W", new BrandAndCategoryBean("W",name));
        sectionSet.put("X", new BrandAndCategoryBean("X",name));
        sectionSet.put("Y", new BrandAndCategoryBean("Y",name));
        sectionSet.put("Z", new BrandAndCategoryBean("Z",name));
        sectionSet.put("#", new BrandAndCategoryBean("#",name));

        // One bucket per letter, in the same key order. The letter lists come from a new BrandBean
        // and "#" from a new list.
        LinkedHashMap<String, List<BrandAndCategoryBean>> brandsSet = new LinkedHashMap<String, List<BrandAndCategoryBean>>();
        BrandBean brandBean = new BrandBean();
        brandsSet.put("A", brandBean.A);
        brandsSet.put("B", brandBean.B);
        brandsSet.put("C", brandBean.C);
        brandsSet.put("D", brandBean.D);
        brandsSet.put("E", brandBean.E);
        brandsSet.put("F", brandBean.F);
        brandsSet.put("G", brandBean.G);
        brandsSet.put("H", brandBean.H);
        brandsSet.put("I", brandBean.I);
        brandsSet.put("J", brandBean.J);
        brandsSet.put("K", brandBean.K);
        brandsSet.put("L", brandBean.L);
        brandsSet.put("M", brandBean.M);
        brandsSet.put("N", brandBean.N);
        brandsSet.put("O", brandBean.O);
        brandsSet.put("P", brandBean.P);
        brandsSet.put("Q", brandBean.Q);
        brandsSet.put("R", brandBean.R);
        brandsSet.put("S", brandBean.S);
        brandsSet.put("T", brandBean.T);
        brandsSet.put("U", brandBean.U);
        brandsSet.put("V", brandBean.V);
        brandsSet.put("W", brandBean.W);
        brandsSet.put("X", brandBean.X);
        brandsSet.put("Y", brandBean.Y);
        brandsSet.put("Z", brandBean.Z);
        brandsSet.put("#", new ArrayList<BrandAndCategoryBean>());


        for (int i = 0; i < sourceList.size(); i++) {
            BrandAndCategoryBean item = sourceList.get(i);
            String namePinyin = "";
            if (state == 1) {
                namePinyin = PinyinHelper.getInstance().toPinYin(item.getBrandName()).toUpperCase();
            } else {
                namePinyin = PinyinHelper.getInstance().toPinYin(item.getCategoryName()).toUpperCase();
            }

            // Both pinyin fields get the same value, so the sidebar finds it whichever state it
            // reads.
            item.brandNamePinYin = namePinyin;
            item.categoryNamePinYin = namePinyin;

            // The first character of the upper-cased pinyin picks the bucket, "#" for anything else.
            String firstLetter = namePinyin.length() > 0 ? namePinyin.substring(0, 1) : "#";
            // A pinyin that starts with a digit or any other character outside A-Z falls into "#".
            if (!brandsSet.containsKey(firstLetter)) {
                firstLetter = "#";
            }


            // Items keep their source order inside a bucket; nothing is sorted.
            brandsSet.get(firstLetter).add(item);
        }

        ArrayList<BrandAndCategoryBean> newArrayList = new ArrayList<>();




        // Empty buckets get no header, so the result runs header, its entries, next header, and so
        // on.
        for (String key : brandsSet.keySet()) {
            if (brandsSet.get(key).size() > 0) {

                newArrayList.add(sectionSet.get(key));
                newArrayList.addAll(brandsSet.get(key));

            }
        }

        return newArrayList;
    }

}
