/*
 * Drives the talent post screens: paged loading of comments, talents, follow lists and shares,
 * publishing posts with labelled pictures, praise, replies, guide confirmation and product
 * lookups. Work on mModel goes through Rx chains that run the source on the io scheduler and
 * deliver on the main thread, ending in mapper and subscriber classes that are given this
 * presenter and router. The other requests are built as JSON or multipart bodies and enqueued on
 * the app's OkHttpClient with callback objects. Those helpers reach the page counters, the
 * talentMessages and noteReplies lists and the compressed files through the static accessors at
 * the end. Publishing labelled pictures takes two steps in order: uploadLabeledPictures sends the
 * image files, and submitUploadedImages leads into saveLabeledPictures, which posts the text and
 * picture JSON.
 */
package app.talent;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.InvitationPictureLabelListEntity;
import com.beltatro.android_m.entity.InvitationPictureListEntity;
import com.beltatro.android_m.entity.NoteReplyList;
import com.beltatro.android_m.entity.PicAndLabelEntity;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.entity.UploadImageEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import app.di.ApiUrls;
import app.di.RequestParams;
import app.presenter.UserPresenter;
import di.AppDirs;
import json.GsonHelper;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.PublishGoodCommitMessage;
import lifecycle.LifecycleProvider;
import mvp.BasePresenter2;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.ImageUtils;
import app.shop.ui.UserSession;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import util.RxTransformers;
import device.DeviceInfo;
import util.Logger;
import util.ScreenUtils;

/**
 * Presenter for talent posts, shares, follows and guide status. Some work goes through mModel
 * streams registered with addSubscrebe. The rest uses the app's OkHttpClient, and the enqueue
 * callbacks for those run on an OkHttp background thread, each holding this presenter.
 */
@ActivityScope
public class InvitationPresenter extends BasePresenter2<TalentContract.TalentModel, TalentContract.TalentView> {
    /**
     * Page counter for comment and talent pages, read by loadTalentList and loadTalentPage. It
     * goes back to 1 on a refresh or when loadTalentList gets isLoadMore true. advancePage and
     * advanceTalentListPage move it on by one after a page arrives.
     */
    public int pageNo = 1;
    /**
     * Injected user service; saveUserProfile subscribes to its saveUserInfo stream.
     */
    @Inject
    public UserPresenter service;
    /**
     * Holds the compressed image from the most recent successful uploadPicture call. It stays in
     * place after the upload and is replaced by the next successful call.
     */
    public File uploadFile = null;
    /**
     * Passed as both the width bound and the height bound when uploadPicture compresses a picture
     * through ImageUtils.saveBitmapToFile.
     */
    public int maxImageSize = 800;

    /**
     * 要删除的本地压缩文件
     */
    private void deleteCompressedFiles() {
        // A null or empty file list does nothing. A file that cannot be deleted is only logged, so
        // the loop still tries each remaining file.
        if (mModel.getImageFiles() != null && !mModel.getImageFiles().isEmpty()) {
            Logger.log("上传图片的大小===" + mModel.getImageFiles().size());
            for (File file : mModel.getImageFiles()) {
                if (!file.delete()) {
                    Logger.log("CompressPicAsyncTask",
                            String.format("Couldn't remove compress file in path: %s", file.getAbsolutePath()));
                }
            }
        }
    }

    /**
     * Built by injection once per activity scope. The LifecycleProvider is kept in router and
     * handed to the subscribers created later.
     */
    @Inject
    public InvitationPresenter(TalentContract.TalentModel model, TalentContract.TalentView rootView
            , LifecycleProvider router) {
        super(model, rootView);
        this.router = router;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing router after the base teardown means any subscriber or callback built after
        // this point receives a null router.
        this.router = null;
    }

    /**
     * Passes isLoadMore false, so the shared pageNo is kept rather than reset, and 10 is handed on
     * as the type argument of loadComments.
     */
    public void loadTalents(String tag) {
        loadTalentList(false, pageNo, 10, tag);
    }

    /**
     * Uses the same chain layout as the other mModel calls. subscribeOn(io) sits nearest the
     * source, so the request runs on an io thread, and results are observed on the main thread,
     * where PublishTalentSubscriber handles them.
     */
    public void loadNoteDetail(String guideId) {
        addSubscrebe(mModel.deleteTalent(guideId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PublishTalentSubscriber(this, router)));
    }

