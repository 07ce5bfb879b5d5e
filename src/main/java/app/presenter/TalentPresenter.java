/*
 * Backs the talent screens' model: publishing, editing, deleting, sharing, praising, commenting,
 * listing and image upload. Each is built as one talent-API request and returned as an
 * unsubscribed Observable. Most requests are JSON bodies from RequestParams; the two praise calls
 * send form bodies and pick their endpoint from the status string. List calls page by page number
 * and size, formatted into a URL from string resources. The current user's ids are read from
 * UserSession at call time. Image upload runs as an Rx chain through FileToPartMapper and
 * UploadImageMapper, with selectedFiles as the state shared with them.
 */
package app.presenter;

import rx.Observable;

import app.api.ApiManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.BooleanEntity;
import com.beltatro.android_m.entity.CommentListEntity;
import com.beltatro.android_m.entity.CommentResultEntity;
import com.beltatro.android_m.entity.PraiseResultEntity;
import com.beltatro.android_m.entity.PublishTalentEntity;
import com.beltatro.android_m.entity.TalentDetailEntity;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.entity.UploadImageEntity;
import com.beltatro.android_m.widget.clipimage.utils.Log;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import app.di.ApiUrls;
import app.di.RequestParams;

import app.injection.CacheServiceHolder;

import app.common.Initializable;

import mvp.BasePresenter;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.shop.ui.ImageUtils;
import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;

import app.talent.TalentContract;

/**
 * Talent展示presenter
 */
@ActivityScope
public class TalentPresenter extends BasePresenter<ApiManager, CacheServiceHolder> implements TalentContract.TalentModel {

    /**
     * Page size sent in the URLs of loadTalentList and loadFollowedTalents, and with
     * loadUserTalents' own list resource. loadComments takes its page size from the caller
     * instead.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Holds the file list last stored by FileToPartMapper through setSelectedFiles, and is read
     * back by getImageFiles. It starts as null.
     */
    public List<File> selectedFiles;
    public int maxImageSize = 800;

    @Inject
    public TalentPresenter(ApiManager apiManager, CacheServiceHolder cacheServiceHolder) {
        super(apiManager, cacheServiceHolder);
    }

    /**
     * Gives the upload mappers access to the presenter's manager.
     */
    public static Initializable getApiManager(TalentPresenter presenter) {
        // Returns the inherited manager typed as Initializable. UploadImageMapper casts it back to
        // ApiManager to reach the talent API.
        return presenter.manager;
    }

    @Override
    public Observable<PraiseResultEntity> cancelPraise(Context context, String status, String guideNo) {
        Log.e("dbg attention body", "status+" + status + "-guideNo-" + guideNo + "-AccountUtils.getUser().getMemberSid()-" + UserSession.getCurrentUser().getMemberSid());
        // Form-encoded rather than JSON. memberSid is read from the session, so getCurrentUser()
        // must return a user here or the call throws.
        RequestBody body = RequestParams.builder()
                .put("status", status)
                .put("guideNo", guideNo)
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .toFormRequestBody();
        // Status "1" selects praiseTalent, and any other value, null included, selects
        // unpraiseTalent; both use the ATTENTION url. Calling equals on the literal keeps a null
        // status from throwing.
        return "1".equals(status) ? manager.getTalentApi().praiseTalent(ApiUrls.ATTENTION, body) : manager.getTalentApi().unpraiseTalent(ApiUrls.ATTENTION, body);
    }

    @Override
    public Observable<PublishTalentEntity> publishTalent(String invitationSid, String picture, String rarPicture, String content) {
        // A non-empty invitationSid sends only the id, pictures and content to EDIT_TALENT. An
        // empty or null one adds the session user's memberSid, mobile and nickName and sends to
        // PUBLISH_TALENT instead.
        if (!TextUtils.isEmpty(invitationSid)) {
            RequestBody body = RequestParams.builder()
                    .put("invitationSid", invitationSid)
                    .put("picture", picture)
                    .put("rarPicture", rarPicture)
                    .put("content", content).toJsonRequestBody();
            return manager.getTalentApi().editTalent(ApiUrls.EDIT_TALENT, body);
        } else {
            RequestBody body = RequestParams.builder()
                    .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                    .put("account", UserSession.getCurrentUser().mobile)
                    .put("picture", picture)
                    .put("rarPicture", rarPicture)
                    .put("content", content)
                    .put("nickName", UserSession.getCurrentUser().nickName)
                    .toJsonRequestBody();
            return manager.getTalentApi().publishTalent(ApiUrls.PUBLISH_TALENT, body);
        }
    }

