/*
 * Lets the user place product labels on one picture inside a square editing area. initViews reads
 * the picture and a label type from the arguments, sizes the image to a screen-width square, loads
 * it, lays an ImageViewDrawableOverlay over it and rebuilds the labels the picture already
 * carries. New labels arrive as AddGoodsLabelEvent on the EventBus and are accepted only when the
 * type matches labelType, the label is not already present and fewer than five exist. Each
 * accepted label is placed where the hidden emptyLabel sits and is recorded in labelViews. Header
 * buttons, the menu and dialog buttons act through listener classes that use the static accessors
 * here.
 */
package com.beltatro.android_m.vp.main.talent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import app.di2.AppComponent;
import com.beltatro.android_m.event.AddGoodsLabelEvent;
import app.image.GlideUtils;
import app.talent2.AddLabelClickListener;
import app.talent2.AddLabelInitRunnable;
import app.talent2.LabelBackClickListener;
import app.talent2.LabelCancelDialogListener;
import app.talent2.LabelImageTapListener;
import app.talent2.LabelOverlayEventListener;
import app.talent2.LabelRemoveDialogListener;
import app.talent2.LabelSaveClickListener;
import util.ScreenUtils;

import butterknife.BindView;

import com.baoyz.pg.PG;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.PicAndLabelEntity;
import com.beltatro.android_m.vp.main.talent.activity.PublishTalentActivity;
import com.beltatro.android_m.widget.NoteLabelsMenuView;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.beltatro.android_m.widget.labelview.AddLabelManager;
import com.beltatro.android_m.widget.labelview.EffectUtil;
import com.beltatro.android_m.widget.labelview.ImageViewDrawableOverlay;
import com.beltatro.android_m.widget.labelview.LabelView;
import com.beltatro.android_m.widget.labelview.TagItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.shop.ui.ResourceUtils;

public class TalentAddLabelFragment extends AppBaseFragment {
  @BindView(R.id.img_add_label_obj) public ImageView mImgAddLabelObj;
  @BindView(R.id.img_add_good_label_before) public TextView mImgAddGoodLabelBefore;
  @BindView(R.id.rl_over_lay_workspace) public ViewGroup mOverLayWorkSpace;
  @BindView(R.id.menuView) public NoteLabelsMenuView menuView;

  /**
   * Runs AddLabelInitRunnable after a 200 ms delay when no saved labels were restored.
   */
  public Handler handler = new Handler();
  public PicAndLabelEntity picData;
  /**
   * Invisible anchor label; its left and top give the position for each label added from an event.
   */
  public LabelView emptyLabel;
  /**
   * Labels currently on the image, in the order they were added; its size drives the five-label
   * limit and the centring fallback.
   */
  public List<LabelView> labelViews = new ArrayList<>();
  public NormalDialog confirmDialog;
  public ImageViewDrawableOverlay overlay;
  /**
   * Stays -1 until initViews reads the "type" argument; events whose mtype differs from it are
   * dropped.
   */
  public int labelType = -1;
  /**
   * Compared in onFragmentResult; a result with this code re-applies the header setup.
   */
  public static final int REQUEST_CODE = 1;

  /**
   * Built when the field is initialised, so it exists before attachOverlay hands it to the
   * overlay.
   */
  public ImageViewDrawableOverlay.OnDrawableEventListener drawableEventListener =
      new LabelOverlayEventListener(this);

  // Accessors used by the listener classes.
  public static void showMenu(TalentAddLabelFragment fragment) {
    fragment.showMenu();
  }

  public static void hideMenu(TalentAddLabelFragment fragment) {
    fragment.hideMenu();
  }

  public static ImageViewDrawableOverlay getOverlay(TalentAddLabelFragment fragment) {
    return fragment.overlay;
  }

  public static AppBaseActivity getAppActivity(TalentAddLabelFragment fragment) {
    return fragment.getAppActivity();
  }

  public static int getLabelType(TalentAddLabelFragment fragment) {
    return fragment.labelType;
  }

  public static NormalDialog getConfirmDialog(TalentAddLabelFragment fragment) {
    return fragment.confirmDialog;
  }

  public static PicAndLabelEntity getPicData(TalentAddLabelFragment fragment) {
    return fragment.picData;
  }

  public static void showDeleteDialog(TalentAddLabelFragment fragment, LabelView labelView) {
    fragment.showDeleteDialog(labelView);
  }

  @Override public void initData() {
  }

  @Override public void injectComponent(AppComponent appComponent) {
  }

