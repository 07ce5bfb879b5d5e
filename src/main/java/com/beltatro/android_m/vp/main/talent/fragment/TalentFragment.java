/*
 * Top screen of the talent section: it loads a TalentListFragment into the container, offers a
 * popup with two filter options and starts the publish flow. filterType holds the chosen filter (0
 * or 1). It is passed to the list fragment when that fragment is created, and to setTalentType
 * whenever it changes. onClick serves the header views bound through @OnClick and also the two
 * popup options, which register this fragment as their listener in initFilterPopup. Publishing
 * needs a logged-in user and goes through a camera permission request before the publish screen
 * opens.
 */
package com.beltatro.android_m.vp.main.talent.fragment;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di2.AppComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.beltatro.android_m.permission.PermissionCallback;
import com.beltatro.android_m.permission.PermissionItem;
import com.beltatro.android_m.widget.AutoAdapterTitleBarViewGroup;

import permission.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;

public class TalentFragment extends AppBaseFragment {
  @BindView(R.id.title_bar) public RelativeLayout mTitleBar;
  @BindView(R.id.title_left_text) public TextView mTitleLeftText;
  @BindView(R.id.publish) public RelativeLayout mPublish;
  @BindView(R.id.container) public FrameLayout mContainer;
  @BindView(R.id.talent_header) public AutoAdapterTitleBarViewGroup mHeader;
  /**
   * Created in initData; the popup option handlers call it, so they rely on initData having run.
   */
  public TalentListFragment listFragment;
  public PopupWindow filterPopup; //分类列表弹窗
  public LinearLayout allOption; //全部
  public LinearLayout bulkOption; //导购
  public ImageView allCheck;
  public ImageView bulkCheck;
  /**
   * Starts at 0, so the first option counts as selected and tapping it before any change does
   * nothing.
   */
  public int filterType = 0;

  @Override public void injectComponent(AppComponent appComponent) {
  }

  @Override public void initViews(View container, Bundle savedInstanceState) {
    initFilterPopup();
  }

  @Override public void initData() {
    // Passes the current filterType so the list starts with the same filter.
    listFragment = TalentListFragment.newInstance(filterType);
    loadRootFragment(R.id.container, listFragment);
  }

  private void initFilterPopup() {
    // Inflated with a null parent, so the popup view is not attached to the fragment's layout.
    View view = getActivity().getLayoutInflater().inflate(R.layout.layout_talent_filter_popup, null);
    // The fourth argument makes the popup focusable.
    filterPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    filterPopup.setTouchable(true);
    filterPopup.setOutsideTouchable(true);
    // A non-null background drawable is set together with setOutsideTouchable.
    filterPopup.setBackgroundDrawable(new BitmapDrawable());
    allOption = (LinearLayout) view.findViewById(R.id.option_all);
    bulkOption = (LinearLayout) view.findViewById(R.id.option_bulk);
    allCheck = (ImageView) view.findViewById(R.id.check_all);
    bulkCheck = (ImageView) view.findViewById(R.id.check_bulk);
    // Both option views send clicks to onClick, which tells them apart by id.
    bulkOption.setOnClickListener(this);
    allOption.setOnClickListener(this);
    if (filterPopup.isShowing()) {
      filterPopup.dismiss();
    }
  }

  public static TalentFragment newInstance() {
    return new TalentFragment();
  }

  @OnClick({ R.id.publish,
      R.id.filter }) @Override public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.filter:
        // Opens the popup below the filter view, shifted by 4 pixels horizontally and -10
        // vertically.
        filterPopup.showAsDropDown(v, 4, -10);
        break;
      case R.id.option_all:
        // Acts only when the filter actually changes; tapping the option already selected leaves
        // the popup open and does not reload the list.
        if (filterType != 0) {
          filterType = 0;
          allCheck.setVisibility(View.VISIBLE);
          bulkCheck.setVisibility(View.GONE);
          mTitleLeftText.setText("全部");
          filterPopup.dismiss();
          // Tells the list fragment to switch only after the check marks, title and popup have
          // been updated.
          listFragment.setTalentType(filterType);
        }
        break;
      case R.id.option_bulk:
        // Mirrors the first option, with filterType 1.
        if (filterType != 1) {
          filterType = 1;
          bulkCheck.setVisibility(View.VISIBLE);
          allCheck.setVisibility(View.GONE);
          mTitleLeftText.setText("导购");
          filterPopup.dismiss();
          listFragment.setTalentType(filterType);
        }
        break;
      case R.id.publish:
        // Logged-out users get the login screen instead of the permission prompt.
        if (!UserSession.isLoggedIn()) {
          ActivityNavigator.openLrdActivity(getAppActivity(), LRDActivity.TYPE_LOGIN);
        } else {
          final List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
          // The camera is the only permission requested.
          permissionItems.add(
              new PermissionItem(Manifest.permission.CAMERA, "相机权限", R.drawable.permission_camera));
          PermissionRequest.with(getActivity())
              .setTitle(getString(R.string.str_guide))
              .setPermissionItems(permissionItems)
              .setMessage(getString(R.string.permissions_image))
              .setAnimStyle(R.style.dialogAnim)
              .request(new PermissionCallback() {
                @Override public void onClose() {
                }

                // onFinish and onGuarantee both open the publish screen at index 0, while onClose
                // and onDeny leave the user where they are.
                @Override public void onFinish() {
                  ActivityNavigator.openPublishTalentWithIndex(getActivity(), 0);
                }

                @Override public void onDeny(String permission, int position) {
                }

                @Override public void onGuarantee(String permission, int position) {
                  ActivityNavigator.openPublishTalentWithIndex(getActivity(), 0);
                }
              });
        }
        break;
    }
  }

  @NonNull @Override public int getLayoutId() {
    return R.layout.fragment_talent;
  }
}
