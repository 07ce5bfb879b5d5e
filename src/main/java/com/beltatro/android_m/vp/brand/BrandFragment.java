/*
 * Shows one brand's header and a follow toggle above a nested search result list. initViews reads
 * the brandSid argument set by newInstance and loads a SearchResultFragment for that brand into
 * rlResult. initData asks the presenter for brand detail, which feeds showBrandInfo. That method
 * fills name and logo and tags the follow button with the BrandInfoEntity, which updateFocusState
 * then reads to set the button text and the entity's focus flag. A tap checks the user session and
 * calls presenter.focusBrand with the inverted state.
 */
package com.beltatro.android_m.vp.brand;

import app.di2.AppComponent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.BrandInfoEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.vp.search.SearchResultFragment;
import com.beltatro.android_m.widget.scrollablelayout.ScrollableLayout;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;

import search.DaggerSearchComponent;
import search.InjectionModule;
import search.SearchContract;
import search.SearchResultPresenter;

public class BrandFragment extends AppBaseFragment<SearchResultPresenter> implements SearchContract.BrandView{
    @BindView(R.id.background)
    public ImageView background;
    @BindView(R.id.brandPortrait)
    public ImageView brandPortrait;
    @BindView(R.id.mFocus)
    public TextView mFocus;
    @BindView(R.id.brandName)
    public TextView brandName;
    @BindView(R.id.scrollableLayout)
    public ScrollableLayout mScrollableLayout;
    @BindView(R.id.rlResult)
    public FrameLayout rlResult;           //放置搜索结果的列表

    public String brandSid;
    public SearchResultFragment searchResultFragment;

    @BindView(R.id.aavg_brand_header)
    public RelativeLayout aavgBrandHeader;
    @BindView(R.id.brand_container1)
    public LinearLayout brandContainer;
    public Object focusedTag;

    public static BrandFragment newInstance(String brandInfo){
        BrandFragment brandFragment = new BrandFragment();
        Bundle bundle = new Bundle();
        // The brand info string is stored under "brandSid", the key initViews reads back.
        bundle.putString("brandSid", brandInfo);
        brandFragment.setArguments(bundle);
        return brandFragment;
    }
    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        setTitleRes(R.string.label_brand);
        brandSid = getArguments().getString("brandSid");

        // The brand id goes in the third argument, with 0 first and the remaining arguments null.
        searchResultFragment = SearchResultFragment.newInstance(
                0, null, brandSid, null, null);
        loadRootFragment(R.id.rlResult, searchResultFragment);
    }

    @Override
    public void initData() {
        // Relies on brandSid having been read from the arguments in initViews.
        presenter.loadBrandDetail(brandSid);
    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        DaggerSearchComponent.builder().appComponent(appComponent).injectionModule(new InjectionModule(this)).build().inject(this);
    }

    /**
     * 根据返回品牌信息展现品牌头部及关注按钮状态
     */
    @Override
    public void showBrandInfo(BrandInfoEntity brandInfoEntity) {
        String brandName = brandInfoEntity.getBrandName();
        // An empty name leaves whatever text the layout already shows.
        if ( !TextUtils.isEmpty(brandName)){
            this.brandName.setText(brandName);
        }

        String logoPict = brandInfoEntity.getLogoPict();
        if (!TextUtils.isEmpty(logoPict)){
            // The logo path is appended straight after ".../images", so it must begin with a
            // slash: "/a.png" gives ".../images/a.png". A failed load shows the default store
            // logo.
            Glide.with(this)
                    .asBitmap()
                    .load("http://images.store.example/images" + logoPict)
                    .centerCrop()
                    .error(R.drawable.img_default_store_logo)
                    .into(new BitmapImageViewTarget(brandPortrait));
        }

        brandContainer.setVisibility(View.VISIBLE);

        // Must be set before updateFocusState, which does nothing while no BrandInfoEntity is
        // tagged.
        mFocus.setTag(brandInfoEntity);

        boolean isFocused = brandInfoEntity.isFocus();
        updateFocusState(isFocused);
        // Replaces the listener installed by the view binding with this fragment itself.
        mFocus.setOnClickListener(this);
    }

    @Override
    public void updateFocusState(boolean isFocused){
        // The instanceof check already excludes null, so before showBrandInfo has run this method
        // changes nothing.
        Object object= mFocus.getTag();
        if (null != object && object instanceof BrandInfoEntity){
            if( isFocused){
                mFocus.setText(R.string.tv_brand_fox);
            }else {
                mFocus.setText(R.string.tv_brand_nofox);
            }
            ((BrandInfoEntity) object).setFocus(isFocused);
        }
    }

    @Override
    @OnClick(R.id.mFocus)
    public void onClick(View view) {
        if (view.getId() == R.id.mFocus){
            UserEntity currentUser = UserSession.getCurrentUser();
            // With no signed-in user the login screen opens and no follow request is sent.
            if (currentUser == null){
                ActivityNavigator.openLrdActivity(getAppActivity(), 0);
            }else{
                Object object = view.getTag();
                if( null != object && object instanceof BrandInfoEntity){
                    BrandInfoEntity brandInfoEntity = (BrandInfoEntity)object;
                    boolean isFocused = brandInfoEntity.isFocus();

                    //isFocused==true 表示当前已经为关注
                    if (isFocused){
                        presenter.focusBrand(currentUser.getMemberSid(), String.valueOf(brandInfoEntity.getSid()), !isFocused);
                    }else {
                        presenter.focusBrand(currentUser.getMemberSid(), brandSid, !isFocused);
                    }

                    // The entity's focus flag is not changed here, so the button text changes only
                    // when updateFocusState is called.
                    view.setTag(object);
                }
            }
        }
    }

    /**
     * 更新ScrollableLayout当前的可滚动容器
     */
    public void updateScrollContainer(View headerView){
        // Points the scrollable layout's helper at the given view as the container it tracks for
        // scrolling.
        mScrollableLayout.getHelper().setCurrentScrollableContainer(headerView);
    }
}
