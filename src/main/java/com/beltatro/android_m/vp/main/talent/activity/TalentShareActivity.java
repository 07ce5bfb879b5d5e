/*
 * Shows one member's shared posts in a pinned-header list with pull-to-refresh and load-more.
 * initIntentParams reads memberSid and guideId from the intent and creates the Handler. initData
 * then uses both to ask the Dagger-injected InvitationPresenter for the list. The presenter
 * answers through TalentView callbacks: showMessages builds or refreshes the TalentAdapter,
 * onPraiseResult toggles like or follow flags, and handleResult and showShareInfo post tasks. A
 * ShareRefreshEvent from EventBus can reload the list. The static accessors at the end give the
 * app.talent.listener tasks access to presenter, handler, pending position and the confirm dialog.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import org.greenrobot.eventbus.EventBus;

import app.home.list.TalentAdapter;

import app.di2.AppComponent;

import event.ShareRefreshEvent;

import com.beltatro.android_m.vp.main.owner.cynorel.bean.ColorAndSizeTools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.talent.DaggerTalentComponent;
import app.talent.InvitationPresenter;
import app.talent.TalentContract;
import app.talent.TalentModule;

import butterknife.BindView;

import app.talent.listener.TalentShareDialogTask;
import app.talent.listener.TalentShareLoadMoreHandler;
import app.talent.listener.TalentShareItemClickListener;
import app.talent.listener.TalentShareScrollTask;
import app.talent.listener.TalentShareRemoveItemTask;
import app.talent.listener.TalentSharePullRefreshTask;
import app.talent.listener.DialogDismissClickListener;
import app.talent.listener.ShareDialogClickListener;
import app.talent.listener.TalentShareRefreshHandler;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.NoteReplyList;
import com.beltatro.android_m.entity.PraiseEntity;
import com.beltatro.android_m.entity.PublishTalentEntity;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.widget.PinnedHeaderListView.PinnedHeaderListView;
import com.beltatro.android_m.widget.clipimage.utils.Log;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;

/**
 * 达人实拍分享
 */
public class TalentShareActivity extends TitleBaseActivity<InvitationPresenter> implements TalentContract.TalentView {

  @BindView(R.id.ptr_ly_talent_share_content)
  public PtrClassicFrameLayout mPullRefresh;

  @BindView(R.id.rv_home_list)
  public PinnedHeaderListView mRvHomeList;

  @BindView(R.id.tv_empty)
  public TextView mEmpty;
  /**
   * Id of the member whose posts are listed. It is sent with every load and compared with the
   * logged-in user in showMessages.
   */
  public String memberSid;

  public Context context;
  /**
   * Null until the first showMessages call. onEvent treats null differently from an empty list.
   */
  public List<TalentListEntity.Message> messages;
  public TalentAdapter adapter;
  /**
   * Created in initIntentParams; it is passed to the presenter, and the remove and scroll tasks
   * are posted to it.
   */
  public Handler handler;
  /**
   * -1 means no position is waiting. Any other value makes showMessages post a
   * TalentShareScrollTask, as long as the value is below the message count.
   */
  public int pendingPosition = -1;
  public String guideId;
  /**
   * Holds the single key guideNo, whose value is null when the intent has no guideId extra.
   */
  public HashMap<String, String> guideParams;


  @Override
  public int getLayoutId() {
    return R.layout.activity_talent_share;
  }

  @Override
  public void initIntentParams(Intent intent) {
    // Must run before initData, which passes handler and guideParams to the presenter.
    handler = new Handler();
    memberSid = getIntent().getStringExtra("memberSid");
    guideId = getIntent().getStringExtra("guideId");
    guideParams = new HashMap<>();
    guideParams.put("guideNo", guideId);

  }

  @Override
  public int getTitleBarStyle() {
    return 7;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Injects mPresenter with a TalentModule bound to this view. initData needs that presenter.
    DaggerTalentComponent
        .builder()
        .initialize(appComponent)
        .module(new TalentModule(this))
        .build()
        .inject(this);
  }


  @Override
  public void initViews(Bundle savedInstanceState) {
    // Registered here and unregistered in onDestroy, so ShareRefreshEvent reaches onEvent only
    // while the activity lives.
    EventBus.getDefault().register(this);

    this.context = this;
    getTitleHeaderBar().enableShowDivider(true);
    setHeaderTitle(ResourceUtils.getString2(R.string.talent_share));

  }

