/*
 * Builds the network requests for the community post feed and hands each one to the talent service
 * from the injected ServiceManager. It returns the resulting Rx Observable without subscribing to
 * it. Most methods fill a request body through ShopinRequestParams, often with the current
 * member's sid, mobile and nick name read from AccountUtils. The endpoint comes either from an Api
 * constant or from a paged path, formatted from a string resource, appended to a fixed community
 * base URL. Image upload keeps state between calls: uploadImages stores the compressed files in
 * mUploadFiles, and getAllUploadImageFiles reads them back later.
 */
package com.beltatro.android_m.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.api.Api;
import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.entity.BooleanEntity;
import com.beltatro.android_m.entity.CommentListEntity;
import com.beltatro.android_m.entity.CommentResultEntity;
import com.beltatro.android_m.entity.PraiseResultEntity;
import com.beltatro.android_m.entity.PublishTalentEntity;
import com.beltatro.android_m.entity.TalentDetailEntity;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.entity.UploadImageEntity;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.PicUtils;
import com.beltatro.android_m.utils.ResourceUtil;
import com.beltatro.android_m.vp.main.talent.TalentContract;
import com.beltatro.android_m.widget.clipimage.utils.Log;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.mvp.BaseModel;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

/**
 * 有范模块
 * Model层
 */
@ActivityScope
public class TalentModel extends BaseModel<ServiceManager,CacheManager> implements TalentContract.Model {

    private int caculateSize=800;
    /**
     * Compressed files from the latest uploadImages pipeline; null until that pipeline has emitted
     * its compressed list, and replaced on each later run.
     */
    private List<File> mUploadFiles;

    @Inject
    public TalentModel(ServiceManager serviceManager, CacheManager cacheManager) {
        // The base class keeps both managers; every request below reaches the network through the
        // inherited mServiceManager.
        super(serviceManager, cacheManager);
    }
      /**
       * Page size passed into the paged list URLs of getTalentList, getAttentionTalentList and
       * getMemberInvitations; getCommentList takes its page size from the caller instead.
       */
      public final static int RESULT_PER_PAGE=10;
    /**
     * 获取发现列表
     * @param inviteType
     * @param type
     * @param otherMemberSid
     * @param pageNumber
     * @param forceUpdate
     * @return
     */
    @Override
    public Observable<TalentListEntity> getTalentList(int inviteType, int type, Map<String,String> otherMemberSid, int pageNumber, boolean forceUpdate) {
        // The string resource receives pageNumber and RESULT_PER_PAGE as format arguments, and the
        // formatted path is appended to the community base URL.
        String url= "https://api.store.example/community/"+ ResourceUtil.getString(R.string.url_all_invitation_new,pageNumber,RESULT_PER_PAGE);
        // A signed-out caller still sends memberSid, as an empty string, because getUser is read
        // only after isLogin returns true.
        RequestBody body=ShopinRequestParams.build()
                .add("memberSid", AccountUtils.isLogin()?AccountUtils.getUser().getMemberSid():"")
                          .add("memberType",inviteType).add("queryType", type).add("otherMemberSid",otherMemberSid).body();
        return mServiceManager.getTalentService().getTalentList(url,body);
    }
    /**
     * 有范关注的发现列表
     * @param memberSid
     * @param pageNumber
     * @param forceUpdate
     * @return
     */
    @Override
    public Observable<TalentListEntity> getAttentionTalentList(String memberSid, int pageNumber,boolean forceUpdate) {
        // Reads the member sid from AccountUtils.getUser() with no isLogin check, unlike
        // getTalentList, so a signed-in user is expected here.
        RequestBody body=ShopinRequestParams.build().add("memberSid",AccountUtils.getUser().getMemberSid()).body();
        String url= "https://api.store.example/community/"+ ResourceUtil.getString(R.string.url_all_attention_invitation,pageNumber,RESULT_PER_PAGE);
        return  mServiceManager.getTalentService().getUserAttentionTalentList(url,body);
    }
    /**
     * 获取评论列表
     * @param invitationSid
     * @param pageNumber
     * @param pageSize
     * @param forceUpdate
     * @return
     */
    @Override
    public Observable<CommentListEntity> getCommentList(String invitationSid, int pageNumber, int pageSize, boolean forceUpdate) {
        RequestBody body=ShopinRequestParams.build().add("invitationSid",invitationSid).body();
        // Unlike the feed lists, the page size comes from the caller, and both numbers are
        // formatted into the comment-list path.
        return mServiceManager.getTalentService().getCommentList("https://api.store.example/community/"+ResourceUtil.getString(R.string.url_all_invitation_comment,pageNumber,pageSize),body);
    }

    /**
     * 发布评论（回复）
     * @param invitationSid
     * @param memberSid
     * @return
     */
    @Override
    public Observable<CommentResultEntity> CommentReply(String invitationSid, String memberSid,String content,String commentSid) {
        // memberSid comes from the caller rather than AccountUtils, and commentSid is sent
        // together with the post id and the text in one body.
        RequestBody body=ShopinRequestParams.build().add("invitationSid",invitationSid)
                .add("memberSid",memberSid).add("content",content).add("commentSid",commentSid).body();
        return  mServiceManager.getTalentService().PublishComment(Api.PUBLISH_COMMENT,body);
    }

