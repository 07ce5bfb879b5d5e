/*
 * Drives the talent-sharing screens. It loads the followed and published share lists, comments,
 * likes, follows, share links and nickname updates, runs the multi-step publish flows, and hands
 * every result to the view in mRootView. Two request styles sit side by side. RxJava pipelines on
 * the injected TalentContract.Model retry, turn an unsuccessful reply into a ResultException and
 * deliver on the main thread. Direct OkHttp calls parse replies with Gson and usually post back
 * through a Handler or runOnUiThread. Paging lives in fields: one counter per OkHttp list, plus a
 * page counter that getListResults and the comment methods share. Several flows chain in order
 * (uploadImage to PublishTalent, uploadImagesAndPublish to PublishTalentNew, getCategoryMessage to
 * commitCynoRelGood), and many results reach the view by casting mRootView to a concrete screen
 * class.
 */
package com.beltatro.android_m.vp.main.talent;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.beltatro.android_m.api.Api;
import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.core.AppConfig;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.CommentListEntity;
import com.beltatro.android_m.entity.CommentResultEntity;
import com.beltatro.android_m.entity.InvitationPictureLabelListEntity;
import com.beltatro.android_m.entity.InvitationPictureListEntity;
import com.beltatro.android_m.entity.NoteReplyList;
import com.beltatro.android_m.entity.PicAndLabelEntity;
import com.beltatro.android_m.entity.PraiseResultEntity;
import com.beltatro.android_m.entity.PublishTalentEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.TalentDetailEntity;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.entity.UploadImageEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.model.UserModel;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.ActivityUtil;
import com.beltatro.android_m.utils.PicUtils;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.ColorAndSizeBean;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.FindProductSkuBean;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.PublishGoodCommitMessage;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.ShareUrlBean;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;
import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.exception.ResultException;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.AppUtil;
import com.beltatro.commonlibrary.utils.DisplayUtil;
import com.beltatro.commonlibrary.utils.LogUtil;
import com.beltatro.commonlibrary.utils.RxUtils;
import json.GsonHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Scoped by the ActivityScope annotation; mModel, mRootView and addSubscrebe come from
 * BasePresenter, and every Rx pipeline here is passed to addSubscrebe.
 */
@ActivityScope
public class TalentPresenter extends BasePresenter<TalentContract.Model, TalentContract.TalentListView> {
    // 导购个人信息
    @Inject
    UserModel userModel;
    /**
     * Shared by getListResults, getCommentLists and LoadMoreComment: a refresh in any of them sets
     * it to 1 and each successful onNext adds 1, so a comment refresh also moves the page
     * getListResults loads next. Example: a refresh succeeds, page becomes 2, and the next
     * load-more requests page 2.
     */
    private int page = 1;
    /**
     * Compressed image written by uploadImage; the upload subscriber deletes it in onNext or
     * onError, and the next uploadImage call overwrites the field.
     */
    File file = null;
    /**
     * Passed as both size limits to PicUtils.compressToLocal in uploadImage.
     */
    private int caculateSize = 800;     //压缩大小

    /**
     * Items rendered by getShareList: each successful page is appended and a refresh clears it
     * first, so the view receives every page loaded so far. getListResults also clears it on
     * refresh.
     */
    private List<TalentListEntity.Message> results = new ArrayList<>();
    /**
     * Comments gathered by getCommentLists across pages; cleared on refresh, while the view itself
     * only receives the newest page.
     */
    private List<NoteReplyList> CommentList = new ArrayList<>();

    /**
     * Handed to every MyErrorHandler except the one in uploadImagesAndPublish, which takes the app
     * component's handler instead; onDestroy sets it to null.
     */
    private RxErrorHandler mErrorHandler;      //用于RXjava，内置 ErrorHandleSubscriber（处理RXjava错误的subscriber） 和 RetryWithDelay（遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔）
    /* 关注列表part */
    private int talentAttentionListPage = 0;
    /**
     * Both attention counters are overwritten by currPage and totalPage from each rendered reply.
     * With the starting values 0 and 1, a load-more before any refresh asks for page 1, and a
     * second one (2 > 1) sets the no-more text until a reply raises the total.
     */
    private int talentAttentionListTotalPage = 1;

    /* 导购部落列表part */
    private int talentListPage = 0;
    /**
     * Same scheme as the attention counters, for getTalentList and its two possible views.
     */
    private int talentListTotalPage = 1;

    /**
     * Page size used only by LoadMoreComment; refreshComment takes its size from the caller.
     */
    private int pageSize = 10;
    // 分享的页数
    int sharePage = 1;
    /**
     * Checked in getShareList before a load-more request. Example: with shareTotalPage 1, a
     * load-more after the first page raises sharePage to 2, finds 1 < 2 and returns without
     * sending anything.
     */
    int shareTotalPage = 1;

    /**
     * Model and view go to the base presenter; the RxErrorHandler is kept for the Rx subscribers.
     */
    @Inject
    public TalentPresenter(TalentContract.Model model, TalentContract.TalentListView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        mErrorHandler = errorHandler;

    }

