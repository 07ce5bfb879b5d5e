/*
 * Lets the user write text for a post built from labeled pictures and send it through the injected
 * InvitationPresenter. newInstance stores one picture in the arguments, and initData turns it into
 * picList and shows it in a NineView through an ImageGridAdapter. PicSelectEvent messages from the
 * EventBus later replace or relabel entries in that same list. The publish button uploads picList
 * with the trimmed text, but first asks for a nickname when the current user has none. Presenter
 * callbacks then either start the upload (onLoadComplete) or close the flow (updatePraiseCount).
 */
package com.beltatro.android_m.vp.main.talent.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.home.list.ImageGridAdapter;
import org.greenrobot.eventbus.EventBus;
import app.di2.AppComponent;
import event.PicSelectEvent;
import event.ShareRefreshEvent;
import app.talent2.EditPublishBackListener;
import app.talent2.EditPublishExitListener;
import app.talent2.EditPublishNameListener;
import app.talent2.EditPublishPicListener;
import app.talent.DaggerTalentComponent;
import app.talent.InvitationPresenter;
import app.talent.TalentContract;
import app.talent.TalentModule;

import butterknife.BindView;

import com.baoyz.pg.PG;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.NoteReplyList;
import com.beltatro.android_m.entity.PicAndLabelEntity;
import com.beltatro.android_m.entity.PraiseEntity;
import com.beltatro.android_m.entity.PublishTalentEntity;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.vp.main.talent.activity.PublishTalentActivity;
import com.beltatro.android_m.widget.NineView;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.beltatro.android_m.widget.dialog.TalentInputNameDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;

/**
 * Screen for writing the text of a post around labeled pictures. Of the TalentView callbacks, only
 * updatePraiseCount, onLoadComplete and getHostActivity do anything here.
 */