    /**
     * 获取发现详情
     * @param invitationSid
     * @param memeberSid
     * @return
     */
    @Override
    public Observable<TalentDetailEntity> getTalentDetail(String invitationSid, String memeberSid) {
        // The body holds only invitationSid.
        RequestBody body=ShopinRequestParams.build().add("invitationSid",invitationSid).body();
        return mServiceManager.getTalentService().getTalentShareDetail(Api.GETINVITATIONINFO,body);
    }

    /**
     * 上传发布图片
     * @return
     */
    @Override
    public Observable<UploadImageEntity> uploadPicture(MultipartBody.Part part) {
        return mServiceManager.getTalentService().uploadPicture(Api.RELASEINVITATION,part);
    }

    /**
     * 发布发现（有发现id时为更新）
     * @return
     */
    @Override
    public Observable<PublishTalentEntity> publishTalent(String invitationSid, String picture,String rarPicture,String content) {
        // A non-empty invitationSid selects the update endpoint; a null or empty one falls through
        // to publishing a new post.
        if(!TextUtils.isEmpty(invitationSid))
        {
            // An update sends the post id, picture, compressed picture and text, but no author
            // fields.
            RequestBody body=ShopinRequestParams.build().add("invitationSid",invitationSid).add("picture",picture).add("rarPicture",rarPicture).add("content",content).body();
            return mServiceManager.getTalentService().updateInvitation(Api.UPDATEINVITATION,body);
        }
        else {
            // A new post is attributed to the signed-in user, whose sid, mobile number and nick
            // name are all read from AccountUtils.
            RequestBody body=ShopinRequestParams.build().add("memberSid",AccountUtils.getUser().getMemberSid()).add("account",AccountUtils.getUser().mobile).add("picture",picture).add("rarPicture",rarPicture).add("content",content).add("nickName",AccountUtils.getUser().nickName).body();
            return mServiceManager.getTalentService().publishTalent(Api.PUBLICINVITATION,body);
        }
    }

    /**
     * 发布发现
     * @param content  文字
     * @param invitationPictureList  图片  介绍 和 路径
     * @return
     */
    @Override
    public Observable<PublishTalentEntity> publishTalentNew(String content, String invitationPictureList) {
        RequestBody body=null;
        // Null or empty content leaves the content key out of the body instead of sending it
        // blank; both branches otherwise carry the same author fields and picture list.
        if(!TextUtils.isEmpty(content)) {
            body = ShopinRequestParams.build().add("memberSid", AccountUtils.getUser().getMemberSid()).add("account", AccountUtils.getUser().mobile).add("invitationPictureList", invitationPictureList).add("content", content).add("nickName", AccountUtils.getUser().nickName).body();
        }else{
            body = ShopinRequestParams.build().add("memberSid", AccountUtils.getUser().getMemberSid()).add("account", AccountUtils.getUser().mobile).add("invitationPictureList", invitationPictureList).add("nickName", AccountUtils.getUser().nickName).body();

        }
        return mServiceManager.getTalentService().publishTalent(Api.PUBLICINVITATION,body);
    }

    /**
     * 推送导购信息
     * @param guideId   导购id
     * @return
     */
    @Override
    public Observable<PublishTalentEntity> publishGuiderMessage(String guideId) {
        RequestBody body=ShopinRequestParams.build().add("guideId",guideId).body();
        return mServiceManager.getTalentService().publishGuiderMessage(Api.PUBLISHGUIDERMEG,body);
    }

    /**
     * 点赞与取消点赞
     * @param status
     * @param invitationSid
     */
    @Override
    public Observable<PraiseResultEntity> Praise(Context context, String status, String invitationSid) {
        Log.e("ldd","invitationSid=="+invitationSid+"-status-"+status+"-memberSid-"+AccountUtils.getUser().getMemberSid());
        // Encoded with bodyJson rather than body, unlike most requests in this class.
        RequestBody body=ShopinRequestParams.build().add("invitationSid",invitationSid).add("status",status).add("memberSid",AccountUtils.getUser().getMemberSid()).bodyJson();
        // A status of "1" routes to CancelPraise; any other value, including null, routes to
        // Praise.
        if("1".equals(status)){
            return mServiceManager.getTalentService().CancelPraise(Api.CANCELPRAISE,body);
        }
        else{
            return  mServiceManager.getTalentService().Praise(Api.CANCELPRAISE,body);
        }

    }

