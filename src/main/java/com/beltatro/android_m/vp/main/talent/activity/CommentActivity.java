/*
 * Shows the replies to one note and lets the user post a comment on it or a reply to an existing
 * reply. initData reads the note id and an optional reply target from the intent, may open the
 * reply box straight away, and asks the presenter for the replies. The presenter answers through
 * showComments, onRequestFailed, hideLoading and onCommentPosted. A global layout listener on the
 * content root compares the window's visible height with the last one seen, to detect the soft
 * keyboard and show or hide the reply bar. rootView and lastVisibleHeight are static, so they are
 * shared by every instance, and static accessors at the end expose fields to the listener and task
 * classes.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import org.greenrobot.eventbus.EventBus;

import tracking.ClickTracker;

import app.di2.AppComponent;

import util.ScreenUtils;

import event.ShareRefreshEvent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.talent.DaggerTalentComponent;
import app.talent.InvitationPresenter;
import app.talent.TalentContract;
import app.talent.TalentModule;

import butterknife.BindView;

import app.talent.listener.CommentRetryClickListener;
import app.talent.listener.CommentErrorListener;
import app.talent.listener.CommentLayoutListener;
import app.talent.listener.CommentRefreshHandler;
import app.talent.listener.CommentBackClickListener;
import app.talent.listener.ReplyAdapter;
import app.talent.listener.ResetFlagRunnable;
import app.talent.listener.ScrollToBottomRunnable;

import com.beltatro.android_m.R;
import com.beltatro.android_m.adapter.CommentViewHolder;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.CommentConfig;
import com.beltatro.android_m.entity.NoteReplyList;
import com.beltatro.android_m.entity.PraiseEntity;
import com.beltatro.android_m.entity.PublishTalentEntity;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beltatro.android_m.widget.easyrecyclerview.decoration.SpaceDecoration;

import java.util.List;

import app.shop.ui.SoftKeyboardHelper;
import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;

public class CommentActivity extends TitleBaseActivity<InvitationPresenter>
        implements TalentContract.TalentView, View.OnClickListener {

    /**
     * Filled by CommentActivity_ViewBinding from the layout and set back to null by its unbind.
     */
    @BindView(R.id.comment_list) public EasyRecyclerView mCommentList;
    @BindView(R.id.comment_content) public EditText mReplyContent;
    @BindView(R.id.comment_button) public Button mSend;
    @BindView(R.id.rl_reply) public RelativeLayout mRlReply;

    public Context context;
    /**
     * -1 when the intent has no "note_id" extra. It is sent as a string with every load and submit
     * call.
     */
    public int noteId;
    /**
     * Set to true by showComments and by onCommentPosted.
     */
    public boolean dataLoaded = false;
    public RecyclerArrayAdapter<NoteReplyList> adapter;
    public CommentViewHolder viewHolder;
    public Handler handler = new Handler();
    /**
     * Root view height minus the visible window height, recomputed in checkKeyboard on each
     * change.
     */
    public int keyboardHeight;
    public boolean hasMore = false;
    /**
     * Comes from the "Scollposition" extra, or -1 if that extra is absent, and is sent in the
     * ShareRefreshEvent posted after a comment.
     */
    public int scrollPosition;

    /**
     * Static, so it is shared by every instance. It is set in registerKeyboardListener and cleared
     * in onDestroy, but only by the activity that owns the view.
     */
    public static View rootView;
    public static int screenHeight = 0;   //屏幕高度
    /**
     * Starts at 0, so the first layout pass after launch always counts as a change.
     */
    public static int lastVisibleHeight = 0; //最后一次显示高度
    public boolean replyVisible = false;
    public List<NoteReplyList> replyList;
    /**
     * Null means a plain comment. Non-null means a reply, and onClick then sends replyUser.sid as
     * the parent id.
     */
    public CommentConfig commentConfig;
    /**
     * Kept so onDestroy can remove exactly this listener instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    @Override public int getTitleBarStyle() {
        return 6;
    }

    @Override public int getLayoutId() {
        return 2131492898;
    }

    @Override public void initIntentParams(Intent intent) {
    }

    @Override public void initData() {
        keyboardListener = registerKeyboardListener(this);
        // Defaults to -1, which is still sent to the presenter as the string "-1".
        noteId = getIntent().getIntExtra("note_id", -1);
        scrollPosition = getIntent().getIntExtra("Scollposition", -1);

        // 传入回复数据时，以回复的方式弹出评论编辑框
        NoteReplyList replyData = getIntent().getParcelableExtra("replyData");
        if(replyData != null){
            // Only commentType and replyUser are read in this class. The two position fields are
            // fixed at 0.
            CommentConfig commentConfig = new CommentConfig();
            commentConfig.circlePosition = 0;
            commentConfig.commentPosition = 0;
            commentConfig.commentType = CommentConfig.Type.REPLY;
            commentConfig.replyUser = replyData;
            showReplyBox(View.VISIBLE, commentConfig);
        }

        // The only thing that decides the size argument is whether a reply target was passed:
        // Integer.MAX_VALUE without one, 10 with one.
        if(replyData == null){
            mPresenter.loadTalentsByTag(String.valueOf(noteId), Integer.MAX_VALUE);
        }else{
            mPresenter.loadTalentsByTag(String.valueOf(noteId), 10);
        }
    }

    @Override public void initViews(Bundle savedInstanceState) {
        context = this;

        mSend.setOnClickListener(this);
        setHeaderTitle(ResourceUtils.getString2(2131755117));
        getTitleHeaderBar().setLeftOnClickListener(new CommentBackClickListener(this));

        initList();
    }

    private void initList() {
        setupRecyclerView(mCommentList.getRecyclerView());
        // The field is assigned inline, so getAdapter and showComments work on the same instance
        // the list displays.
        mCommentList.setAdapter(adapter = new ReplyAdapter(this, context));
        mCommentList.setRefreshListener(new CommentRefreshHandler(this));
        // This is the adapter's error item. onRequestFailed separately gives the list's own error
        // view a retry listener.
        adapter.setError(2131493288, new CommentErrorListener(this));
        // Stays visible until hideLoading, which also ends pull-to-refresh through
        // refreshComplete.
        super.showLoading();
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        SpaceDecoration itemDecoration = new SpaceDecoration(
                ResourceUtils.getDimensionOffset(2131165184));
        itemDecoration.setPaddingEdgeSide(true);
        itemDecoration.setPaddingHeaderFooter(true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Tells the RecyclerView that adapter changes never change its own size, so it skips
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
    }

    /**
     * 根据键盘的打开与收起显示或隐藏回复框
     */
    private void checkKeyboard() {
        // rootView is static and nulled in onDestroy, and getVisibleHeight dereferences it, so a
        // layout callback that arrives late stops here.
        if (rootView == null) return;

        // 检测屏幕高度变化
        int visibleHeight = getVisibleHeight();
        // Repeated layout passes with an unchanged visible height do nothing.
        if (visibleHeight != lastVisibleHeight) {
            // 根视图高度
            int rootHeight = rootView.getRootView().getHeight();
            // 获取键盘高度
            keyboardHeight = rootHeight - visibleHeight;
            // A quarter of the root height is the threshold. For example, with root 1920 and
            // visible 1100 the keyboard is 820, which is more than 480, so it counts as open. With
            // visible 1800 the keyboard is 120, so it counts as closed.
            boolean open = keyboardHeight > rootHeight/4;

            if (open) {
                // 键盘打开状态。。。显示回复框
                mRlReply.setVisibility(View.VISIBLE);
                mReplyContent.requestFocus();
            } else {
                // 键盘收起状态。。。隐藏回复框
                showReplyBox(View.GONE, null);

                if (hasMore) {

                }
            }
            rootView.requestLayout();
            // This is stored after handling, so the layout pass caused by requestLayout sees an
            // equal height and is ignored.
            lastVisibleHeight = visibleHeight;
        }
    }

    // 回复框的显示与隐藏、是否回复的判断。
    public void showReplyBox(int visibility, CommentConfig config) {
        // 设置或改变评论config
        commentConfig = config;
        // commentConfig is replaced on every call. The GONE path from checkKeyboard passes null,
        // so closing the keyboard drops reply mode and the next send is a plain comment.
        if (visibility == View.VISIBLE) {
            mReplyContent.requestFocus();
            mRlReply.setVisibility(visibility);

            if (config != null
                    && config.commentType == CommentConfig.Type.REPLY) {
                // For a REPLY config, replyUser must be non-null or building the hint throws.
                mReplyContent.setHint("回复" + config.replyUser.nickName);
            } else {
                mReplyContent.setHint("添加评论...");
            }

            SoftKeyboardHelper.showKeyboard(mReplyContent, context);
            replyVisible = true;
        } else if (View.GONE == visibility) {
            // Closing the box discards any text typed so far.
            mReplyContent.setText("");
            mReplyContent.setHint("添加评论...");
            hideSoftInput(mReplyContent.getWindowToken());

            // Runs 200 ms later on the activity's handler, after the hide-keyboard request has
            // been issued.
            handler.postDelayed(new ResetFlagRunnable(this), 200L);
        }
    }

    /**
     * 获取当前可视高度
     */
    public static int getVisibleHeight() {
        // The visible display frame leaves out the area covered by system windows such as the soft
        // keyboard, so its height shrinks while the keyboard is open.
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    public ViewTreeObserver.OnGlobalLayoutListener registerKeyboardListener(
            Activity activity) {
        this.screenHeight = ScreenUtils.getScreenHeight(activity);
        // Takes the first child of android.R.id.content, which is the root of the inflated layout.
        // This needs setContentView to have run already.
        rootView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        CommentLayoutListener globalLayoutListener = new CommentLayoutListener(this);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        return globalLayoutListener;
    }

    @Override public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which initData, onClick, onCommentPosted and retryLoad all use.
        DaggerTalentComponent.builder()
                .initialize(appComponent)
                .module(new TalentModule(this))
                .build()
                .inject(this);
    }

    @Override public void showTalentDetail(TalentListData detailData) {
    }

    @Override public void showComments(final List<NoteReplyList> list, final boolean refresh) {
        dataLoaded = true;

        replyList = list;

        // More than six items sets the adapter's no-more layout. For example, 7 items set it and 6
        // do not.
        if(list != null && list.size() > 6){
            adapter.setNoMore(2131493294);
        }

        // 判断评论列表是否有数据
        if (list != null && list.size() > 0) {
            // hasMore is true for any non-empty list, whether or not more pages exist.
            hasMore = true;
        } else {
            hasMore = false;
        }

        // On a refresh the old items are cleared first, so reloading does not duplicate replies.
        if (refresh) {
            adapter.clear();
        }
        adapter.addAll(list);
        adapter.notifyDataSetChanged();

        if (dataLoaded) {
            // Posted to the handler, so the scroll runs after this call returns and the adapter
            // change is applied.
            handler.post(new ScrollToBottomRunnable(this));
        }

    }

    @Override public void onLoadComplete() {
        // Stops the adapter's load-more footer from loading further.
        adapter.pauseMore();
    }

    @Override public void onShareSuccess() {
    }

    @Override public void showShareInfo(TalentShareEntity.ShareEntity shareEntity) {

    }

    @Override public void onRequestFailed() {
        mCommentList.showError();
        // A new retry listener is set on every failure.
        mCommentList.setErrorListener(new CommentRetryClickListener(this));
    }

    @Override public void setRefreshing(boolean refresh) {
    }

    @Override public void hideLoading() {
        super.hideLoading();
        // The field is null before binding and after unbind.
        if (mCommentList != null) {
            mCommentList.refreshComplete();
        }
    }

    //评论状态
    @Override public void showCommentCount(int replyCount) {
    }

    @Override public void onClick(View view) {
        // Tracked first, so every click is recorded, including ones ignored below.
        ClickTracker.onClick(view);

        if (view.getId() == R.id.comment_button) {
            // The text is trimmed, so blank or whitespace-only input sends nothing.
            String content = mReplyContent.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                // The length is checked after trimming, so 100 characters are accepted and 101
                // rejected. The box reopens with the same config, which keeps reply mode and keeps
                // the text.
                if(content.length() > 100){
                    showMessage("最多评论100字");
                    showReplyBox(View.VISIBLE, commentConfig);
                    return;
                }

                // UserSession.getCurrentUser() must return a user here. A reply sends the target's
                // sid as the last argument, and a plain comment sends "0".
                if (commentConfig != null) {
                    //1.回复
                    mPresenter.submitInvitation(String.valueOf(noteId), UserSession.getCurrentUser().getMemberSid(),
                            content, String.valueOf(commentConfig.replyUser.sid));
                } else {
                    //2.评论
                    mPresenter.submitInvitation(String.valueOf(noteId), UserSession.getCurrentUser().getMemberSid(),
                            content, "0");
                }
            }
        }
    }

    @Override public void onDestroy() {
        // The listener is removed only when rootView belongs to this activity, so a newer
        // instance's registration is not undone.
        if (rootView != null && rootView.getContext() == this) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            rootView = null;
        }
        super.onDestroy();
    }

    @Override public void onCommentPosted() {
        // The input and commentConfig are reset, so the next send is a plain comment unless a
        // reply box is opened again.
        mReplyContent.setText("");
        mReplyContent.setHint("添加评论");
        commentConfig = null;

        /**
         * 评论数目更改，更新点赞和评论信息，更新原笔记数据集合，实时同步点赞和评论数目
         */
        ShareRefreshEvent event = new ShareRefreshEvent();
        event.setPosition(scrollPosition);
        event.setType(ShareRefreshEvent.TYPE_COMMENT);// 验证评论状态
        EventBus.getDefault().post(event);//发送事件

        dataLoaded = true;
        showLoading();
        // The full list is reloaded with Integer.MAX_VALUE, not extended with the new item.
        mPresenter.loadTalentsByTag(String.valueOf(noteId), Integer.MAX_VALUE);
    }

    @Override public void showTalentList(List<TalentListData> talentListData, boolean load) {
    }

    @Override public void onPraiseResult(int type, PraiseEntity praiseEntity, String invitationId) {
    }

    @Override public void onPublishResult(PublishTalentEntity publishTalentEntity) {
    }

    @Override public Activity getHostActivity() {
        return this;
    }

    @Override public void handleResult(String message) {
    }

    @Override public void updatePraiseCount(int type) {
    }

    /**
     * Accessors for the listeners and tasks of app.talent.listener.
     */
    public static void retryLoad(CommentActivity a) {
        a.showLoading();
        a.mPresenter.loadTalentsByTag(String.valueOf(a.noteId), Integer.MAX_VALUE);
    }
    public static RecyclerArrayAdapter<NoteReplyList> getAdapter(CommentActivity a) { return a.adapter; }
    public static void onKeyboardChanged(CommentActivity a) { a.checkKeyboard(); }
    public static int getNoteId(CommentActivity a) { return a.noteId; }
    public static InvitationPresenter getPresenter(CommentActivity a) { return a.mPresenter; }
    public static Context getContext(CommentActivity a) { return a.context; }
    public static void setViewHolder(CommentActivity a, CommentViewHolder holder) { a.viewHolder = holder; }
    public static CommentViewHolder getViewHolder(CommentActivity a) { return a.viewHolder; }
    public static List<NoteReplyList> getReplyList(CommentActivity a) { return a.replyList; }
}
