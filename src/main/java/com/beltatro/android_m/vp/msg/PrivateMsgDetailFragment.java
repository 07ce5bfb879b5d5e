/*
 * Shows one private message in full. newInstance converts the entity to a Parcelable with PG and
 * stores it under "msg". initData reads it back and fills time, title, content and an optional
 * picture. The list and loading callbacks from PrivateMsgContract.View are left empty because this
 * screen never requests data from the presenter.
 */
package com.beltatro.android_m.vp.msg;

import app.di2.AppComponent;
import app.image.GlideUtils;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.pg.PG;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.PrivateMsgEntity;

import privatemsg.DaggerPrivateMsgComponent;
import privatemsg.PrivateMsgContract;
import privatemsg.PrivateMsgModule;
import privatemsg.PrivateMsgPresenter;

import java.util.List;

public class PrivateMsgDetailFragment extends AppBaseFragment<PrivateMsgPresenter> implements PrivateMsgContract.View {

    @BindView(R.id.time)
    public TextView mTime;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.content)
    public TextView mContent;
    @BindView(R.id.img)
    public ImageView mImg;

    @Override
    @NonNull
    public int getLayoutId() {
        return R.layout.fragment_private_msg_detail;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's view and injects the
        // presenter through the detail-specific inject method.
        DaggerPrivateMsgComponent.builder()
                .initialize(appComponent)
                .privateMsgModule(new PrivateMsgModule(this))
                .build()
                .injectDetailFragment(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        setTitleRes(R.string.xml_private_msg_title);
    }

    @Override
    public void initData() {
        // This relies on arguments set by newInstance; getArguments() returns null for a fragment
        // created any other way.
        Parcelable parcelable = getArguments().getParcelable("msg");
        // A missing or non-PrivateMsgEntity value returns early and leaves every view with its
        // layout defaults.
        if (parcelable == null || !(parcelable instanceof PrivateMsgEntity)) {
            return;
        }
        PrivateMsgEntity msg = (PrivateMsgEntity) parcelable;
        // Each field is set only when it is non-empty, so blank values keep the layout's
        // placeholder text rather than clearing it.
        if (!TextUtils.isEmpty(msg.getCreateTime())) {
            mTime.setText(msg.getCreateTime());
        }
        if (!TextUtils.isEmpty(msg.getTitle())) {
            mTitle.setText(msg.getTitle());
        }
        if (!TextUtils.isEmpty(msg.getContent())) {
            mContent.setText(msg.getContent());
        }
        // The picture path is appended to a fixed base URL with backslashes turned into slashes,
        // so "a\b.png" becomes ".../a/b.png". While it loads, R.mipmap.test is shown as the
        // placeholder.
        if (!TextUtils.isEmpty(msg.getPicture())) {
            mImg.setVisibility(View.VISIBLE);
            GlideUtils.loadImageWithPlaceholder(getContext(), mImg,
                    "http://cdn.example/images/" + msg.getPicture().replace("\\", "/"), R.mipmap.test);
        } else {
            // With no picture the image view is removed from the layout, so it takes no space.
            mImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showMessages(List<PrivateMsgEntity> messages, boolean isRefresh) {

    }

    @Override
    public void hideEmptyView() {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    public static PrivateMsgDetailFragment newInstance(PrivateMsgEntity msg) {
        PrivateMsgDetailFragment fragment = new PrivateMsgDetailFragment();
        Bundle args = new Bundle();
        // The entity is wrapped by PG so it can travel in the Bundle. initData unwraps it under
        // the same "msg" key.
        args.putParcelable("msg", PG.convertParcelable(msg));
        fragment.setArguments(args);
        return fragment;
    }
}