public class EditPublishFragment extends AppBaseFragment<InvitationPresenter>
    implements TalentContract.TalentView {

  @BindView(R.id.nine_view) public NineView mNineView;
  @BindView(R.id.content) public EditText mContent;
  @BindView(R.id.btn_publish) public Button mPublish;

  /**
   * Shared by reference with imageAdapter, so changes made in the event handler show once the
   * adapter is set on mNineView again.
   */
  public List<PicAndLabelEntity> picList = new ArrayList<>();
  public TalentInputNameDialog inputNameDialog;
  public ImageGridAdapter imageAdapter;

  /**
   * Only read and written through the static accessors below; the fragment itself never creates
   * it.
   */
  public NormalDialog normalDialog;

  // Accessors used by the listener classes.
  public static void submitNickName(EditPublishFragment fragment, String nickName) {
    fragment.submitNickName(nickName);
  }

  public static NormalDialog getNormalDialog(EditPublishFragment fragment) {
    return fragment.normalDialog;
  }

  /**
   * Returns the dialog passed in so a caller can assign it and use it in one expression.
   */
  public static NormalDialog setNormalDialog(EditPublishFragment fragment, NormalDialog dialog) {
    fragment.normalDialog = dialog;
    return dialog;
  }

  @Override public void injectComponent(AppComponent appComponent) {
    // Builds the talent component around a TalentModule holding this view and injects this
    // fragment; publish and submitNickName both call presenter, so this must have run before
    // either.
    DaggerTalentComponent.builder()
        .initialize(appComponent)
        .module(new TalentModule(this))
        .build()
        .inject(this);
  }

  @Override public void initViews(View container, Bundle savedInstanceState) {
    // Paired with the unregister in onDestroy; without this registration onEventMainThread never
    // receives PicSelectEvent.
    EventBus.getDefault().register(this);
    mPublish.setOnClickListener(this);
  }

  public static EditPublishFragment newInstance(PicAndLabelEntity picture) {
    EditPublishFragment fragment = new EditPublishFragment();
    Bundle args = new Bundle();
    // The key "picdata" must match the one initData reads; PG.convertParcelable wraps the entity
    // so it can go into the Bundle.
    args.putParcelable("picdata", PG.convertParcelable(picture));
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void initData() {
    // Reads the picture that newInstance stored, so the fragment must be created through
    // newInstance or there is no argument bundle here.
    PicAndLabelEntity pic = getArguments().getParcelable("picdata");
    // The list starts with exactly this one entry, and nothing else is appended at this point.
    picList.add(pic);
    imageAdapter = new ImageGridAdapter(getAppActivity(), picList,true,true);
    mNineView.setAdapter(imageAdapter);
    mNineView.isGenerateChildrenLayout(false);
    mNineView.setGap(10);
    // Taps on pictures in the grid go to EditPublishPicListener.
    imageAdapter.setListener(new EditPublishPicListener(this));
  }

  @Override public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.btn_publish:
        // TextUtils.isEmpty treats a null nickname and an empty one alike, and either sends the
        // user to the name dialog instead of uploading.
        if (TextUtils.isEmpty(UserSession.getCurrentUser().nickName)) {
          showInputNameDialog();
        } else {
          publish();
        }
        break;
    }
  }

  private void showInputNameDialog() {
    inputNameDialog = new TalentInputNameDialog(getActivity());
    inputNameDialog.show();
    // The dialog can then only be closed through its own buttons; every call creates a new dialog
    // and replaces inputNameDialog.
    inputNameDialog.setCanceledOnTouchOutside(false);
    // The confirm handler reaches submitNickName through the static accessor above.
    inputNameDialog.setConfirmClickListener(new EditPublishNameListener(this));
  }

  private void publish() {
    // Uploads the whole picList, including entries added by the event handler, with leading and
    // trailing spaces removed from the text; the third argument is passed as null.
    presenter.uploadLabeledPictures(picList, mContent.getText().toString().trim(), null);
  }

  private void submitNickName(String nickName) {
    presenter.saveUserProfile(nickName);
  }

  @Override public void onRequestFailed() {

  }

  @Override public void setRefreshing(boolean val) {

  }

  @Override public void showComments(List<NoteReplyList> replyLists, boolean isAppend) {

  }

  @Override public void showTalentList(List<TalentListData> talentListData, boolean isAppend) {

  }

  @Override public void showTalentDetail(TalentListData talentListData) {

  }

  /**
   * The count argument is ignored. The steps run in this order: show the message, finish the host
   * activity, post a ShareRefreshEvent of TYPE_PUBLISH to EventBus subscribers, then ask
   * ActivityNavigator to finish PublishTalentActivity by class.
   */
  @Override public void updatePraiseCount(int count) {
    ShareRefreshEvent event = new ShareRefreshEvent();
    showMessage("发布成功");
    event.setType(ShareRefreshEvent.TYPE_PUBLISH);
    getActivity().finish();
    EventBus.getDefault().post(event);
    ActivityNavigator.finishActivityOfClass(PublishTalentActivity.class);
  }

  @Override public void showShareInfo(TalentShareEntity.ShareEntity data) {
  }

  @Override public void onShareSuccess() {
  }

  @Override public void showCommentCount(int count) {

  }

  @Override public void handleResult(String message) {

  }

  @Override public void onPraiseResult(int type, PraiseEntity data, String noteId) {

  }

  @Override public void onPublishResult(PublishTalentEntity data) {

  }

  @Override public void onCommentPosted() {

  }

  @Override public Activity getHostActivity() {
    // Hands the presenter the activity this fragment is attached to.
    return getAppActivity();
  }

  @Override public void onLoadComplete() {
    // Posts a ShareRefreshEvent of TYPE_EXIT first and only then starts the upload, so subscribers
    // see the event before publish runs.
    ShareRefreshEvent event = new ShareRefreshEvent();
    event.setType(ShareRefreshEvent.TYPE_EXIT);
    EventBus.getDefault().post(event);
    publish();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Matches the registration in initViews, so a destroyed fragment stops receiving
    // PicSelectEvent.
    EventBus.getDefault().unregister(this);
  }

  @Subscribe public void onEventMainThread(PicSelectEvent event) {
    // A null event, or an event without an entity, is ignored.
    if (event == null || event.getEntity() == null) {
      return;
    } else if (2 == event.type) {
      picList.remove(picList.size() - 1);
      picList.add(event.getEntity());
      if (picList.size() < 9) {
        PicAndLabelEntity entity = new PicAndLabelEntity();
        entity.picUrl = "showAdd";
        picList.add(entity);
      }
      // Creates an adapter over picList only if initData has not already set one.
      if (imageAdapter == null) {
        imageAdapter = new ImageGridAdapter(getAppActivity(), picList,true,true);
      }
      mNineView.setAdapter(imageAdapter);
    } else {
      // Otherwise the event's TagItem is copied onto every entry whose picUrl equals the event's
      // picUrl. The loop walks a copy of picList but writes into picList itself at the same index.
      List<PicAndLabelEntity> clone = new ArrayList<>();
      clone.addAll(picList);
      PicAndLabelEntity entity = event.getEntity();
      for (int i = 0; i < clone.size(); i++) {
        if (entity.picUrl.equals(clone.get(i).picUrl)) {
          picList.get(i).TagItem = entity.TagItem;
        }
      }
      // Setting the adapter again makes the grid show the changed labels.
      mNineView.setAdapter(imageAdapter);
    }
  }

  @Override public void onResume() {
    super.onResume();
    ((PublishTalentActivity) getActivity()).setHeaderMode(1);
    setTitleText("发布");
    ((PublishTalentActivity) getActivity()).getTitleHeaderBar()
        .setLeftOnClickListener(new EditPublishBackListener(this));
    ((PublishTalentActivity) getActivity()).getTitleHeaderBar().setCustomizedRightString("取消");
    ((PublishTalentActivity) getActivity()).getTitleHeaderBar()
        .setRightOnClickListener(new EditPublishExitListener(this));
  }

  @NonNull @Override public int getLayoutId() {
    return R.layout.fragment_publish_edit;
  }
}