    /**
     * Posts a JSON body whose single field, flag, carries invitationSid. CategoryBrandCallback
     * also gets the sid and runs on an OkHttp worker thread, not on the main thread.
     */
    public void flagContent(String invitationSid){
        OkHttpClient okHttpClient = AppLike.getAppComponent().getOkHttpClient();
        RequestBody body = RequestParams.builder()
                .put("flag",invitationSid)
                .toJsonRequestBody();
        Request request = new Request.Builder()
                .url(ApiUrls.flagContentUrl)
                .post(body)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new CategoryBrandCallback(this,invitationSid));
    }

    /**
     * 保存用户信息到服务器
     */
    public void saveUserProfile(String userSid) {
        // Requires a signed-in user, because every field is read from
        // UserSession.getCurrentUser(). Blank fields are sent as empty strings, except gender,
        // which defaults to "1". Head pictures and realName go through unchanged.
        UserEntity user = UserSession.getCurrentUser();
        // The stored birthdate is read as epoch milliseconds and sent as yyyy-MM-dd in the
        // device's time zone; with UTC, a stored "86400000" is sent as 1970-01-02. A value that is
        // not a whole number makes Long.parseLong throw here, before anything is subscribed.
        addSubscrebe(
                service.saveUserInfo(userSid,
                        TextUtils.isEmpty(user.getGender()) ? "1" : user.getGender(),
                        TextUtils.isEmpty(user.getBirthdate()) ? "" : formatBirthdate(new Date(Long.parseLong(user.getBirthdate()))),
                        TextUtils.isEmpty(user.profession) ? "" : user.profession,
                        TextUtils.isEmpty(user.income) ? "" : user.income,
                        TextUtils.isEmpty(user.idCard) ? "" : user.idCard,
                        TextUtils.isEmpty(user.getMemberAddress()) ? "" : user.getMemberAddress(),
                        user.headPic,
                        user.headPicMini,user.realName)
                        .compose(RxTransformers.bindView(mRootView))
                        .subscribe(new SaveUserInfoSubscriber(this,router)));
    }

    /**
     * Follow list paging: followPageNo starts at 0 and a refresh sets it to 1. followTotalPages
     * starts at 1 and is compared against the counter after each increment.
     */
    public int followPageNo = 0;
    public int followTotalPages = 1;
    /**
     * Share list paging, also written from outside through setCurrentPage and setTotalPage.
     * loadInvitationList resets sharePageNo to 1 on refresh and compares it with sharePageTotal on
     * load more.
     */
    public int sharePageNo = 0;
    public int sharePageTotal = 1;
    public int pageSize = 10;


    /**
     * @param refresh 是否刷新
     */
    public void loadFollowList(int type, int pattern, Map<String, String> params, boolean refresh) {
        // A refresh starts over at page 1. Otherwise the counter moves on one page before the
        // request, so after a refresh and one load-more, followPageNo is 2.
        if (refresh) {
            followPageNo = 1;
        } else {
            followPageNo++;
            // When the next page is past the known total, the refresh indicator is stopped.
            if (followTotalPages < followPageNo) {
                mRootView.setRefreshing(false);
            }
        }
        OkHttpClient okHttpClient = AppLike.getAppComponent().getOkHttpClient();
        // Without a current member sid, the user is asked to log in and nothing is enqueued. By
        // this point the counter above has already been changed.
        if (UserSession.getCurrentUser() == null ||
                UserSession.getCurrentUser().getMemberSid() == null) {
            mRootView.showMessage("请登录");
            return;
        }
        // Each entry of params is added beside the fixed pageNo and memberSid fields; a null map
        // adds nothing.
        RequestParams.RequestParamsBuilder builder = RequestParams.builder()
                .put("pageNo", followPageNo)
                .put("memberSid", UserSession.getCurrentUser().getMemberSid());
        if (params != null) {
            for (String key : params.keySet()) {
                builder.put(key, params.get(key));
            }
        }

        RequestBody body = builder.toJsonRequestBody();
        Log.e("ldd", "----------关注-------------");
        Request request = new Request.Builder()
                .url(ApiUrls.followListUrl)
                .post(body)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once. FollowListCallback is given the refresh flag and runs later on
        // an OkHttp worker thread.
        call.enqueue(new FollowListCallback(this, refresh));
    }


    /**
     * 分享
     *
     * @param refresh 是否刷新
     */
    public void loadInvitationList(int type, int pattern, Map<String, String> params, boolean refresh) {
        // Uses the same paging as loadFollowList, but on sharePageNo, and a fixed status of "1" is
        // sent. There is no login check, so getCurrentUser must return a user or reading its
        // memberSid throws.
        if (refresh) {
            sharePageNo = 1;
        } else {
            sharePageNo++;
            if (sharePageTotal < sharePageNo) {
                mRootView.setRefreshing(false);
            }
        }
        OkHttpClient okHttpClient = AppLike.getAppComponent().getOkHttpClient();

        RequestParams.RequestParamsBuilder builder = RequestParams.builder()
                .put("pageNo", sharePageNo)
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .put("status", "1");
        if (params != null) {
            for (String key : params.keySet()) {
                builder.put(key, params.get(key));
            }
        }

        RequestBody body = builder.toJsonRequestBody();
        Log.e("ldd", "----------00-------------" + body.toString());
        Request request = new Request.Builder()
                .url(ApiUrls.shareListUrl)
                .post(body)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new TalentListCallback(this, refresh));
    }

    /**
     * retryWhen sits after subscribeOn(io), so each retry re-subscribes to the io source, up to 3
     * times with RetryWithDelay's delay, before an error is passed on. TalentDetailMapper converts
     * each result for TalentDetailSubscriber.
     */
    public void loadReplies(String repliedSid, String replyNo) {
        addSubscrebe(mModel.loadTalentDetail(repliedSid,replyNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new TalentDetailMapper(this))
                .subscribe(new TalentDetailSubscriber(this, router)));
    }

    /**
     * A refresh sets pageNo back to 1. A load-more reuses the current pageNo, which advancePage
     * moves on after a successful page. The type, pattern and refresh values go to
     * mModel.loadTalentList.
     */
    public void loadTalentPage(int type, int pattern, boolean refresh) {
        if (refresh) {
            pageNo = 1;
        }
        // doOnSubscribe sits between subscribeOn(io) and subscribeOn(mainThread), so
        // ShowLoadingAction runs on the main thread and can touch the view, while the source still
        // runs on io. HideLoadingAction runs when the chain is unsubscribed, which also happens
        // after completion or an error.
        addSubscrebe(mModel.loadTalentList(type, pattern, null, pageNo, refresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .doOnSubscribe(new ShowLoadingAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new HideLoadingAction(this))
                .map(new TalentListMapper(this))
                .compose(RxTransformers.bindLoading(mRootView))
                .subscribe(new TalentListSubscriber(this, router, refresh)));
    }

    /**
     * Always restarts from page 1, because it passes isLoadMore true to loadTalentList.
     */
    public void loadTalentsByTag(String tags, int pageNo) {
        loadTalentList(true, 1, pageNo, tags);
    }

    /**
     * Shared message list. getShareList and getTalentMessageList both return this same object, so
     * helpers that fill either one see a single list.
     */
    public List<TalentListEntity.Message> talentMessages = new ArrayList<>();


    /**
     * Reply list that helper classes read and fill through getNoteReplies.
     */
    public List<NoteReplyList> noteReplies = new ArrayList<>();

    /**
     * replyContent must be non-null, because toString is called on it before any check.
     */
    public void publishTalent(String invitationSid, String picture, String rarPicture, String replyContent) {
        StringBuilder builder = new StringBuilder();
        String content = replyContent.toString();//输入的内容
        if (!TextUtils.isEmpty(content)) {
            //替换正则表达式的内容，如果存在[]去掉
            Pattern p = Pattern.compile("\\[(.*?)\\]");
            Matcher m = p.matcher(content);
            // The matcher walks the original text, while each found group removes every occurrence
            // of that bracketed token from content. For "hi[smile] there[smile]" it finds
            // "[smile]" twice: the first pass already gives "hi there" and the second changes
            // nothing. The lazy .*? keeps "[a][b]" as two tokens rather than one.
            while (m.find()) {
                // Pattern.quote makes the brackets, and any regex characters inside the token,
                // literal for replaceAll.
                content = content.replaceAll(Pattern.quote("[" + m.group(1) + "]"), "");
            }
        }
        builder.append(TextUtils.isEmpty(content) ? "" : content);

        // Sends the cleaned text with the picture and its compressed copy. PublishSidMapper maps
        // the response and PublishCountSubscriber handles it, with the same retry and thread setup
        // as the other mModel chains.
        addSubscrebe(mModel.publishTalent(invitationSid, picture, rarPicture, builder.toString())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new PublishSidMapper(this))
                .subscribe(new PublishCountSubscriber(this, router)));
    }

    /**
     * Lifecycle provider given to every subscriber; it is null after onDestroy.
     */
    public LifecycleProvider router;

    /**
     * isLoadMore true resets the shared pageNo to 1, and false keeps it. The request reads the
     * field this.pageNo, not the parameter that shares its name.
     */
    private void loadTalentList(boolean isLoadMore, int pageNo, int type, String tags) {
        if (isLoadMore) {
            this.pageNo = 1;
        }
        // Loading is shown and hidden through CommentShowLoadingAction and
        // CommentHideLoadingAction, placed as in loadTalentPage so both run on the main thread.
        // CommentListObserver also receives isLoadMore.
        addSubscrebe(mModel.loadComments(tags, this.pageNo, type, isLoadMore)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .doOnSubscribe(new CommentShowLoadingAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new CommentHideLoadingAction(this))
                .map(new CommentListMapper(this))
                .subscribe(new CommentListObserver(this, router, isLoadMore)));
    }


    /**
     * mModel.praise gets context, replySid and status. The two maps run in order, with
     * PraiseResultCheckMapper working on the output of PraiseResultMapper. PraiseSubscriber is
     * given status.
     */
    public void praise(Context context, int invitationSid, String status, String replySid) {
        addSubscrebe(mModel.praise(context, replySid, status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new PraiseResultMapper(this))
                .map(new PraiseResultCheckMapper(this))
                .subscribe(new PraiseSubscriber(this, router, status)));
    }


    /**
     * Posts a reply through submitComment. CommentResultMapper converts the result before
     * CommentSubscriber handles it.
     */
    public void submitInvitation(String userSid, String invitationSid, String replySid, String replyContent) {
        addSubscrebe(mModel.submitComment(userSid, invitationSid, replySid, replyContent)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommentResultMapper(this))
                .subscribe(new CommentSubscriber(this, router)));
    }

    public void loadSharedList(String userSid, Map<String, String> parms, boolean refresh, Handler handler) {
        if (refresh) {
            invitationPageNo = 1;
        } else {
            invitationPageNo++;
            // A load-more past the last page returns without a request. With invitationTotalPages
            // 3 and invitationPageNo 3, a load-more makes the counter 4, stops refreshing and
            // returns. The counter stays at 4 until a refresh sets it back to 1.
            if (invitationTotalPages < invitationPageNo) {
                //无更多数据... 加载完成
                mRootView.setRefreshing(false);
                return;
            }
        }
        OkHttpClient okHttpClient = AppLike.getAppComponent().getOkHttpClient();
        RequestParams.RequestParamsBuilder builderParams =
                RequestParams.builder()
                        .put("pageNo", invitationPageNo)
                        .put("memberSid", UserSession.getCurrentUser().getMemberSid());
        if (parms != null) {
            for (String key : parms.keySet()) {
                builderParams.put(key, parms.get(key));
            }
        }
        RequestBody body = builderParams.toJsonRequestBody();

        Log.e("ldd", "--------我的分享---------");
        final Request request = new Request.Builder()
                .url(ApiUrls.shareListUrl)
                .post(body)
                .build();
        final Call call = okHttpClient.newCall(request);
        // MyShareCallback receives handler and refresh, and runs on an OkHttp worker thread.
        call.enqueue(new MyShareCallback(this, handler, refresh));
    }

    /**
     * Paging state for loadSharedList; both values start at 1.
     */
    public int invitationPageNo = 1;
    public int invitationTotalPages = 1;

    /**
     * An empty path ends with a message and no upload.
     */
    public void uploadPicture(String brandSid, String selectImagePath, String goodsNum, Activity context) {
        if (TextUtils.isEmpty(selectImagePath)) {
            mRootView.showMessage("图片解析失败，请重新选择");
            return;
        }
        selectImagePath = selectImagePath.replace("file://", "");
        long currentTimeMillis = System.currentTimeMillis();

        boolean saved = ImageUtils.saveBitmapToFile(null, selectImagePath, context,
                maxImageSize, maxImageSize, "image_" + currentTimeMillis + ".jpg", 600);
        //创建文件
        if (saved) {
            // This name must match the one passed to saveBitmapToFile; both use the same
            // currentTimeMillis. If saving fails, nothing is uploaded.
            uploadFile = new File(AppDirs.imageDir.getAbsolutePath() + "/" + "image_" + currentTimeMillis + ".jpg");
        } else {
            mRootView.showMessage("图片解析失败，请重新选择");
            return;
        }

        // The compressed file becomes a single form part named uploadFile, carrying its own file
        // name. UploadImageMapper converts the response, and UploadPictureSubscriber gets brandSid
        // and goodsNum.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", uploadFile.getName(), requestBody);

        addSubscrebe(mModel.uploadImage(part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new UploadImageMapper(this))
                .subscribe(new UploadPictureSubscriber(this, router, brandSid, goodsNum)));
    }

    /**
     * @param invitationSid
     * @param replySid
     * @param status
     */
    public void confirmGuide(Context context, int invitationSid, String replySid, String status) {
        // Loading is shown before the call is enqueued. replySid is sent as guideNo together with
        // the caller's status and the signed-in member's sid, so a current user is required.
        // FollowCallback gets context, invitationSid and replySid.
        mRootView.showLoading();
        OkHttpClient okHttpClient = AppLike.getAppComponent().getOkHttpClient();
        RequestBody build = RequestParams.builder()
                .put("status", status)
                .put("guideNo", replySid)
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .toJsonRequestBody();
        Request request = new Request.Builder()
                .url(ApiUrls.confirmGuideUrl)
                .post(build)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new FollowCallback(this, context, invitationSid, replySid));
    }

    /**
     * Sends a status fixed at "2", with invitationSid and with replySid as guideNo. No loading
     * indicator is shown, and DeleteCallback receives invitationSid.
     */
    public void cancelGuide(String invitationSid, String replySid) {
        OkHttpClient okHttpClient = AppLike.getAppComponent().getOkHttpClient();

        RequestBody build = RequestParams.builder()
                .put("invitationSid", invitationSid)
                .put("status", "2")
                .put("guideNo", replySid)
                .toJsonRequestBody();
        Request request = new Request.Builder()
                .url(ApiUrls.cancelGuideUrl)
                .post(build)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new DeleteCallback(this, invitationSid));
    }

    /**
     * Sends a plain GET with no body to deleteTalentUrl; message is passed only to
     * ShareUrlCallback.
     */
    public void deleteTalent(Activity context, final TalentListEntity.Message message) {
        OkHttpClient okHttpClient = AppLike.getAppComponent().getOkHttpClient();
        Request request = new Request.Builder()
                .url(ApiUrls.deleteTalentUrl)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new ShareUrlCallback(this, message));
    }

    /**
     * 打开接口
     */
    public void openUrl(Context context, String url) {
        // Request.Builder.url throws IllegalArgumentException when url is not a valid http or
        // https URL, so such input fails in the caller before anything is enqueued.
        // ShareDataCallback handles the reply.
        OkHttpClient okHttpClient = AppLike.getAppComponent().getOkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new ShareDataCallback(this));
    }

    public void followUser(Activity context, String brandSid) {

        // A logged-out user is sent to ActivityNavigator.openLrdActivity with 0, and no request is
        // made. A logged-in user's memberSid and brandSid go to loadTalentShare, and the result is
        // mapped by ShareMapper for ShareSubscriber.
        if (UserSession.isLoggedIn()) {
            addSubscrebe(mModel.loadTalentShare(UserSession.getCurrentUser().getMemberSid(), brandSid)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 20))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new ShareMapper(this))
                    .subscribe(new ShareSubscriber(this, router)));
        } else {
            ActivityNavigator.openLrdActivity(context, 0);
        }
    }

    public static String formatBirthdate(Date date) {
        try {
            // A new SimpleDateFormat is built on each call, because that class is not thread-safe
            // and this method is static. If formatting throws, the current user's stored birthdate
            // string is returned unchanged, which also needs a current user.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return UserSession.getCurrentUser().getBirthdate();
    }

    /**
     * imagesData must be non-null. Entries whose picUrl is "showAdd" are placeholders and are left
     * out. If no other entry remains, the user is asked to pick pictures and nothing is sent.
     */
    public void uploadLabeledPictures(final List<PicAndLabelEntity> imagesData, final String text, PublishGoodCommitMessage labelData) {
        if (imagesData.isEmpty()) {
            mRootView.showMessage("请选择图片");
            return;
        }
        //1.先执行上传图片
        List<String> filePaths = new ArrayList<>();
        for (int index = 0; index < imagesData.size(); index++) {
            if (!"showAdd".equals(imagesData.get(index).picUrl)) {
                filePaths.add(imagesData.get(index).picUrl);
            }
        }
        if (filePaths.isEmpty()) {
            mRootView.showMessage("请选择图片");
            return;
        }

        // 先执行上传图片
        mRootView.showLoading();
        // Each uploaded image passes through UploadImageMapper, and toList gathers the results in
        // emission order into one list, emitted once the upload stream completes.
        // UploadImageSubscriber gets that list with imagesData, text and labelData, and uses the
        // app component's lifecycle provider instead of router.
        addSubscrebe(mModel.uploadImages(mRootView.getHostActivity(), filePaths)             //上传图片
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new UploadImageMapper(this))
                .toList()
                .subscribe(new UploadImageSubscriber(this, AppLike.getAppComponent().getLifecycleProvider(), imagesData, text, labelData)));
    }


    /**
     * Second step of publishing. Upload result i is written into imageFile entry i, so the results
     * must come in the same order as the pictures, with any "showAdd" placeholder after them.
     * imageFile must hold at least as many entries as uploadImages.
     */
    private void saveLabeledPictures(final List<PicAndLabelEntity> imageFile, List<UploadImageEntity.BodyBean.EntityBean> uploadImages, String text, PublishGoodCommitMessage labelData) {
        int screenWidth = ScreenUtils.getScreenWidth(AppLike.getContext());
        StringBuilder builder = new StringBuilder();
        String content = text.toString();//输入的内容
        // Strips bracketed tokens the same way as publishTalent, so text must be non-null.
        if (!TextUtils.isEmpty(content)) {
            //替换正则表达式的内容，如果存在[]去掉
            Pattern p = Pattern.compile("\\[(.*?)\\]");
            Matcher m = p.matcher(content);
            while (m.find()) {
                content = content.replaceAll(Pattern.quote("[" + m.group(1) + "]"), "");
            }
        }
        builder.append(TextUtils.isEmpty(content) ? "" : content);
        for (int i = 0; i < uploadImages.size(); i++) {
            imageFile.get(i).picUrl = uploadImages.get(i).getPictureName();
            imageFile.get(i).smallPicture = uploadImages.get(i).getSmallPicture();
        }
        List<InvitationPictureListEntity> invitationPicList = new ArrayList<>();
        for (int j = 0; j < imageFile.size(); j++) {

            InvitationPictureListEntity entity = new InvitationPictureListEntity();

            // Placeholder entries are skipped, and the entity built for them just above is
            // discarded.
            if (!"showAdd".equals(imageFile.get(j).picUrl)) {
                entity.picture = imageFile.get(j).picUrl;
                entity.rarPicture = imageFile.get(j).smallPicture;
                List<InvitationPictureLabelListEntity> invitationPictureLabelList = new ArrayList<>();
                // A picture without tags is sent with an empty label list.
                if (imageFile.get(j).TagItem != null) {
                    for (int k = 0; k < imageFile.get(j).TagItem.size(); k++) {
                        InvitationPictureLabelListEntity mEntity = new InvitationPictureLabelListEntity();
                        mEntity.label = imageFile.get(j).TagItem.get(k).getName();
                        // Each tag must carry an itemGoodsForBuyedEntity; its goodsNo becomes
                        // productsid and its merchantNo becomes supplysid.
                        mEntity.productsid = imageFile.get(j).TagItem.get(k).itemGoodsForBuyedEntity.goodsNo;
                        mEntity.supplysid = imageFile.get(j).TagItem.get(k).itemGoodsForBuyedEntity.merchantNo;
                        // Left-facing tags are sent with orientation 2, and all others with 1.
                        mEntity.orientation = imageFile.get(j).TagItem.get(k).isLeft() ? 2 : 1;
                        // Both offsets are the position divided by the screen width, sent as
                        // strings, and the double cast keeps the fraction. On a 1080-wide screen,
                        // positionleft 270 and positiontop 540 give "0.25" and "0.5".
                        mEntity.leftoffset = imageFile.get(j).TagItem.get(k).positionleft / (double) screenWidth + "";
                        mEntity.topoffset = imageFile.get(j).TagItem.get(k).positiontop / (double) screenWidth + "";
                        invitationPictureLabelList.add(mEntity);
                    }
                }
                entity.invitationPictureLabelList = invitationPictureLabelList;
                invitationPicList.add(entity);
            }


        }
        List<File> files = new ArrayList<>();
        files.add(new File("name"));
        // The picture list is serialized to JSON and sent with the cleaned text through
        // editTalent. The result goes through PublishSidMapper and PublishCountSubscriber, as in
        // publishTalent.
        String json = GsonHelper.toJson(invitationPicList);
        Logger.log("上传数据===" + json);

        addSubscrebe(mModel.editTalent(builder.toString(), json)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new PublishSidMapper(this))
                .subscribe(new PublishCountSubscriber(this, router)));
    }

    /**
     * Key mapping: spec is sent as proSku, goods as supplySid, and supplySid as shopSid.
     * StyleNumberCallback handles the reply.
     */
    public void loadProductInfo(String spec, String goods, String supplySid) {
        OkHttpClient okHttpClient = AppLike.getAppComponent().getOkHttpClient();
        RequestBody build = RequestParams.builder()
                .put("proSku", spec)
                .put("supplySid", goods)
                .put("shopSid", supplySid)
                .toJsonRequestBody();
        Request request = new Request.Builder()
                .url(ApiUrls.productInfoUrl)
                .post(build)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new StyleNumberCallback(this));
    }

    /**
     * Builds the same body and key mapping as loadProductInfo and posts it to productBySkuUrl
     * after showing loading. filenames and mapParams are not sent; they are handed to
     * PublishCategoryCallback.
     */
    public void loadProductBySku(List<String> filenames, Map<String, String> mapParams, String spec, String goods, String supplySid) {
        OkHttpClient okHttpClient = AppLike.getAppComponent().getOkHttpClient();
        RequestBody build = RequestParams.builder()
                .put("proSku", spec)
                .put("supplySid", goods)
                .put("shopSid", supplySid)
                .toJsonRequestBody();
        Log.e("ldd  kuanhao ", spec + "--" + goods + "--" + supplySid);
        mRootView.showLoading();
        Request request = new Request.Builder()
                .url(ApiUrls.productBySkuUrl)
                .post(build)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new PublishCategoryCallback(this, mapParams, filenames));
    }

    /**
     * imageFiles and mapParams must be non-null; an empty image list ends with a message.
     */
    public void uploadImageFiles(List<String> imageFiles, Map<String, String> mapParams, String url) {
        if (imageFiles.isEmpty()) {
            mRootView.showMessage("请选择图片");
            return;
        }
        OkHttpClient okHttpClient = AppLike.getAppComponent().getOkHttpClient();
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        MultipartBody.Builder formBuilder = new MultipartBody.Builder();
        formBuilder.setType(MultipartBody.FORM);

        // Parameters go in the query string, not the form body. Each value is URI-encoded but the
        // key is not, and every pair ends with &. For {"content": "a b"}, the query gains
        // content=a%20b& before the fixed os, deviceSn, appVersion, systemVersion and versionNo
        // fields, the last of which has no trailing &.
        for (String key : mapParams.keySet()) {
            sb.append(key + "=");
            sb.append(Uri.encode(mapParams.get(key)) + "&");
        }
        sb.append("os=" + 0 + "&");
        sb.append("deviceSn=" + DeviceInfo.getDeviceSn(AppLike.getContext()) + "&");
        sb.append("appVersion=" + DeviceInfo.getAppVersion(AppLike.getContext()) + "&");
        sb.append("systemVersion=" + DeviceInfo.getSystemVersion() + "&");
        sb.append("versionNo=" + DeviceInfo.getVersionNo(AppLike.getContext()) + "");
        Log.e("ldd", sb.toString());
        // at most 9 images are uploaded
        int length = imageFiles.size() >= 9 ? 9 : imageFiles.size();
        // "share_camera" entries are skipped but still count toward the nine positions examined.
        // With ten paths and "share_camera" at index 3, indexes 0 to 8 are examined and eight
        // files are attached.
        for (int i = 0; i < length; i++) {
            String filename = imageFiles.get(i);
            if (filename.equals("share_camera")) {
                continue;
            }

            File file = new File(filename);
            Log.e("ldd", file.length() + "commit file lenght");
            // Each file becomes a part named uploadFile, with its full path as the file name and
            // type image/png. If no part is added, MultipartBody.Builder.build throws
            // IllegalStateException.
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
            formBuilder.addFormDataPart("uploadFile", filename, body);
        }

        // sb begins with ?, so it is appended to url as the start of the query string.
        Request request = new Request.Builder()
                .url(url + sb.toString())
                .post(formBuilder.build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new PublishTalentCallback(this));
    }

    /**
     * Shows loading, puts every map entry into the JSON body and posts it to a fixed endpoint.
     * StockCallback receives activity.
     */
    public void loadStanColors(Activity activity, HashMap<String, String> map) {
        mRootView.showLoading();
        OkHttpClient okHttpClient = AppLike.getAppComponent().getOkHttpClient();
        RequestParams.RequestParamsBuilder builder = RequestParams.builder();
        for (String key : map.keySet()) {
            builder.put(key, map.get(key));
        }
        RequestBody build = builder.toJsonRequestBody();
        Request request = new Request.Builder()
                .url("https://api.store.example/center/invitation/selectStanColorBySkuBrand")
                .post(build)
                .build();
        okHttpClient.newCall(request).enqueue(new StockCallback(this, activity));
    }

    /**
     * Accessors for the subscribers, mappers and callbacks of this package: each view getter
     * returns mRootView, which may be null after onDestroy.
     */
    public static TalentContract.TalentView getBrandLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getBrandSearchView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getCallLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getCategoryErrorView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getCategoryLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getCategorySearchView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getCommentView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getCommentViewForShow(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getCompleteCheckView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getCompleteView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getDeleteFailView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getDeleteLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getDeleteResultView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getDeleteTargetView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getDetailCheckView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getDetailErrorDefaultView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getDetailErrorLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getDetailErrorMessageView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getDetailLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getDetailStartView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getDetailView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getEmptyView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getErrorDefaultView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getErrorLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getErrorMessageView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getErrorMessageViewForComment(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getErrorView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getFallbackView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getFollowErrorView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getFollowFailView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getFollowResponseView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getFollowView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getHideCheckView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getHideLoadingCheck(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getHideLoadingTarget(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getHideLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getHideView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getNextLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishCheckView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishCountLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishCountResultView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishCountView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishErrorCheckView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishErrorLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishFailDetailView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishFailMsgView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishFailView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishFallbackView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishHideLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishSidErrorView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishStartView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishTalentCheckView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishTalentErrorCheck(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishTalentErrorView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishTalentFallbackView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishTalentLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishTalentMsgView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishTalentResultView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getPublishTalentStartView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getRetryView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getSaveCompleteView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getSaveErrorMsgView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getSaveErrorView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getSaveResultView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getSaveView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getSearchTalentActivity(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareActivity(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareActivityView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareCheckView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareErrorMsgView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareErrorView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareFailureCheckView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareFailureCompleteView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareFailureLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareFailureResetView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareFailureView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareFallbackActivity(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareFallbackView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareHideView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareMapErrorView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareResultView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareUrlView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShareView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShowCheckView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShowLoadingCheck(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShowLoadingTarget(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getShowView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getStartLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getStockCheckView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getStockEmptyView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getStockLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getStockResultView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getStockShareActivity(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getStyleErrorView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getStyleLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getStyleResultView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getTalentListErrorCheck(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getTalentListErrorLoading(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getTalentListErrorMsg(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getTalentListErrorView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getTalentListFragment(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getTalentListHost(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getTalentListLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getTalentListNextLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getTalentListRequest(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getTalentListTarget(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getTalentListNextCheck(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getTalentListView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getTalentLoadMoreView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getTalentRefreshView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getUploadCheckView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getUploadErrorLoadingView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getUploadErrorMsgView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getUploadFallbackView(InvitationPresenter p) { return p.mRootView; }
    public static TalentContract.TalentView getUploadMapErrorView(InvitationPresenter p) { return p.mRootView; }

    public static List<NoteReplyList> getNoteReplies(InvitationPresenter p) { return p.noteReplies; }

    /**
     * Returns the same talentMessages list as getTalentMessageList.
     */
    public static List<TalentListEntity.Message> getShareList(InvitationPresenter p) { return p.talentMessages; }

    public static List<TalentListEntity.Message> getTalentMessageList(InvitationPresenter p) { return p.talentMessages; }

    /**
     * A successful page of comments or talents moves the shared pageNo on to the next page.
     */
    public static void advancePage(InvitationPresenter p) { p.pageNo++; }

    /**
     * Does the same as advancePage and moves the shared pageNo on by one.
     */
    public static void advanceTalentListPage(InvitationPresenter p) { p.pageNo++; }

    /**
     * Writes sharePageNo, the counter that loadInvitationList resets and advances.
     */
    public static void setCurrentPage(InvitationPresenter p, int page) { p.sharePageNo = page; }

    /**
     * Writes sharePageTotal, the bound that loadInvitationList compares sharePageNo against.
     */
    public static void setTotalPage(InvitationPresenter p, int total) { p.sharePageTotal = total; }

    /**
     * Lets the package's helper classes run the private deleteCompressedFiles.
     */
    public static void deleteCompressedFiles(InvitationPresenter p) { p.deleteCompressedFiles(); }

    /**
     * Opens the private second publishing step to the package's classes, passing the arguments
     * unchanged to saveLabeledPictures.
     */
    public static void submitUploadedImages(InvitationPresenter p, List<PicAndLabelEntity> images, List<UploadImageEntity.BodyBean.EntityBean> uploaded, String text, PublishGoodCommitMessage message) {
        p.saveLabeledPictures(images, uploaded, text, message);
    }
}