  @Override public void initViews(View container, Bundle savedInstanceState) {
    // The isRegistered check keeps a repeated initViews from registering twice, which EventBus
    // rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    Bundle data = getArguments();
    // The keys "parcelable" and "type" must match those written by newInstance.
    picData = data.getParcelable("parcelable");
    labelType = data.getInt("type");
    // Sized before the image loads, so the picture fills a square as wide as the screen.
    resizeImageObj();
    if (!TextUtils.isEmpty(picData.picUrl)) {
      GlideUtils.loadImage(getActivity(),mImgAddLabelObj,picData.picUrl);
    }
    // The overlay must exist before emptyLabel is added to it on the next lines.
    attachOverlay();
    emptyLabel = new LabelView(getActivity());
    emptyLabel.setEmpty();
    // If the overlay has not been laid out yet, getWidth() returns 0 and the anchor starts at (0,
    // 0). While no label exists, addLabel then uses the image centre instead of that anchor.
    EffectUtil.addLabelEditable(overlay, mOverLayWorkSpace, emptyLabel, overlay.getWidth() / 2,
        overlay.getWidth() / 2);
    // Kept in the layout but hidden, so it still has a position without being seen.
    emptyLabel.setVisibility(View.INVISIBLE);
    if (picData != null && picData.TagItem != null && picData.TagItem.size() > 0) {
      addExistingLabels(picData.TagItem);
    }
    initGoodsLabelAction();
    // The delayed runnable is scheduled only when there were no saved labels to restore.
    if (labelViews.size() == 0) handler.postDelayed(new AddLabelInitRunnable(this), 200);
  }