    /**
     * 添加关注与取消关注
     * @param context
     * @param status
     * @param guideNo
     * @return
     */
    @Override
    public Observable<PraiseResultEntity> attention(Context context, String status, String guideNo) {
        Log.e("ldd attention body","status+"+status+"-guideNo-"+guideNo+"-AccountUtils.getUser().getMemberSid()-"+AccountUtils.getUser().getMemberSid());
        // Encoded as JSON, like the Praise request.
        RequestBody body=ShopinRequestParams.build().add("status",status).add("guideNo",guideNo).add("memberSid",AccountUtils.getUser().getMemberSid()).bodyJson();

        // As in Praise, only the exact string "1" selects cancelAttention, and every other status,
        // null included, selects Attention.
        if("1".equals(status)){
            return mServiceManager.getTalentService().cancelAttention(Api.CANCELATTENTION,body);
        }
        else{

            return  mServiceManager.getTalentService().Attention(Api.CANCELATTENTION,body);
        }
    }

    /**
     * 根据发现id删除发现
     * @param invitationSid
     * @return
     */
    @Override
    public Observable<PublishTalentEntity> deleteInvitation(String invitationSid) {
        RequestBody body=ShopinRequestParams.build().add("invitationSid",invitationSid).body();
        return mServiceManager.getTalentService().deleteInvitation(Api.DELETEINVITATION,body);
    }

    /**
     * 获取个人发现列表
     * @param memberSid
     * @param currentPageNumber
     * @param invitationMemberType
     * @param forceUpdate
     * @return
     */
    @Override
    public Observable<TalentListEntity> getMemberInvitations(String memberSid, int currentPageNumber, int invitationMemberType, boolean forceUpdate) {
        String url= "https://api.store.example/community/"+ ResourceUtil.getString(R.string.url_all_invitation_new,currentPageNumber,RESULT_PER_PAGE);
        String sid="";
        String otherSid=memberSid;
        // Defaults cover a signed-out viewer: empty memberSid, memberType 8, and the viewed member
        // as otherMemberSid.
        int memberType=8;
        if(AccountUtils.isLogin() && !TextUtils.isEmpty(AccountUtils.getUser().getMemberSid()))
        {
            // memberSid must be non-null here because equals is called on it. For example, if
            // signed-in member A opens profile A, the body gets memberSid A, memberType 9 and an
            // empty otherMemberSid; if A opens profile B, it gets A, 8 and B.
            if(memberSid.equals(AccountUtils.getUser().getMemberSid()))
            {
                sid=memberSid;
                otherSid="";
                memberType=9;
            }
            else
            {
                otherSid=memberSid;
                sid=AccountUtils.getUser().getMemberSid();
            }
        }

        // Reuses the same list endpoint and URL format as getTalentList, with queryType sent as an
        // empty string.
        RequestBody body=ShopinRequestParams.build().add("memberSid",sid).add("memberType",memberType).add("queryType","").add("otherMemberSid",otherSid).body();
        return mServiceManager.getTalentService().getTalentList(url,body);
    }

    @Override
    public Observable<TalentShareEntity> getShareData(String memberSid, String invitationSid) {
    // Both ids come from the caller; nothing here is read from AccountUtils.
    RequestBody body=     ShopinRequestParams.build().add("invitationSid",invitationSid).add("memberSid",memberSid).body();
        return  mServiceManager.getTalentService().getShareData(Api.SHARESANINVITATION, body);
    }

    /**
     * 压缩并上传图片
     * @return
     */
    @Override
    public Observable<UploadImageEntity> uploadImages(Activity context, List<String> files) {
        // Compresses the chosen images with PicUtils, turns the compressed list into one multipart
        // part per file, and uploads each part. concatMap subscribes to one upload at a time, so
        // responses arrive in part order and each upload starts only after the previous one
        // completes.
        return PicUtils.compressPhotos(files,context,600).flatMap(new Func1<List<File>, Observable<MultipartBody.Part>>() {
            @Override
            public Observable<MultipartBody.Part> call(List<File> files) {
                // Stored before any upload starts, so getAllUploadImageFiles returns the
                // compressed files even if an upload later fails.
                mUploadFiles=files;
                // The multipart body is built only to take its list of parts, which
                // Observable.from then emits one by one.
                return Observable.from(ShopinRequestParams.build().filesToMultipartBody_toTalent(files).build().parts());
            }
        }).concatMap(new Func1<MultipartBody.Part, Observable<UploadImageEntity>>() {
            @Override
            public Observable<UploadImageEntity> call(MultipartBody.Part part) {
                return mServiceManager.getTalentService().uploadPicture(Api.RELASEINVITATION,part);
            }
        });
    }

    /**
     * 获取所有上传的图片文件
     * @return
     */
    @Override
    public List<File> getAllUploadImageFiles() {
        // Returns null until an uploadImages pipeline has been subscribed and has reached its
        // compression step.
        return mUploadFiles;
    }

    public Observable<BooleanEntity> attentionSomeOne(String invitationMemberSid) {
        RequestBody body= ShopinRequestParams.build().add("invitationMembersid",invitationMemberSid).add("memberSid",AccountUtils.getUser().getMemberSid()).body();
        return mServiceManager.getTalentService().testattentionSomeOne("attentionsomeone");
    }

    @Override
    public Observable<PublishTalentEntity> updateInvitation(String invitationSid, String picture, String content) {
        return null;
    }
}