  @Override
  public void initData() {
    // First load, with the same arguments that onEvent uses for a TYPE_REFRESH reload.
    mPresenter.loadSharedList(memberSid, guideParams, true, handler);
    mPullRefresh.setPtrHandler(new TalentShareRefreshHandler(TalentShareActivity.this));
    mPullRefresh.setLoadMoreEnable(true);
    mPullRefresh.setLoadMoreHandler(new TalentShareLoadMoreHandler(TalentShareActivity.this));

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(ShareRefreshEvent event) {
    // TYPE_REFRESH reloads the list from the start. Every event also refreshes the adapter and the empty
    // view. While messages is still null, a visible empty view is hidden.
    if (event != null) {
      if (event.getType() == ShareRefreshEvent.TYPE_REFRESH) {
        showLoading();
        mPresenter.loadSharedList(memberSid, guideParams, true, handler);
      }
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
      if (messages != null && messages.isEmpty()) {
        mEmpty.setVisibility(View.VISIBLE);
        mEmpty.setOnClickListener(null);
      } else {
        if (mEmpty.getVisibility() == View.VISIBLE) {
          mEmpty.setVisibility(View.GONE);
        }
      }
    }
  }

  /**
   * Needs a non-null adapter, since the header view comes from it. It may only be called after
   * showMessages has built the adapter.
   */
  public void showColorAndSize(String json) {
    new ColorAndSizeTools(TalentShareActivity.this).showColorAndSizeMessage(json, adapter.headerView);

  }

  @Override
  public void showTalentList(List<TalentListData> datas, boolean hasCompleted) {

  }

  @Override
  public void showTalentDetail(TalentListData data) {

  }

  @Override
  public void handleResult(final String invitationId) {
    // Removal runs as a TalentShareRemoveItemTask on the handler rather than inline in this
    // callback.
    handler.post(new TalentShareRemoveItemTask(TalentShareActivity.this, invitationId));
  }

  @Override
  public void showCommentCount(int count) {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }

  }

  /**
   * messages must be non-null; size() is logged before any check. Empty lists show mEmpty with its
   * click listener cleared, and a non-empty list hides mEmpty if it is visible.
   */
  public void showMessages(List<TalentListEntity.Message> messages, boolean allCompleted) {
    this.messages = messages;
    Log.e("TalentShare", "----------sharelist== " + messages.size());
    if (messages.isEmpty()) {
      mEmpty.setVisibility(View.VISIBLE);
      mEmpty.setOnClickListener(null);

    } else {
      if (mEmpty.getVisibility() == View.VISIBLE) {
        mEmpty.setVisibility(View.GONE);
      }
    }

    // When the list belongs to the logged-in user, no list header is created. A null memberSid
    // never matches the logged-in user.
    if (UserSession.isLoggedIn() && memberSid != null && memberSid.equals(UserSession.getCurrentUser().getMemberSid())) {
      mRvHomeList.isNeedCreateHeader(false);
    }
    // The adapter is built once, from the first list. Later calls do not pass the new list to it;
    // they only call notifyDataSetChanged.
    if (adapter == null) {
      adapter = new TalentAdapter(TalentShareActivity.this, messages, memberSid, mPresenter);
      mRvHomeList.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }

    // A new item click listener is set on each call, replacing the previous one.
    adapter.setListener(new TalentShareItemClickListener(TalentShareActivity.this));

    // Example: pendingPosition 5 with 8 messages posts the scroll task; with 3 messages, or with
    // -1, nothing is posted.
    if (pendingPosition != -1 && pendingPosition < this.messages.size()) {
      handler.post(new TalentShareScrollTask(TalentShareActivity.this));
    }
    // Each delivered page ends the load-more state and hides the loading indicator.
    mPullRefresh.loadMoreComplete(true);
    hideLoading();

  }

  @Override
  public void showComments(List<NoteReplyList> noteReplyLists, boolean allCompleted) {

  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    // After the base class hides the loader, a TalentSharePullRefreshTask is run through
    // runOnUiThread.
    runOnUiThread(new TalentSharePullRefreshTask(TalentShareActivity.this));
  }

  @Override
  public void onRequestFailed() {

  }

  @Override
  public void onCommentPosted() {

  }