    @Override
    public Observable<PublishTalentEntity> saveDraft(String context, String content, String picture) {
        return null;
    }

    @Override
    public Observable<TalentShareEntity> loadTalentShare(String memberSid, String invitationSid) {
        RequestBody body = RequestParams.builder()
                .put("invitationSid", invitationSid)
                .put("memberSid", memberSid)
                .toJsonRequestBody();
        return manager.getTalentApi().shareTalent(ApiUrls.TALENT_SHARE, body);
    }

    @Override
    public Observable<PublishTalentEntity> editTalent(String content, String invitationPictureList) {
        RequestBody body;
        // Empty or null content drops the content key from the body rather than sending an empty
        // value. Both branches post to PUBLISH_TALENT, the same endpoint publishTalent uses when
        // it has no invitationSid.
        if (!TextUtils.isEmpty(content)) {
            body = RequestParams.builder()
                    .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                    .put("account", UserSession.getCurrentUser().mobile)
                    .put("invitationPictureList", invitationPictureList)
                    .put("content", content)
                    .put("nickName", UserSession.getCurrentUser().nickName)
                    .toJsonRequestBody();
        } else {
            body = RequestParams.builder()
                    .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                    .put("account", UserSession.getCurrentUser().mobile)
                    .put("invitationPictureList", invitationPictureList)
                    .put("nickName", UserSession.getCurrentUser().nickName)
                    .toJsonRequestBody();
        }
        return manager.getTalentApi().publishTalent(ApiUrls.PUBLISH_TALENT, body);
    }

    @Override
    public Observable<TalentDetailEntity> loadTalentDetail(String invitationSid, String memberSid) {
        RequestBody body = RequestParams.builder()
                .put("invitationSid", invitationSid).toJsonRequestBody();
        return manager.getTalentApi().getTalentDetail(ApiUrls.TALENT_DETAIL, body);
    }

    @Override
    public Observable<PublishTalentEntity> deleteTalent(String guideId) {
        RequestBody body = RequestParams.builder()
                .put("guideId", guideId).toJsonRequestBody();
        return manager.getTalentApi().submitTalent(ApiUrls.DELETE_TALENT, body);
    }

    @Override
    public Observable<PublishTalentEntity> loadTalentDraft(String invitationSid) {
        RequestBody body = RequestParams.builder()
                .put("invitationSid", invitationSid).toJsonRequestBody();
        return manager.getTalentApi().saveTalent(ApiUrls.TALENT_DRAFT, body);
    }

    @Override
    public List<File> getImageFiles() {
        // Returns the very list reference that setSelectedFiles stored, not a copy, so changes to
        // it are seen by every holder.
        return selectedFiles;
    }

    /**
     * 检测是否关注 -条件为登录状态下
     *
     * @param invitedMemberSid 被邀请人Id
     */
    public Observable<BooleanEntity> checkAttention(String invitedMemberSid) {
        RequestBody body = RequestParams.builder()
                .put("invitationMembersid", invitedMemberSid)
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .toJsonRequestBody();
        return manager.getTalentApi().getTalentFlag("attentionsomeone");
    }

    public static List<File> setSelectedFiles(TalentPresenter presenter, List<File> files) {
        // Static so that FileToPartMapper can set the field from outside. It returns the list
        // unchanged, so it can be used inline.
        presenter.selectedFiles = files;
        return files;
    }