  public void attachOverlay() {
    View overlayView =
        LayoutInflater.from(getActivity()).inflate(R.layout.layout_overlay_add_label, null);
    overlay = (ImageViewDrawableOverlay) overlayView.findViewById(R.id.overlay);
    // Uses the listener created by the field initialiser, which already exists at this point.
    overlay.setOnDrawableEventListener(drawableEventListener);
    // One square LayoutParams, screen width by screen width, is shared by the overlay and its
    // inflated parent, matching the size resizeImageObj gives the image.
    ViewGroup.LayoutParams layoutParams =
        new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(getActivity()),
            ScreenUtils.getScreenWidth(getActivity()));
    overlay.setLayoutParams(layoutParams);
    overlayView.setLayoutParams(layoutParams);
    mOverLayWorkSpace.addView(overlayView);
    // Single taps on the overlay go to LabelImageTapListener.
    overlay.setSingleTapListener(new LabelImageTapListener(this));
  }

  private void initGoodsLabelAction() {
    // The menu's goods-label action is routed to AddLabelClickListener.
    menuView.actionClickGoodsLabel(new AddLabelClickListener(this));
  }

  private void showMenu() {
    // Showing and hiding each play an animation and switch visibility in the same step; hiding
    // uses GONE, so the menu takes no space afterwards.
    menuView.startAnimation(
        AnimationUtils.loadAnimation(getActivity(), R.anim.popwindow_label_menu_enter_anim));
    menuView.setVisibility(View.VISIBLE);
    menuView.showToTop();
  }

  private void hideMenu() {
    menuView.startAnimation(
        AnimationUtils.loadAnimation(getActivity(), R.anim.popwindow_label_menu_exit_anim));
    menuView.setVisibility(View.GONE);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe public void onEventMainThread(AddGoodsLabelEvent event) {
    TagItem item = event.getTagItem();
    // Checks run in this order: a wrong type or a null item is dropped silently, then a duplicate
    // or the limit produces a message.
    if (labelType != event.mtype) return;
    if (item == null) return;
    // AddLabelManager.isAddBefore compares the item's name and type with the labels already
    // placed.
    if (AddLabelManager.isAddBefore(item.getName(), labelViews, item.getType())) {
      showMessage(ResourceUtils.getString2(R.string.label_had_added));
      return;
    }
    // Exactly five placed labels block further adds: with four labels the fifth is accepted, and
    // the next one shows the limit message.
    if (labelViews.size() == 5) {
      showMessage(ResourceUtils.getString2(R.string.add_label_more));
      return;
    }
    addLabel(item);
    // The menu is hidden only after a label has been added.
    menuView.setVisibility(View.GONE);
  }

  @Override public void onResume() {
    super.onResume();
    ((PublishTalentActivity) getActivity()).setHeaderMode(1);
    setTitleText("添加标签");
    ((PublishTalentActivity) getActivity()).getTitleHeaderBar()
        .setLeftOnClickListener(new LabelBackClickListener(this));
    ((PublishTalentActivity) getActivity()).getTitleHeaderBar()
        .setCustomizedRightString("继续");
    ((PublishTalentActivity) getActivity()).getTitleHeaderBar()
        .setRightOnClickListener(new LabelSaveClickListener(this));
  }

  private void showDeleteDialog(final LabelView labelView) {
    // The dialog is created once and reused, but its appearance is set again on every call.
    if (confirmDialog == null) {
      confirmDialog = new NormalDialog(getActivity());
    }
    confirmDialog.isTitleShow(false)
        .contentGravity(Gravity.CENTER)
        .contentTextColor(ResourceUtils.getColor(R.color.talent_red_color))
        .content(ResourceUtils.getString2(R.string.be_sure_to_delete_label))
        .btnTextColor(ResourceUtils.getColor(R.color.orange_ff6a00),
            ResourceUtils.getColor(R.color.orange_ff6a00))
        .btnText(ResourceUtils.getString2(R.string.cancel),
            ResourceUtils.getString2(R.string.confirm))
        .cornerRadius(4);
    // Works as a toggle: a call made while the dialog is showing dismisses it instead of showing
    // it.
    if (confirmDialog.isShowing()) {
      confirmDialog.dismiss();
    } else {
      confirmDialog.show();
    }
    confirmDialog.setCanceledOnTouchOutside(false);
    confirmDialog.setOnBtnLeftClick(new LabelCancelDialogListener(this));
    // The buttons are bound again on each call, so the right button removes the labelView passed
    // in the latest call.
    confirmDialog.setOnBtnRightClick(new LabelRemoveDialogListener(this, labelView));
  }

  private void addLabel(TagItem item) {
    // New labels go where the hidden anchor currently sits.
    int positionX = emptyLabel.getLeft();
    int positionY = emptyLabel.getTop();
    // The image centre is used only for the very first label when the anchor is at (0, 0). A width
    // of 1080 gives (530, 540); the width serves for both axes because the image is square.
    if (labelViews.size() == 0 && positionX == 0 && positionY == 0) {
      positionX = mImgAddLabelObj.getWidth() / 2 - 10;
      positionY = mImgAddLabelObj.getWidth() / 2;
    }
    final LabelView view = new LabelView(getActivity());
    view.init(item);
    EffectUtil.addLabelEditable(overlay, mOverLayWorkSpace, view, positionX, positionY);
    // Recorded so the duplicate check and the five-label limit take this label into account.
    labelViews.add(view);
  }

  private void resizeImageObj() {
    // Width and height both come from the screen width, which makes the image square.
    int screenWidth = ScreenUtils.getScreenWidth(getActivity());
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(screenWidth, screenWidth);
    mImgAddLabelObj.setLayoutParams(layoutParams);
  }

  /**
   * 添加已有标签
   */
  private void addExistingLabels(List<TagItem> items) {
    // Saved positions are used as given. Unlike AddGoodsLabelEvent, there is no duplicate check and
    // no five-label cap here.
    for (int i = 0; i < items.size(); i++) {
      // The float positions are cast to int, dropping any fraction.
      int positionX = (int) items.get(i).positionleft;
      int positionY = (int) items.get(i).positiontop;
      // As in addLabel, only a first label saved at (0, 0) moves to the image centre; later labels
      // at (0, 0) stay there.
      if (labelViews.size() == 0 && positionX == 0 && positionY == 0) {
        positionX = mImgAddLabelObj.getWidth() / 2 - 10;
        positionY = mImgAddLabelObj.getWidth() / 2;
      }
      final LabelView view = new LabelView(getActivity());
      view.init(items.get(i));
      EffectUtil.addLabelEditable(overlay, mOverLayWorkSpace, view, positionX, positionY);
      labelViews.add(view);
    }
  }

  @Override public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE) {
      // Calls onResume directly to set the title, header mode and header buttons again after the
      // child screen returns.
      onResume();
    }
  }

  @NonNull @Override public int getLayoutId() {
    return R.layout.fragment_talent_add_label;
  }

  public static TalentAddLabelFragment newInstance(PicAndLabelEntity picData, int type) {
    TalentAddLabelFragment fragment = new TalentAddLabelFragment();
    Bundle data = new Bundle();
    // PG.convertParcelable wraps the entity for the Bundle; initViews reads it back under the same
    // key.
    data.putParcelable("parcelable", PG.convertParcelable(picData));
    data.putInt("type", type);
    fragment.setArguments(data);
    return fragment;
  }
}
