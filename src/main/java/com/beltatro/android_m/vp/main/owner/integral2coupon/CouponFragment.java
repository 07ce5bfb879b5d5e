/*
 * Shows one tab's coupons: an optional grid of category labels on top and a vertical coupon list
 * below, with an empty view swapped in when there is nothing to show. initData reads the tab flag,
 * the tab name and the category list from the arguments. It then either shows the empty view, or
 * builds the lists, and for flag "2" it requests coupons at once through the presenter. Other
 * flags instead attach a category-select listener and a global-layout listener to the header.
 * Results come in through showCoupons, which caches them per flag and refreshes the list; exchange
 * results only show a toast.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import app.coupon2.CategoryLabelAdapter;
import app.coupon2.CouponAdapter;
import app.coupon2.CouponCategorySelectListener;
import app.coupon2.CouponClickHandler;
import app.coupon2.DaggerCouponComponent;
import app.coupon2.CouponContract;
import app.coupon2.CouponLayoutListener;
import app.coupon2.CouponPresenter;
import app.di2.AppComponent;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;
import owner.OwnerModule;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.OwnerCouponsEntity;
import com.beltatro.android_m.entity.car.coupon.CategoryLable;
import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.beltatro.android_m.widget.easyrecyclerview.decoration.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends AppBaseFragment<CouponPresenter> implements CouponContract.CouponView{
    @BindView(R.id.recycler_head)
    public RecyclerView recyclerHeaderView;

    @BindView(R.id.recycler_content)
    public RecyclerView recyclerContentView;

    @BindView(R.id.empty_view)
    public View emptyView;

    /**
     * Used only for the category header grid; the content list gets its own LinearLayoutManager.
     */
    public RecyclerView.LayoutManager layoutManager;

    public CouponAdapter couponAdapter;

    public String ticketFlag;

    public String ticketName;

    /**
     * The latest coupon list for each flag, keyed by the flag's integer value.
     */
    public SparseArray<List<OwnerCouponsEntity>> couponsByFlag = new SparseArray<>();

    /**
     * The adapter's backing list. refreshCoupons changes it in place, so the adapter keeps
     * pointing at the same list.
     */
    public List<OwnerCouponsEntity> coupons = new ArrayList<>();
    public boolean loaded = true;

    private void setEmptyVisibility(int visibility) {
        emptyView.setVisibility(visibility);
    }

    private void setupContentList() {
        couponAdapter = new CouponAdapter(hostActivity, coupons, R.layout.item_coupon_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostActivity);
        recyclerContentView.setLayoutManager(linearLayoutManager);
        recyclerContentView.setAdapter(couponAdapter);
        couponAdapter.setCouponClickListener(new CouponClickHandler(this));
    }

    private void setupHeaderList(List<CategoryLable> categories) {
        CategoryLabelAdapter categorylableAdapter = new CategoryLabelAdapter(hostActivity, categories, R.layout.item_coupon_lable);
        recyclerHeaderView.setAdapter(categorylableAdapter);
        categorylableAdapter.setCategoryListener(new CouponCategorySelectListener(this));
    }

    /**
     * Replaces the contents, notifies the adapter and scrolls to the top. It then shows either the
     * empty view or the list, depending on the new size.
     */
    private void refreshCoupons(List<OwnerCouponsEntity> coupons) {
        this.coupons.clear();
        this.coupons.addAll(coupons);
        couponAdapter.notifyDataSetChanged();
        recyclerContentView.scrollToPosition(0);

        if (this.coupons.size() == 0) {
            setEmptyVisibility(View.VISIBLE);
            recyclerContentView.setVisibility(View.GONE);
        } else {
            setEmptyVisibility(View.GONE);
            recyclerContentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews(View rootView, Bundle savedState) {

    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();

        ticketFlag = bundle.getString("ticketFlag");
        ticketName = bundle.getString("ticketName");

        // Flag "3" lays the category labels out in four columns; every other flag uses three.
        if ("3".equals(ticketFlag)) {
            layoutManager = new GridLayoutManager(getActivity(), 4);
        } else {
            layoutManager = new GridLayoutManager(getActivity(), 3);
        }

        // Both lists share the same spacing decoration and background color.
        SpaceDecoration decoration = new SpaceDecoration(ResourceUtils.getDimensionOffset(R.dimen.margin_15));
        decoration.setBgColor(R.color.white_f5);
        recyclerHeaderView.addItemDecoration(decoration);
        recyclerContentView.addItemDecoration(decoration);

        recyclerHeaderView.setLayoutManager(layoutManager);

        // The category list is stored under a key equal to the flag itself, matching how
        // IntegralToCoupon.buildTicketArgs writes it.
        List<CategoryLable> categories = (List<CategoryLable>) bundle.getSerializable(ticketFlag);
        // No categories hides the header. Only flag "2" carries on past this point, because its
        // coupons are requested without a category.
        if (categories.size() == 0) {
            recyclerHeaderView.setVisibility(View.GONE);

            if (!"2".equals(ticketFlag)) {
                setEmptyVisibility(View.VISIBLE);
                recyclerContentView.setVisibility(View.GONE);
                return;
            }
        }

        // Has to run before any showCoupons call, since refreshCoupons uses couponAdapter.
        setupContentList();

        if (!"2".equals(ticketFlag)) {
            setupHeaderList(categories);
            recyclerHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new CouponLayoutListener(this));
        } else {
            // flag "2" has no category header, so the coupons are requested directly
            if (UserSession.getCurrentUser() == null) {
                // With no signed-in user, LRDActivity is opened instead of making the request.
                ActivityNavigator.startActivity(hostActivity, LRDActivity.class);
            } else {
                // Passes null first, then the user's type, the flag and an empty string.
                presenter.queryTicketCoupons(null, UserSession.getCurrentUser().mType, ticketFlag, "");
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    @NonNull
    public int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    public void injectComponent(AppComponent baseAppComponent) {
        DaggerCouponComponent
              .builder()
              .appComponent(baseAppComponent)
              .ownerModule(new OwnerModule(this))
              .build()
              .inject(this);
    }

    @Override
    public void showCoupons(List<OwnerCouponsEntity> coupons, String ticketFlag) {
        // The flag is cached only when it is non-null. Integer.valueOf throws for a non-numeric
        // flag; the flags shown here are all digits.
        if (ticketFlag != null) couponsByFlag.put(Integer.valueOf(ticketFlag), coupons);
        refreshCoupons(coupons);
    }

    @Override
    public void showExchangeResult(boolean used, String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }
}