    @Override
    public Observable<TalentListEntity> loadTalentList(int userType, int paramsType, Map<String,
            String> invitedMemberSid, int page, boolean refresh) {
        // page and PAGE_SIZE (10) are the format arguments of url_invitation_list. The formatted
        // text is appended to a fixed base address, so page 3 always asks for the third block of
        // 10 items.
        String url = "https://app.mall.example/community/" + ResourceUtils.getFormattedString(R.string.url_invitation_list, page, PAGE_SIZE);
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.isLoggedIn() ? UserSession.getCurrentUser().getMemberSid() : "")
                .put("memberType", userType)
                .put("queryType", paramsType)
                .put("otherMemberSid", invitedMemberSid)
                .toJsonRequestBody();
        return manager.getTalentApi().listTalents(url, body);
    }

    @Override
    public Observable<TalentListEntity> loadFollowedTalents(String memberSid, int page, int userType, boolean refresh) {
        String url = "https://app.mall.example/community/" + ResourceUtils.getFormattedString(R.string.url_invitation_list, page, PAGE_SIZE);
        // Defaults for a guest, or for a session without a member id: empty memberSid, the
        // requested member as otherMemberSid, and memberType 8.
        String sMemberSid = "";
        String sOtherMemberSid = memberSid;
        int memberType = 8;
        // Only a logged-in user with a non-empty id changes the defaults. Inside this branch
        // memberSid must be non-null, because equals is called on it.
        if (UserSession.isLoggedIn() && !TextUtils.isEmpty(UserSession.getCurrentUser().getMemberSid())) {
            // Asking for one's own list switches memberType to 9 and clears otherMemberSid. Logged
            // in as "A" with memberSid "A", the body is memberSid "A", memberType 9,
            // otherMemberSid "". With memberSid "B" it is "A", 8, "B".
            if (memberSid.equals(UserSession.getCurrentUser().getMemberSid())) {
                memberType = 9;
                sOtherMemberSid = "";
            }
            sMemberSid = UserSession.getCurrentUser().getMemberSid();//都是自己的Sid
        }
        RequestBody body = RequestParams.builder()
                .put("memberSid", sMemberSid)
                .put("memberType", memberType)
                .put("queryType", "")
                .put("otherMemberSid", sOtherMemberSid)
                .toJsonRequestBody();
        return manager.getTalentApi().listTalents(url, body);
    }

    @Override
    public Observable<TalentListEntity> loadUserTalents(String memberSid, int page, boolean refresh) {
        // The body carries the session user's id, read when this method runs, and needs a current
        // user.
        RequestBody body = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .toJsonRequestBody();
        // Uses url_own_invitation_list and listTalentsPage, a different resource and endpoint
        // method from the other two list calls.
        String url = "https://app.mall.example/community/" + ResourceUtils.getFormattedString(R.string.url_own_invitation_list, page, PAGE_SIZE);
        return manager.getTalentApi().listTalentsPage(url, body);
    }


    @Override
    public Observable<CommentListEntity> loadComments(String invitationSid, int page, int pageSize, boolean refresh) {
        RequestBody body = RequestParams.builder()
                .put("invitationSid", invitationSid)
                .toJsonRequestBody();
        // The caller's pageSize fills the URL here instead of PAGE_SIZE, e.g. page 1 with pageSize
        // 20 asks for the first 20 comments.
        String url = "https://app.mall.example/community/" + ResourceUtils.getFormattedString(R.string.url_comment_list, page, pageSize);
        return manager.getTalentApi().listComments(url, body);
    }


    @Override
    public Observable<CommentResultEntity> submitComment(String invitationSid, String memberSid, String content, String commentSid) {
        // All four values are put as given. Unlike the praise calls, memberSid here comes from the
        // caller, not from UserSession.
        RequestBody body = RequestParams.builder()
                .put("invitationSid", invitationSid)
                .put("memberSid", memberSid)
                .put("content", content)
                .put("commentSid", commentSid)
                .toJsonRequestBody();
        return manager.getTalentApi().submitComment(ApiUrls.SUBMIT_COMMENT, body);
    }


    @Override
    public Observable<UploadImageEntity> uploadImage(MultipartBody.Part body) {
        // Sends one multipart part. uploadImages reaches the same UPLOAD_IMAGE endpoint once per
        // part through UploadImageMapper.
        return manager.getTalentApi().uploadImage(ApiUrls.UPLOAD_IMAGE, body);
    }

    @Override
    public Observable<PraiseResultEntity> praise(Context context, String status, String invitationSid) {
        Log.e("dbg", "invitationSid==" + invitationSid + "-status-" + status + "-memberSid-" + UserSession.getCurrentUser().getMemberSid());
        RequestBody body = RequestParams.builder()
                .put("invitationSid", invitationSid)
                .put("status", status)
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .toFormRequestBody();
        // Same rule as cancelPraise: status "1" calls praisePost, and anything else calls
        // cancelPraise, both at the PRAISE url.
        return "1".equals(status) ? manager.getTalentApi().praisePost(ApiUrls.PRAISE, body) : manager.getTalentApi().cancelPraise(ApiUrls.PRAISE, body);
    }

    @Override
    public Observable<UploadImageEntity> uploadImages(Activity context, List<String> resourcePaths) {
        // Passes the paths to ImageUtils.compressImages with 600.0F. flatMap then stores each
        // emitted file list on this presenter and splits it into parts. concatMap uploads those
        // parts one after another in their original order and emits one UploadImageEntity per
        // part. An error in any step ends the chain.
        return ImageUtils.compressImages(resourcePaths, context, 600.0F)
                .flatMap(new FileToPartMapper(this))
                .concatMap(new UploadImageMapper(this));
    }

}