  @Override
  public void onPraiseResult(int type, PraiseEntity praiseEntity, final String invitationId) {
    // Searches the adapter's messages for the first one whose invitationId equals the given id.
    TalentListEntity.Message message = null;
    List<TalentListEntity.Message> messages = adapter.getMessages();
    for (TalentListEntity.Message candidate : messages) {
      if (candidate.getInvitationId().equals(invitationId)) {
        message = candidate;
        break;
      }
    }
    // Type 0 toggles the like flag and adjusts the count. isLike 1 with praise 10 becomes 0 and 9;
    // isLike 0 with praise 10 becomes 1 and 11. Only this branch hides the loader.
    if (type == 0) {
      hideLoading();
      int praise = message.getPraise();
      int isLike = message.getIsLike();
      message.setIsLike(isLike == 1 ? 0 : 1);
      message.setPraise(isLike == 1 ? --praise : ++praise);
    } else {
      // Any other type toggles following: 0 becomes 1, and any non-zero value becomes 0.
      if (message.getIsAttention() == 0) {
        message.setIsAttention(1);
      } else {
        message.setIsAttention(0);
      }
    }
    adapter.notifyDataSetChanged();

  }

  @Override
  public void showShareInfo(TalentShareEntity.ShareEntity shareEntity) {
    // The dialog task is run through runOnUiThread.
    runOnUiThread(new TalentShareDialogTask(TalentShareActivity.this, shareEntity));
  }

  /**
   * Builds a centred AlertDialog from a layout with cancel and confirm buttons and a fixed
   * message, all found by numeric resource ids. Cancel is handled by DialogDismissClickListener.
   * Confirm gets the dialog together with first and second. The window background is cleared only
   * after show().
   */
  private void showConfirmDialog(String first, String second) {
    View view = getLayoutInflater().inflate(2131493257, null);
    Button cancelButton = (Button) view.findViewById(2131297703);
    Button confirmButton = (Button) view.findViewById(2131297704);
    ((TextView) view.findViewById(2131296584)).setText(2131755165);
    AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
    cancelButton.setOnClickListener(new DialogDismissClickListener(this, dialog));
    confirmButton.setOnClickListener(new ShareDialogClickListener(this, dialog, first, second));
    Window window = dialog.getWindow();
    window.setGravity(Gravity.CENTER);
    dialog.show();
    window.setBackgroundDrawable(null);
  }

  @Override
  public void onPublishResult(PublishTalentEntity publishTalentEntity) {

  }

  @Override
  public void onShareSuccess() {

  }

  @Override
  public void updatePraiseCount(int count) {

  }

  @Override
  public void onLoadComplete() {

  }

  @Override
  public void setRefreshing(boolean loadComplete) {
    // true removes the load-more view. false turns load-more back on and marks that there is no
    // more data. Nothing happens before mPullRefresh is bound.
    if (mPullRefresh != null) {
      if (loadComplete) {
        mPullRefresh.removeLoadMoreView(loadComplete);
      } else {
        mPullRefresh.setLoadMoreEnable(true);
        mPullRefresh.setNoMoreData();
      }
    }
  }

  @Override
  public Activity getHostActivity() {
    return this;
  }

  /**
   * Accessors for the listeners and tasks of app.talent.listener.
   */
  public static InvitationPresenter getPresenterForDelete(TalentShareActivity a) { return a.mPresenter; }
  /**
   * All five presenter getters return the same mPresenter.
   */
  public static InvitationPresenter getPresenterForColors(TalentShareActivity a) { return a.mPresenter; }
  public static InvitationPresenter getPresenterForLoadMore(TalentShareActivity a) { return a.mPresenter; }
  public static InvitationPresenter getPresenterForRefresh(TalentShareActivity a) { return a.mPresenter; }
  public static InvitationPresenter getPresenterForCancel(TalentShareActivity a) { return a.mPresenter; }
  public static String getShareMemberSid(TalentShareActivity a) { return a.memberSid; }
  public static HashMap<String, String> getGuideParams(TalentShareActivity a) { return a.guideParams; }
  public static Handler getHandler(TalentShareActivity a) { return a.handler; }
  public static int getPendingPosition(TalentShareActivity a) { return a.pendingPosition; }
  public static void setPendingPosition(TalentShareActivity a, int position) { a.pendingPosition = position; }
  /**
   * The only way for code outside this class to reach the private showConfirmDialog.
   */
  public static void showShareDialog(TalentShareActivity a, String first, String second) { a.showConfirmDialog(first, second); }
}