    /**
     * 获取关注列表
     */
    public void getTalentAttentionList(int listType, int sortType, Map<String, String> map, boolean pullToRefresh) {

        // A refresh always restarts at page 1. A load-more advances the counter first, and once it
        // passes the known total it sets the no-more text with false, yet the request is still
        // sent. Example: total 3, counter 3; a load-more makes it 4, 3 < 4, the text is set and
        // page 4 is requested.
        if (pullToRefresh) {
            // 下拉刷新默认只请求第一页
            talentAttentionListPage = 1;
        } else {
            talentAttentionListPage++;
            if (talentAttentionListTotalPage < talentAttentionListPage) {
                mRootView.setNoLosdMoreText(false);
            }
        }

        // A new OkHttpClient is built for each call here, as in every direct request in this
        // class.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // Runs after the counter update above, so an early return for a missing user or memberSid
        // leaves the counter already moved.
        if (AccountUtils.getUser() == null || AccountUtils.getUser().getMemberSid() == null) {
            mRootView.showMessage("请登录");
            return;
        }
        // Body fields are pageNo and the signed-in memberSid, followed by every entry of the
        // optional filter map in its iteration order.
        ShopinRequestParams.Builder params = ShopinRequestParams.build().add("pageNo", talentAttentionListPage).
                add("memberSid", AccountUtils.getUser().getMemberSid());
        if (map != null) {
            for (String key : map.keySet()) {
                params.add(key, map.get(key));
            }
        }

        RequestBody postBody = params.bodyJson();
        Log.e("talent", "----------关注-------------");
        // Sent as a JSON POST. enqueue keeps the call off the calling thread, and OkHttp invokes
        // the callback on its own background thread, which is why both callbacks post to the main
        // looper before touching the view.
        Request request = new Request.Builder().url(Api.GET_ATTENTION_MESSAGE).post(postBody).build();
        Call mcall = mOkHttpClient.newCall(request);
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mRootView.showMessage("获取达人信息失败");
                        mRootView.hideLoading();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body on the background thread, and the Gson parse
                // happens there too; only the view work moves to the main thread.
                String string = response.body().string();
                Log.e("talent", "----------关注-------------" + string);
                TalentListEntity talentListResultBean = new Gson().fromJson(string, TalentListEntity.class);
                // Rendering needs errorMessage exactly "成功" and data.success, and only a
                // TalentListFragment view renders. Any other reply shows a message and hides
                // loading.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!talentListResultBean.errorMessage.equals("成功") || !talentListResultBean.data.success) {
                            mRootView.showMessage("获取达人信息失败");
                            mRootView.hideLoading();
                            return;
                        }
                        if (talentListResultBean.errorMessage.equals("成功")) {

                            if (talentListResultBean.data.success) {
                                // Only a TalentListFragment view is rendered; for any other view a
                                // successful reply updates nothing and leaves loading shown.
                                if (mRootView instanceof TalentListFragment) {
                                    // Server values replace the local counters, so the next
                                    // load-more continues from the server's position. Example: the
                                    // reply says currPage 2 and totalPage 5, so the next load-more
                                    // sends pageNo 3 with no no-more text.
                                    talentAttentionListPage = talentListResultBean.data.body.data.currPage;
                                    talentAttentionListTotalPage = talentListResultBean.data.body.data.totalPage;
                                    ((TalentListFragment) mRootView).renderList1(talentListResultBean.data.body.data.list, pullToRefresh);
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取导购部落列表
     */
    public void getTalentList(int listType, int sortType, Map<String, String> map, boolean pullToRefresh) {

        // Same paging as getTalentAttentionList, except that the no-more text is set with true;
        // the request still goes out afterwards.
        if (pullToRefresh) {
            // 下拉刷新默认只请求第一页
            talentListPage = 1;
        } else {
            talentListPage++;
            if (talentListTotalPage < talentListPage) {
                mRootView.setNoLosdMoreText(true);
            }
        }

        // Checked after the counter change, as in the attention list.
        if (AccountUtils.getUser() == null || AccountUtils.getUser().getMemberSid() == null) {
            mRootView.showMessage("请登录");
            return;
        }
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // Adds status "1" to pageNo and memberSid. The endpoint is the PUBLISH_CONTENT one that
        // getShareList also posts to without a status field.
        ShopinRequestParams.Builder params = ShopinRequestParams.build().add("pageNo", talentListPage).
                add("memberSid", AccountUtils.getUser().getMemberSid()).add("status", "1");
        if (map != null) {
            for (String key : map.keySet()) {
                params.add(key, map.get(key));
            }
        }


        RequestBody postBody = params.bodyJson();
        Log.e("talent", "----------00-------------" + postBody.toString());
        Request request = new Request.Builder().url(Api.PUBLISH_CONTENT).post(postBody).build();
        Call mcall = mOkHttpClient.newCall(request);
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (mRootView != null) {
                    mRootView.showMessage("获取达人信息失败");
                    mRootView.hideLoading();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                TalentListEntity talentListResultBean = new Gson().fromJson(string, TalentListEntity.class);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Same success rule as the attention list: errorMessage exactly "成功" and
                        // data.success; anything else shows the failure text and hides loading.
                        if (!talentListResultBean.errorMessage.equals("成功") || !talentListResultBean.data.success) {
                            mRootView.showMessage("获取达人信息失败");
                            mRootView.hideLoading();
                            return;
                        }
                        if (talentListResultBean.errorMessage.equals("成功")) {
                            if (talentListResultBean.data.success) {
                                // Two views can render this list, TalentListFragment and
                                // SearchTalentActivity. Each branch copies currPage and totalPage
                                // before rendering, and any other view gets nothing.
                                if (mRootView instanceof TalentListFragment) {
                                    talentListPage = talentListResultBean.data.body.data.currPage;
                                    talentListTotalPage = talentListResultBean.data.body.data.totalPage;
                                    ((TalentListFragment) mRootView).renderList1(talentListResultBean.data.body.data.list, pullToRefresh);
                                } else if (mRootView instanceof SearchTalentActivity) {
                                    talentListPage = talentListResultBean.data.body.data.currPage;
                                    talentListTotalPage = talentListResultBean.data.body.data.totalPage;
                                    ((SearchTalentActivity) mRootView).renderList1(talentListResultBean.data.body.data.list, pullToRefresh);
                                }
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * Rx-based list load: listType, sortType and the shared page counter go to the model, and the
     * page is passed to renderList.
     */
    public void getListResults(int listType, int sortType, boolean pullToRefresh) {
        // Only a refresh resets the counter; a load-more reuses whatever value the last successful
        // onNext left behind.
        if (pullToRefresh) {
            page = 1;
        }
        // The network work runs on the io scheduler. RetryWithDelay(3, 20) resubscribes after a
        // model error, using the count and interval described at mErrorHandler. Because the retry
        // sits before map, a ResultException thrown in map is not retried and goes straight to
        // onError.
        addSubscrebe(mModel.getTalentList(listType, sortType, null, page, pullToRefresh).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .doOnSubscribe(new Action0() {  //在事件传送之前调用
                    @Override
                    public void call() {
                        if (mRootView != null) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {    //在事件传送之后调用
                    @Override
                    public void call() {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .map(new Func1<TalentListEntity, List<TalentListData>>() {
                    @Override
                    public List<TalentListData> call(TalentListEntity result) {
                        if (!result.isSuccess()) {
                            throw new ResultException(result.desc);
                        }
                        return result.getBody().getPage().getList();
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandler<List<TalentListData>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        if (mRootView instanceof TalentContract.TalentListView) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                mRootView.showMessage(e.getMessage());
                            }

                            if (pullToRefresh) {
                                ((TalentContract.TalentListView) mRootView).refreshWrong();
                            } else {
                                ((TalentContract.TalentListView) mRootView).loadWrong();
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<TalentListData> list) {
                        mRootView.hideLoading();
                        page++;
                        if (pullToRefresh) {
                            // Clears results on refresh, although this method passes list straight
                            // to renderList rather than adding it to results.
                            results.clear();
                        }
                        if (mRootView instanceof TalentContract.TalentListView) {
                            ((TalentContract.TalentListView) mRootView).renderList(list, pullToRefresh);
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解除绑定
        mErrorHandler = null;
    }

    //获取评论列表
    public void getCommentLists(final boolean isRefresh, int type, int size, String invitationSid) {
        // Resetting here also resets the counter that getListResults uses.
        if (isRefresh) {
            page = 1;
        }
        addSubscrebe(mModel.getCommentList(invitationSid, page, size, isRefresh).
                subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 20))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (mRootView != null) {
                            mRootView.showLoading();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                }).map(new Func1<CommentListEntity, List<NoteReplyList>>() {
                    @Override
                    public List<NoteReplyList> call(CommentListEntity result) {
                        // A failed reply hides loading at once and becomes a ResultException with
                        // desc, or with the fixed retry text when desc is empty.
                        if (!result.isSuccess()) {
                            mRootView.hideLoading();
                            throw new ResultException(TextUtils.isEmpty(result.desc) ? "请求失败，稍后重试" : result.desc);
                        }
                        return result.getBody().getPage().getList();

                    }
                }).subscribe(new MyErrorHandler<List<NoteReplyList>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        if (mRootView instanceof TalentContract.TalentListView) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                mRootView.showMessage(e.getMessage());
                            } else {
                                mRootView.showMessage("请求失败，稍后重试");
                            }
                            if (isRefresh) {
                                ((TalentContract.TalentListView) mRootView).refreshWrong();
                            } else {
                                ((TalentContract.TalentListView) mRootView).loadWrong();
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<NoteReplyList> list) {
                        page++;
                        if (isRefresh) {
                            CommentList.clear();
                        }
                        CommentList.addAll(list);
                        if (mRootView instanceof TalentContract.TalentListView) {
                            ((TalentContract.TalentListView) mRootView).renderCommentList(list, isRefresh);
                        }
                    }
                }));
    }

    /**
     * 回复评论
     */
    public void NoteReply(String commentSid, String parentSid, String content, String memberSid) {
        // Unlike the list loads, loading is shown from onStart, and only while AppLike.isNetConn
        // is true. map rejects an unsuccessful reply with desc or a fixed text, and otherwise
        // unwraps body.entity.
        addSubscrebe(mModel.CommentReply(commentSid, parentSid, content, memberSid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<CommentResultEntity, CommentResultEntity.BodyBean.EntityBean>() {
                    @Override
                    public CommentResultEntity.BodyBean.EntityBean call(CommentResultEntity result) {
                        if (!result.isSuccess()) {
                            throw new ResultException(TextUtils.isEmpty(result.desc) ? "评论失败,时候重试" : result.desc);
                        }
                        return result.getBody().getEntity();
                    }
                }).subscribe(new MyErrorHandler<CommentResultEntity.BodyBean.EntityBean>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (AppLike.isNetConn) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            mRootView.showMessage(e.getMessage());
                        } else {
                            mRootView.showMessage("评论失败,稍后重试");
                        }
                    }

                    @Override
                    public void onNext(CommentResultEntity.BodyBean.EntityBean entity) {
                        mRootView.hideLoading();
                        if (mRootView instanceof TalentContract.TalentListView) {
                            ((TalentContract.TalentListView) mRootView).renderCommentResult();

                        }
                    }
                }));

    }

    /**
     * 获取达人分享详情页
     */
    public void getTalentShareDetail(String talentSid, String memberSid) {
        addSubscrebe(mModel.getTalentDetail(talentSid, memberSid).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<TalentDetailEntity, TalentListData>() {
                    @Override
                    public TalentListData call(TalentDetailEntity result) {
                        // An empty desc falls back to a fixed detail-failure text.
                        if (!result.success) {
                            throw new ResultException(TextUtils.isEmpty(result.desc) ? "获取详情失败,稍后重试" : result.desc);
                        }
                        return result.body.entity;
                    }
                }).subscribe(new MyErrorHandler<TalentListData>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (AppLike.isNetConn) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            mRootView.showMessage(e.getMessage());
                        } else {
                            mRootView.showMessage("获取详情失败,稍后重试");
                        }

                    }

                    @Override
                    public void onNext(TalentListData data) {
                        mRootView.hideLoading();
                        if (mRootView instanceof TalentContract.TalentListView) {
                            ((TalentContract.TalentListView) mRootView).renderDetail(data);
                        }
                    }
                }));
    }

    /**
     * 获取我的分享列表
     */
    public void getShareList(String type, Map<String, String> map, final boolean pullToRefresh, final Handler handler) {
        // A load-more that passes shareTotalPage sets the no-more text and returns before building
        // any request. Example: shareTotalPage 1 and sharePage 1; a load-more makes it 2, 1 < 2,
        // so nothing is sent.
        if (pullToRefresh) {
            // 下拉刷新默认只请求第一页
            sharePage = 1;
        } else {
            sharePage++;
            if (shareTotalPage < sharePage) {
                mRootView.setNoLosdMoreText(false);
                return;
            }
        }
        OkHttpClient mOkHttpClient = new OkHttpClient();
        ShopinRequestParams.Builder params = ShopinRequestParams.build().add("pageNo", sharePage).
                add("memberSid", AccountUtils.getUser().getMemberSid());
        if (map != null) {
            for (String key : map.keySet()) {
                params.add(key, map.get(key));
            }
        }

        RequestBody postBody = params.bodyJson();
        Log.e("talent", "--------我的分享---------");
        Request request = new Request.Builder().url(Api.PUBLISH_CONTENT).post(postBody).build();
        Call mcall = mOkHttpClient.newCall(request);
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure: a message, hidden loading, then refreshWrong or loadWrong according
                // to the mode.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mRootView.showMessage("获取我的分享失败");
                        mRootView.hideLoading();
                        if (mRootView instanceof TalentContract.TalentListView) {
                            if (pullToRefresh) {
                                ((TalentContract.TalentListView) mRootView).refreshWrong();
                            } else {
                                ((TalentContract.TalentListView) mRootView).loadWrong();
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("talent", "------我的分享----------" + string);
                // Here parsing happens inside the posted runnable, on the handler's thread, rather
                // than on the OkHttp thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mRootView.hideLoading();
                        TalentListEntity tListEntity = new Gson().fromJson(string, TalentListEntity.class);
                        // Success needs errorMessage exactly "成功" and, when data is present,
                        // data.success. Anything else leaves the list as it was with no message.
                        if (tListEntity != null && tListEntity.errorMessage.equals("成功") && (tListEntity.data == null || tListEntity.data.success)) {
                            mRootView.hideLoading();
                            if (pullToRefresh) {
                                // A refresh clears results before adding, so the first page
                                // replaces the old items.
                                results.clear();
                            }
                            // A success reply without data, body, inner data or list renders an
                            // empty list with the refresh flag and returns, leaving results either
                            // just cleared or unchanged.
                            if (tListEntity.data == null || tListEntity.data.body == null
                                    || tListEntity.data.body.data == null
                                    || tListEntity.data.body.data.list == null) {
                                ((TalentShareActivity) mRootView).renderList1(new ArrayList<>(), pullToRefresh);
                                return;
                            }
                            // The whole accumulated list is rendered, not just this page. Example:
                            // page 1 adds 10 items and renders 10; page 2 adds 4 and renders all
                            // 14.
                            results.addAll(tListEntity.data.body.data.list);
                            if (mRootView instanceof TalentShareActivity) {
                                ((TalentShareActivity) mRootView).renderList1(results, pullToRefresh);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 下拉刷新
     */
    public void refreshComment(String invitationSid, int size) {
        getCommentLists(true, 1, size, invitationSid);
    }

    /**
     * 加载更多
     */
    public void LoadMoreComment(String invitationSid) {
        getCommentLists(false, page, pageSize, invitationSid);
    }

    /**
     * 上传图片
     */
    public void uploadImage(final String talentId, String imgUri, final String content, Activity act) {
        if (TextUtils.isEmpty(imgUri)) {
            mRootView.showMessage("图片解析失败，请重新选择");
            return;
        }
        String path = imgUri.replace("file://", "");
        // The timestamp names the compressed file. The File built next rebuilds the same name
        // under AppConfig.LOCAL_FILE_DIR, so it points at the output only if compressToLocal
        // writes into that directory.
        long t = System.currentTimeMillis();
        // A false result from compression shows the parse-failure text and stops before any
        // upload.
        if (PicUtils.compressToLocal(null, path, act, caculateSize, caculateSize, "image_" + t + ".jpg", 600)) {
            file = new File(AppConfig.LOCAL_FILE_DIR.getAbsolutePath() + "/image_" + t + ".jpg");
        } else {
            mRootView.showMessage("图片解析失败，请重新选择");
            return;
        }

        RequestBody requestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"),
                        file);

        // Multipart part named "uploadFile", carrying the compressed file's name and a
        // multipart/form-data body.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("uploadFile", file.getName(), requestBody);
        addSubscrebe(mModel.uploadPicture(body).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<UploadImageEntity, UploadImageEntity.BodyBean.EntityBean>() {
                    @Override
                    public UploadImageEntity.BodyBean.EntityBean call(UploadImageEntity result) {
                        // Any unsuccessful upload reply becomes the same fixed upload-failure
                        // text; desc is ignored here.
                        if (!result.isSuccess()) {
                            mRootView.hideLoading();
                            throw new ResultException("上传图片失败,稍后重试");
                        }
                        return result.getBody().getEntity();
                    }
                }).subscribe(new MyErrorHandler<UploadImageEntity.BodyBean.EntityBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        if (!file.delete()) {
                            LogUtil.i("CompressPicAsyncTask", String.format("Couldn't remove compress file in path: %s", file.getAbsolutePath()));
                        }
                        if (mRootView instanceof TalentContract.TalentListView) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                mRootView.showMessage(e.getMessage());
                            } else {
                                mRootView.showMessage("上传图片失败,稍后重试");
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (AppLike.isNetConn) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(UploadImageEntity.BodyBean.EntityBean imgEntity) {
                        if (!file.delete()) {
                            LogUtil.i("CompressPicAsyncTask", String.format("Couldn't remove compress file in path: %s", file.getAbsolutePath()));
                        }
                        if (mRootView instanceof TalentContract.TalentListView) {
                            PublishTalent(talentId, imgEntity.getPictureName(), imgEntity.getSmallPicture(), content);
                        }
                    }
                }));
    }

    /**
     * 发布达人精彩分享
     */
    public void PublishTalent(String tid, String pictureName, String smallPicture, String content) {


        // Strips every bracketed token. The matcher scans the original text while each match
        // removes all copies of that token from the working string. Example: for "hi[smile]
        // ok[smile]" the first match removes both copies, giving "hi ok", and the second match
        // finds nothing left to replace.
        String elementTextStr = content.toString();
        if (!TextUtils.isEmpty(elementTextStr)){
            Pattern EMOTION_URL = Pattern.compile("\\[(.*?)\\]");
            Matcher matcher = EMOTION_URL.matcher(elementTextStr);
            while (matcher.find()) {
                elementTextStr = elementTextStr.replaceAll(Pattern.quote("[" + matcher.group(1) + "]"), "");
            }
        }
        // Text that is empty after stripping is sent as "".
        content = TextUtils.isEmpty(elementTextStr) ? "" : elementTextStr;

        addSubscrebe(mModel.publishTalent(tid, pictureName, smallPicture, content).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<PublishTalentEntity, Integer>() {
                    @Override
                    public Integer call(PublishTalentEntity result) {
                        if (!result.isSuccess()) {
                            mRootView.hideLoading();
                            throw new ResultException(result.desc);
                        }
                        // Returns the new share's sid, which onNext hands to renderPublishSid
                        // before hiding loading.
                        return result.getBody().getEntity().getSid();
                    }
                })
                .subscribe(new MyErrorHandler<Integer>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        if (mRootView instanceof TalentContract.TalentListView) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                mRootView.showMessage(e.getMessage());
                            } else {
                                if (!TextUtils.isEmpty(tid)) {
                                    mRootView.showMessage("修改失败,稍后重试");
                                } else {
                                    mRootView.showMessage("发布失败,稍后重试");
                                }

                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (AppLike.isNetConn) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (mRootView instanceof TalentContract.TalentListView) {
                            ((TalentContract.TalentListView) mRootView).renderPublishSid(integer);
                            mRootView.hideLoading();
                        }
                    }
                }));
    }

    /**
     * 点赞接口
     */
    public void Praise(final Context context, final int position, final String invitationSid, String memberSid) {
        addSubscrebe(mModel.Praise(context, memberSid, invitationSid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).
                        map(new Func1<PraiseResultEntity, PraiseResultEntity>() {
                            @Override
                            public PraiseResultEntity call(PraiseResultEntity result) {
                                if (!result.errorMessage.equals("成功")) {
                                    throw new ResultException(TextUtils.isEmpty(result.desc) ? "点赞失败,稍后重试" : result.desc);
                                }
                                return result;
                            }
                        }).map(new Func1<PraiseResultEntity, PraiseResultEntity>() {
                    @Override
                    public PraiseResultEntity call(PraiseResultEntity result) {
                        if (!result.errorMessage.equals("成功")) {
                            throw new ResultException(TextUtils.isEmpty(result.desc) ? "点赞失败,稍后重试" : result.desc);
                        }
                        return result;
                    }
                })
                .subscribe(new MyErrorHandler<PraiseResultEntity>(mErrorHandler) {
                    // Loading is shown unconditionally here, not gated on AppLike.isNetConn as in
                    // the other onStart methods.
                    @Override
                    public void onStart() {
                        super.onStart();
                        mRootView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        if (mRootView instanceof TalentContract.TalentListView) {
                            ((TalentContract.TalentListView) mRootView).rePrasiseAndAttenError(0);
                        }
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            mRootView.showMessage(e.getMessage());
                        } else {
                            mRootView.showMessage("点赞失败,稍后重试");
                        }

                    }

                    @Override
                    public void onNext(PraiseResultEntity entity) {
                        mRootView.hideLoading();
                        if (mRootView instanceof TalentContract.TalentListView) {
                            if (entity.errorMessage.equals("成功")) {
                                ((TalentContract.TalentListView) mRootView).rePrasiseAndAttentionResult(0, entity, invitationSid);

                            } else {
                                ((TalentContract.TalentListView) mRootView).rePrasiseAndAttenError(0);
                                mRootView.showMessage("点赞失败,稍后重试");
                            }

                        }

                    }
                })
        );
    }

    /**
     * 关注接口
     */
    public void Attention(final Context context, final int position, final String invitationMemberSid, String status) {
        // Loading is shown before the request is queued, and each callback hides it.
        mRootView.showLoading();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        RequestBody postBody = ShopinRequestParams.build().add("status", status).add("guideNo", invitationMemberSid)
                .add("memberSid", AccountUtils.getUser().getMemberSid())
                .bodyJson();
        Request request = new Request.Builder().url(Api.CANCELATTENTION).post(postBody).build();
        Call mcall = mOkHttpClient.newCall(request);
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Both callbacks reach the main thread through the context's main looper.
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mRootView.hideLoading();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String string = response.body().string();
                final PraiseResultEntity praiseResultEntity = new Gson().fromJson(string, PraiseResultEntity.class);
                Looper mainLooper = context.getMainLooper();
                Handler handler = new Handler(mainLooper);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mRootView.hideLoading();
                        // A null parse or an errorMessage other than "成功" shows the follow-failure
                        // text. On success, position is copied onto the entity, and the view
                        // receives it with 1 and invitationMemberSid.
                        if (praiseResultEntity != null && praiseResultEntity.errorMessage.equals("成功")) {
                            praiseResultEntity.position = position;
                            ((TalentContract.TalentListView) mRootView).rePrasiseAndAttentionResult(1, praiseResultEntity, invitationMemberSid);
                        } else {
                            ((TalentContract.TalentListView) mRootView).showMessage("关注失败,稍后重试");
                        }
                    }
                });

            }
        });
    }


    /**
     * 删除我的分享
     */

    public void deleteInvitation(String invitationSid, String guideNo) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        RequestBody postBody = ShopinRequestParams.build().add("invitationSid", invitationSid)
                .add("status", "2")
                .add("guideNo", guideNo)
                .bodyJson();
        Request request = new Request.Builder().url(Api.DELETE_MY_SHARE).post(postBody).build();
        Call mcall = mOkHttpClient.newCall(request);
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mRootView.showMessage("删除失败");
                mRootView.hideLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.e("talent", string);
                // The reply is parsed as FindProductSkuBean only to read its errorMessage.
                FindProductSkuBean productSkuBeans = new Gson().fromJson(string, FindProductSkuBean.class);
                // On "成功", renderDelete receives invitationSid as a string; a failed reply shows
                // nothing. fromTextFindProductSku and getColorSizeMessage call the same view
                // method with raw response text, so the argument's meaning depends on the caller.
                if (productSkuBeans.getErrorMessage().toString().equals("成功")) {
                    if (mRootView instanceof TalentContract.TalentListView) {
                        ((TalentContract.TalentListView) mRootView).renderDelete("" + invitationSid);
                    }
                }
            }
        });
    }

    /**
     * 获取推广链接
     */
    public void getShareUrl(final Activity activity, final TalentListEntity.Message data) {
        OkHttpClient client = new OkHttpClient();
        // Plain GET; a network failure is dropped without any message.
        Request request = new Request.Builder().url(Api.GET_SHARE_URL).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                ShareUrlBean shareUrlBean = new Gson().fromJson(string, ShareUrlBean.class);
                if (shareUrlBean != null && !TextUtils.isEmpty(shareUrlBean.errorMessage)
                        && shareUrlBean.errorMessage.equals("成功")) {
                    Log.e("talent", "share Url = " + string + data.getInvitationId());
                    TalentShareEntity.ShareEntity shareEntity =
                            new TalentShareEntity().new ShareEntity(shareUrlBean.data + data.getInvitationId());
                    // The first picture becomes rarPicture, so picList needs at least one entry;
                    // the item's content becomes desc.
                    shareEntity.rarPicture = data.getPicList().get(0);
                    shareEntity.desc = data.getContent();
                    // Rendering moves to the UI thread through the passed activity.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((TalentContract.TalentListView) mRootView).renderShareData(shareEntity);
                        }
                    });
                }
            }
        });
    }

    /**
     * 请求给定的分享地址
     */
    public void sharePublish(Context context, String url) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Gson gson = new Gson();
                Log.e("talent", "share data = " + string);
            }
        });
    }

    /**
     * 请求分享详细信息
     */
    public void getShareData(Activity activity, String talentSid) {
        if (AccountUtils.isLogin()) {
            addSubscrebe(mModel.getShareData(AccountUtils.getUser().getMemberSid(), talentSid).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 20))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<TalentShareEntity, TalentShareEntity.ShareEntity>() {
                        @Override
                        public TalentShareEntity.ShareEntity call(TalentShareEntity result) {
                            // success false hides loading and raises desc as the error message.
                            if (!result.success) {
                                mRootView.hideLoading();
                                throw new ResultException(result.desc);
                            }
                            return result.body.entity;
                        }
                    }).subscribe(new MyErrorHandler<TalentShareEntity.ShareEntity>(mErrorHandler) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            if (AppLike.isNetConn) {
                                mRootView.showLoading();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mRootView.hideLoading();
                            if (mRootView instanceof TalentContract.TalentListView) {
                                if (!TextUtils.isEmpty(e.getMessage())) {
                                    mRootView.showMessage(e.getMessage());
                                } else {
                                    mRootView.showMessage("获取分享失败,稍后重试");
                                }
                            }
                            super.onError(e);
                        }

                        @Override
                        public void onNext(TalentShareEntity.ShareEntity entity) {
                            mRootView.hideLoading();
                            ((TalentContract.TalentListView) mRootView).renderShareData(entity);

                        }
                    }));
        } else {
            ActivityUtil.go2LRDActivity(activity, 0);
        }

    }

    /**
     * 保存昵称
     */
    public void saveUserNickName(String nickName) {
        UserEntity userEntity = AccountUtils.getUser();

        // An empty gender is sent as "1" and other empty fields as "", while the head pictures and
        // realName go as they are. The birthdate is read as epoch milliseconds and formatted by
        // stringToDate. A non-numeric value makes Long.parseLong throw NumberFormatException
        // before any request is built.
        addSubscrebe(userModel.savePersonalInfo(nickName,
                TextUtils.isEmpty(userEntity.getGender()) ? "1" : userEntity.getGender(),
                TextUtils.isEmpty(userEntity.getBirthdate()) ? "" : stringToDate(new Date(Long.parseLong(userEntity.getBirthdate()))),
                TextUtils.isEmpty(userEntity.profession) ? "" : userEntity.profession,
                TextUtils.isEmpty(userEntity.income) ? "" : userEntity.income,
                TextUtils.isEmpty(userEntity.idCard) ? "" : userEntity.idCard,
                TextUtils.isEmpty(userEntity.getMemberAddress()) ? "" : userEntity.getMemberAddress(),
                userEntity.headPic, userEntity.headPicMini, userEntity.realName)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<SaveUserInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SaveUserInfoEntity entity) {
                        mRootView.hideLoading();
                        AccountUtils.getUser().nickName = entity.nickName;
                        mRootView.renderUpdateNickNameSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mRootView.hideLoading();
                    }
                })
        );
    }

    /**
     * Formats a Date as yyyy-MM-dd in the device's default time zone, and returns the cached
     * user's raw birthdate string if formatting throws. Example: 86400000 ms gives "1970-01-02" in
     * a UTC zone.
     */
    public static String stringToDate(Date birthday) {
        try {
            final java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(birthday);
        } catch (Exception e) {
            e.printStackTrace();
            return AccountUtils.getUser().getBirthdate();
        }
    }


    //---------------分享商品----------------//

    /**
     * 上传图片，图片，标签，导购信息
     */
    public void uploadImagesAndPublish(final List<PicAndLabelEntity> data, final String content, final PublishGoodCommitMessage publishGoodCommitMessage) {
        if (data.isEmpty()) {
            mRootView.showMessage("请选择图片");
            return;
        }
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Entries whose picUrl is "showAdd" are left out here, and again when PublishTalentNew
            // builds its picture entries. Example: [a.jpg, showAdd] uploads only a.jpg.
            if (!"showAdd".equals(data.get(i).picUrl)) {
                imageList.add(data.get(i).picUrl);
            }
        }
        // If only "showAdd" entries were chosen, the same prompt is shown and nothing is sent.
        if (imageList.isEmpty()) {
            mRootView.showMessage("请选择图片");
            return;
        }

        mRootView.showLoading();
        // uploadImages receives the owner activity and the path list. toList below gathers every
        // emitted result into one list, in emission order, and delivers it once after all of them
        // succeed.
        addSubscrebe(mModel.uploadImages(mRootView.getOwnerActivity(), imageList).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<UploadImageEntity, UploadImageEntity.BodyBean.EntityBean>() {
                    @Override
                    public UploadImageEntity.BodyBean.EntityBean call(UploadImageEntity result) {
                        // An unsuccessful upload hides loading and throws desc, which ends the
                        // whole toList and skips publishing.
                        if (!result.isSuccess()) {
                            mRootView.hideLoading();
                            throw new ResultException(result.desc);
                        }
                        return result.getBody().getEntity();
                    }
                }).toList().subscribe(new MyErrorHandler<List<UploadImageEntity.BodyBean.EntityBean>>(AppLike.getAppComponent().rxErrorHandler()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        if (mRootView instanceof TalentContract.TalentListView) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                mRootView.showMessage(e.getMessage());
                            } else {
                                mRootView.showMessage("上传图片失败,稍后重试");
                            }
                        }
                        // Compressed upload files are removed on failure as well as on success.
                        deleteUploadFiles();
                    }

                    @Override
                    public void onNext(List<UploadImageEntity.BodyBean.EntityBean> imgEntitys) {
                        deleteUploadFiles();
                        PublishTalentNew(data, (List<UploadImageEntity.BodyBean.EntityBean>) imgEntitys, content, publishGoodCommitMessage);

                    }
                }));
    }

    /**
     * Deletes each file the model reports for the upload, logging the count and any file that
     * could not be removed; a null or empty list does nothing.
     */
    private void deleteUploadFiles() {
        if (mModel.getAllUploadImageFiles() != null && !mModel.getAllUploadImageFiles().isEmpty()) {
            LogUtil.i("上传图片的大小===" + mModel.getAllUploadImageFiles().size());
            for (File uploadFile : mModel.getAllUploadImageFiles()) {
                if (!uploadFile.delete()) {
                    LogUtil.i("CompressPicAsyncTask", String.format("Couldn't remove compress file in path: %s", uploadFile.getAbsolutePath()));
                }
            }
        }

    }

    /**
     * 发布达人精彩分享
     */
    private void PublishTalentNew(List<PicAndLabelEntity> picAndLabelEntityList, List<UploadImageEntity.BodyBean.EntityBean> imgEntitys, String content,PublishGoodCommitMessage commitMessage) {
        int screenWidth = DisplayUtil.getScreenWidth(AppLike.getContext());
        String elementTextStr = content.toString();
        // Same bracket stripping as PublishTalent.
        if (!TextUtils.isEmpty(elementTextStr)) {
            Pattern EMOTION_URL = Pattern.compile("\\[(.*?)\\]");
            Matcher matcher = EMOTION_URL.matcher(elementTextStr);
            while (matcher.find()) {
                elementTextStr = elementTextStr.replaceAll(Pattern.quote("[" + matcher.group(1) + "]"), "");
            }
        }
        content = TextUtils.isEmpty(elementTextStr) ? "" : elementTextStr;

        // Writes each upload's pictureName and smallPicture back into the caller's entries by
        // index, so the i-th upload must belong to the i-th entry. That pairing holds only while
        // every "showAdd" entry comes after the real pictures. Example: [a, b, showAdd] with two
        // uploads updates a and b.
        for (int i = 0; i < imgEntitys.size(); i++) {
            picAndLabelEntityList.get(i).picUrl = imgEntitys.get(i).getPictureName();
            picAndLabelEntityList.get(i).smallPicture = imgEntitys.get(i).getSmallPicture();
        }

        List<InvitationPictureListEntity> invitationPictureListEntityList = new ArrayList<>();
        for (int i = 0; i < picAndLabelEntityList.size(); i++) {
            InvitationPictureListEntity invitationListEntity = new InvitationPictureListEntity();
            if (!"showAdd".equals(picAndLabelEntityList.get(i).picUrl)) {
                invitationListEntity.picture = picAndLabelEntityList.get(i).picUrl;
                invitationListEntity.rarPicture = picAndLabelEntityList.get(i).smallPicture;
                List<InvitationPictureLabelListEntity> pictureLabelListEntities = new ArrayList<>();
                if (picAndLabelEntityList.get(i).TagItem != null) {
                    for (int j = 0; j < picAndLabelEntityList.get(i).TagItem.size(); j++) {
                        InvitationPictureLabelListEntity invitationPictureLabelListEntity = new InvitationPictureLabelListEntity();
                        invitationPictureLabelListEntity.label = picAndLabelEntityList.get(i).TagItem.get(j).getName();
                        invitationPictureLabelListEntity.productsid = picAndLabelEntityList.get(i).TagItem.get(j).itemGoodsForBuyedEntity.goodsNo;
                        invitationPictureLabelListEntity.supplysid = picAndLabelEntityList.get(i).TagItem.get(j).itemGoodsForBuyedEntity.merchantNo;
                        invitationPictureLabelListEntity.orientation = picAndLabelEntityList.get(i).TagItem.get(j).isLeft() ? 2 : 1;
                        invitationPictureLabelListEntity.leftoffset = String.valueOf(picAndLabelEntityList.get(i).TagItem.get(j).positionleft / (double) screenWidth);
                        invitationPictureLabelListEntity.topoffset = String.valueOf(picAndLabelEntityList.get(i).TagItem.get(j).positiontop / (double) screenWidth);
                        pictureLabelListEntities.add(invitationPictureLabelListEntity);
                    }
                }
                invitationListEntity.invitationPictureLabelList = pictureLabelListEntities;
                invitationPictureListEntityList.add(invitationListEntity);
            }
        }
        List<File> uploadFiles = new ArrayList<>();
        uploadFiles.add(new File("name"));
        // The request carries the stripped content and commitMessage serialised to JSON with
        // GsonHelper.
        String json = GsonHelper.toJson(commitMessage);
        LogUtil.i("上传数据===" + json);
        addSubscrebe(mModel.publishTalentNew(content,json).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<PublishTalentEntity, Integer>() {
                    @Override
                    public Integer call(PublishTalentEntity result) {
                        if (!result.isSuccess()) {
                            mRootView.hideLoading();
                            throw new ResultException(result.desc);
                        }
                        return result.getBody().getEntity().getSid();
                    }
                })
                .subscribe(new MyErrorHandler<Integer>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        if (mRootView instanceof TalentContract.TalentListView) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                mRootView.showMessage("发布失败,稍后重试");
                                mRootView.showMessage(e.getMessage());
                            } else {
                                mRootView.showMessage("发布失败,稍后重试");
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (AppLike.isNetConn) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (mRootView instanceof TalentContract.TalentListView) {
                            ((TalentContract.TalentListView) mRootView).renderPublishSid(integer);
                            mRootView.hideLoading();
                        }
                    }
                }));
    }


    // 加载我的导购信息
    public void getGuiderMessage(String sid) {
        addSubscrebe(mModel.publishGuiderMessage(sid).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<PublishTalentEntity>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        if (mRootView instanceof TalentContract.TalentListView) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                mRootView.showMessage(e.getMessage());
                            } else {
                                mRootView.showMessage("发布失败,稍后重试");
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (AppLike.isNetConn) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(PublishTalentEntity integer) {
                        if (mRootView instanceof TalentContract.TalentListView) {
                            ((TalentContract.TalentListView) mRootView).success(integer);
                            mRootView.hideLoading();
                        }
                    }
                }));
    }

    // 获取款号
    public void fromTextFindProductSku(String goodsNo, String merchantNo, String storeNo) {

        OkHttpClient mOkHttpClient = new OkHttpClient();
        RequestBody postBody = ShopinRequestParams.build().add("proSku", goodsNo).add("supplySid", merchantNo).add("shopSid", storeNo).bodyJson();
        Request request = new Request.Builder().url(Api.PRODUCT_SKU).post(postBody).build();
        Call mcall = mOkHttpClient.newCall(request);
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mRootView.showMessage("获取款号失败");
                mRootView.hideLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.e("talent  获取款号 ", string);
                FindProductSkuBean productSkuBeans = new Gson().fromJson(string, FindProductSkuBean.class);
                if (productSkuBeans.getErrorMessage().toString().equals("成功")) {

                    ((TalentContract.TalentListView) mRootView).renderDelete(string);

                } else {
                    mRootView.showMessage("获取款号失败");
                    mRootView.hideLoading();
                }
            }
        });
    }

    // 获取品类（flag 为 1）或品牌（flag 为 2）信息
    public void postCategoryMessage(final String flag) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        RequestBody postBody = ShopinRequestParams.build().add("flag", flag).bodyJson();
        Request request = new Request.Builder().url(Api.GET_BRAND_CATEGORY).post(postBody).build();
        Call mcall = mOkHttpClient.newCall(request);
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mRootView.hideLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseString = response.body().string();
                Log.e("talent  品类 品牌 ", "flag= " + flag + "----" + responseString);
                FindProductSkuBean productSkuBeans = new Gson().fromJson(responseString, FindProductSkuBean.class);
                if (productSkuBeans.getErrorMessage().toString().equals("成功")) {
                    if (flag.equals("1")) {
                        ((SearchTalentActivity) mRootView).categoryMsg(responseString);
                    } else if (flag.equals("2")) {
                        ((SearchTalentActivity) mRootView).bransMsg(responseString);
                    }
                }
            }
        });
    }

    /**
     * 从款号中查询品类信息，再提交分享的商品
     */
    public void getCategoryMessage(final List<String> paths, final Map<String, String> parmas, final String url, final String shopSid, String orgId) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // Parameters map by position, not by name: url is sent as proSku, shopSid as supplySid and
        // orgId as shopSid.
        RequestBody postBody = ShopinRequestParams.build().add("proSku", url).add("supplySid", shopSid).add("shopSid", orgId).bodyJson();
        Log.e("talent  kuanhao ", url + "--" + shopSid + "--" + orgId);
        this.mRootView.showLoading();
        Request request = new Request.Builder().url(Api.CATEGORY_FROM_SKU).post(postBody).build();
        Call mcall = mOkHttpClient.newCall(request);
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mRootView.showMessage("提交失败");
                mRootView.hideLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                PublishTalentEntity productSkuBeans = new Gson().fromJson(string, PublishTalentEntity.class);
                if (productSkuBeans.getErrorMessage().toString().equals("成功")) {
                    // The first list item supplies the category. categoryName and categorySid are
                    // written into the caller's map before that map becomes the query for the
                    // submit.
                    PublishTalentEntity.Data.Message result = (PublishTalentEntity.Data.Message) productSkuBeans.getData().getResult().getList().get(0);
                    parmas.put("categoryName", result.categoryName);
                    parmas.put("categorySid", result.categorySid);
                    // Called from this OkHttp callback thread; the loading shown above stays up
                    // until commitCynoRelGood hides it on its reply or failure.
                    commitCynoRelGood(paths, parmas, Api.PUBLISH_SHARE);
                } else {
                    // A reply other than "成功" is reported on the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mRootView.showMessage("提交失败");
                            mRootView.hideLoading();
                        }
                    });
                }
            }
        });
    }


    /**
     * Submits up to nine pictures as multipart form data; every field, device details included,
     * travels in the URL query instead of the body.
     */
    public void commitCynoRelGood(List<String> paths, Map<String, String> maps, String APli) {
        if (paths.isEmpty()) {
            mRootView.showMessage("请选择图片");
            return;
        }
        //拼接url
        OkHttpClient client = new OkHttpClient();
        // Each map entry becomes key=value&, with the value passed through Uri.encode and the key
        // left as is. The device fields follow, and the last one has no trailing &. Example: {"a":
        // "x y"} gives "?a=x%20y&os=0&deviceSn=…&appVersion=…&systemVersion=…&versionNo=…".
        StringBuilder strMsg = new StringBuilder();
        strMsg.append("?");
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (String key : maps.keySet()) {
            strMsg.append(key + "=");
            strMsg.append(Uri.encode(maps.get(key)) + "&");
        }
        // 设备参数
        strMsg.append("os=0&");
        strMsg.append("deviceSn=" + AppUtil.getDeviceId(AppLike.getContext()) + "&");
        strMsg.append("appVersion=" + AppUtil.getVersionName(AppLike.getContext()) + "&");
        strMsg.append("systemVersion=" + AppUtil.getOSVersion() + "&");
        strMsg.append("versionNo=" + String.valueOf(AppUtil.getVersionCode(AppLike.getContext())));
        Log.e("talent", strMsg.toString());
        // 发布多张图片
        int num = 9;
        if (paths.size() < 9) {
            num = paths.size();
        }
        for (int i = 0; i < num; i++) {
            String path = paths.get(i);
            if (!path.equals("share_camera")) {
                File file = new File(path);
                Log.e("talent", file.length() + "commit file lenght");
                // Every part is named "uploadFile", uses the full path as its file name, and is
                // typed image/png whatever the file is.
                requestBody.addFormDataPart("uploadFile", path,
                        RequestBody.create(MediaType.parse("image/png"), file));
            }
        }


        // APli supplies the base address and strMsg the query string.
        Request mrequest = new Request.Builder().url(APli + strMsg.toString()).post(requestBody.build()).build();
        Call call = client.newCall(mrequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                mRootView.showMessage("提交失败");
                mRootView.hideLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseString = response.body().string();
                Log.e("talent  json ", responseString);
                PublishTalentEntity publishTalentEntity = new Gson().fromJson(responseString, PublishTalentEntity.class);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Three outcomes, each hiding loading. "成功" passes the fixed value 99999
                        // to renderPublishSid, "请核对信息是否正确" is shown as it stands, and anything
                        // else shows the generic submit-failure text.
                        if (publishTalentEntity.getErrorMessage().toString().equals("成功")) {
                            ((TalentContract.TalentListView) mRootView).renderPublishSid(99999);
                            mRootView.hideLoading();

                        } else if (publishTalentEntity.getErrorMessage().toString().equals("请核对信息是否正确")) {
                            mRootView.hideLoading();
                            mRootView.showMessage("请核对信息是否正确");
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage("提交失败");
                        }
                    }
                });
            }
        });

    }


    /**
     * Looks up colours and sizes. Loading is shown first, then every map entry goes into a JSON
     * body posted to a fixed absolute address instead of an Api constant.
     */
    public void getColorSizeMessage(final Activity mActivity, HashMap<String, String> maps) {
        mRootView.showLoading();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        ShopinRequestParams.Builder builder = ShopinRequestParams.build();
        for (String key : maps.keySet()) {
            builder.add(key, maps.get(key));
        }
        RequestBody postBody = builder.bodyJson();
        Request request = new Request.Builder().url("https://api.store.example/center/invitation/selectStanColorBySkuBrand").post(postBody).build();
        Call mcall = mOkHttpClient.newCall(request);
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Both callbacks return to the UI thread through mActivity.runOnUiThread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRootView.hideLoading();
                    }
                });

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultS = response.body().string();
                final ColorAndSizeBean colorAndSizeBean = new Gson().fromJson(resultS, ColorAndSizeBean.class);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRootView.hideLoading();
                        // Success needs a non-null, non-empty code equal to "A00000". A
                        // TalentShareActivity view then gets getColorAndSizeSuccess with the raw
                        // text and any other view gets renderDelete. A failed parse or any other
                        // code shows "暂无库存".
                        if (colorAndSizeBean != null && colorAndSizeBean.code != null && !colorAndSizeBean.code.isEmpty() && colorAndSizeBean.code.equals("A00000")) {
                            if (mRootView instanceof TalentShareActivity) {
                                ((TalentShareActivity) mRootView).getColorAndSizeSuccess(resultS);
                            } else {
                                ((TalentContract.TalentListView) mRootView).renderDelete(resultS);
                            }
                        } else {
                            ((TalentContract.TalentListView) mRootView).showMessage("暂无库存");
                        }
                    }
                });
            }
        });


    }


}
