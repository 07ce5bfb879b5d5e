package com.beltatro.android_m.vp.msg;

import org.greenrobot.eventbus.EventBus;
import event.MsgReadEvent;

import app.di2.AppComponent;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.PrivateMsgEntity;
import com.beltatro.android_m.entity.WrapMsgCountEntity;

import privatemsg.DaggerPrivateMsgComponent;
import privatemsg.HeaderClickListener;
import privatemsg.PrivateMsgContract;
import privatemsg.PrivateMsgModule;
import privatemsg.PrivateMsgPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Desc: 私信
 */

public class PrivateMsgMainFragment extends AppBaseFragment<PrivateMsgPresenter> implements PrivateMsgContract.View {

    @BindView(R.id.header)
    public RelativeLayout mHeader;
    @BindView(R.id.count)
    public TextView mCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_private_msg_main;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        DaggerPrivateMsgComponent.builder()
                .initialize(appComponent)
                .privateMsgModule(new PrivateMsgModule(this))
                .build()
                .injectMainFragment(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        setTitleRes(R.string.xml_private_msg_text);
        EventBus.getDefault().register(this);
        mHeader.setOnClickListener(new HeaderClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        // arguments are only set when newInstance got a non-null parcelable
        Bundle args = getArguments();
        Parcelable parcelable = args != null ? args.getParcelable("msg") : null;
        if (parcelable == null || !(parcelable instanceof WrapMsgCountEntity)) {
            mCount.setVisibility(View.INVISIBLE);
            return;
        }
        final WrapMsgCountEntity msg = (WrapMsgCountEntity) parcelable;
        int count = msg.getCount();
        if (count > 0) {
            if (count < 99) {
                mCount.setText(String.valueOf(msg.getCount()));
            } else {
                mCount.setText("99+");
            }
        } else {
            mCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showMessages(List<PrivateMsgEntity> privateMsgList, boolean isRefresh) {

    }

    @Subscribe
    public void onEvent(MsgReadEvent event) {
        mCount.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideEmptyView() {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        setTitleRes(R.string.xml_private_msg_text);
    }

    public static PrivateMsgMainFragment newInstance(Parcelable msg) {
        PrivateMsgMainFragment fragment = new PrivateMsgMainFragment();
        if (msg != null) {
            Bundle args = new Bundle();
            args.putParcelable("msg", msg);
            fragment.setArguments(args);
        }
        return fragment;
    }
}
