/*
 * Defines the two sides of the talent screens' model–view contract: Model issues requests whose
 * results arrive through RxJava Observables, and TalentListView has the callbacks that display
 * results or failures. TalentPresenter is constructed from one implementation of each, so both
 * interfaces must be bound before the presenter can be built.
 */
package com.beltatro.android_m.vp.main.talent;

import android.app.Activity;
import android.content.Context;

import com.beltatro.android_m.entity.CommentListEntity;
import com.beltatro.android_m.entity.CommentResultEntity;
import com.beltatro.android_m.entity.NoteReplyList;
import com.beltatro.android_m.entity.PraiseEntity;
import com.beltatro.android_m.entity.PraiseResultEntity;
import com.beltatro.android_m.entity.PublishTalentEntity;
import com.beltatro.android_m.entity.TalentDetailEntity;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.entity.UploadImageEntity;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface TalentContract {
    /**
     * All methods but getAllUploadImageFiles return an rx Observable that the caller subscribes to
     * for the result; getAllUploadImageFiles returns its list directly.
     */
    interface Model extends IModel{

        Observable<TalentShareEntity> getShareData(String invitationId,String customerId);

        /**
         * The list-fetching methods take paging arguments and a refresh flag, matching the refresh
         * flag on TalentListView.renderList and renderCommentList on the view side.
         */
        Observable<TalentListEntity> getMemberInvitations(String customerId,int page, int pageSize, final boolean refresh);
        
        Observable<PraiseResultEntity> attention(Context context, String invitationId,String customerId);

        Observable<PublishTalentEntity> publishGuiderMessage(String message);

        Observable<PublishTalentEntity> updateInvitation(String message,String invitationId,String customerId);

        Observable<PublishTalentEntity> publishTalent(String title,String content,String customerId,String oldCustomerId);

        Observable<PublishTalentEntity> publishTalentNew(String title,String content);

        Observable<PublishTalentEntity> deleteInvitation(String invitationId);

        Observable<UploadImageEntity> uploadPicture(MultipartBody.Part body);

        List<File> getAllUploadImageFiles();

        /**
         * Takes an Activity and a list of strings, unlike uploadPicture, which takes a single
         * prepared MultipartBody.Part.
         */
        Observable<UploadImageEntity> uploadImages(Activity activity,List<String> prastList);

        Observable<CommentResultEntity> CommentReply(String invitationid, String content, String replyId,String customerid);
        
        Observable<PraiseResultEntity> Praise(Context context, String invitationId,String customerId);
        
        /**
         * Extra filters travel as a string-to-string map alongside the numeric department, type
         * and paging arguments.
         */
        Observable<TalentListEntity> getTalentList(int departmentId,int page,int pageSize, Map<String,String> params,int type, boolean refresh);
        
        Observable<CommentListEntity> getCommentList(String invitationid, int pageSize, int currentPage,boolean refresh);
        
        Observable<TalentDetailEntity> getTalentDetail(String invitationid, String customerId);

        Observable<TalentListEntity> getAttentionTalentList(String userId, int page, boolean refresh);
    }

    /**
     * The success callbacks are paired with failure hooks loadWrong, refreshWrong and
     * rePrasiseAndAttenError; rePrasiseAndAttentionResult and its error counterpart take the same
     * int as first argument.
     */
    interface TalentListView extends BaseView{
        void renderList(List<TalentListData> list, boolean refresh);

        void loadWrong();

        void refreshWrong();

        void renderCommentList(List<NoteReplyList> list, boolean refresh);

        void renderCommentResult();
        
        void rePrasiseAndAttentionResult(int i, PraiseEntity data,String date);

        void setNoLosdMoreText(boolean noMore);

        void renderUpdateNickNameSuccess();

        void renderShareData(TalentShareEntity.ShareEntity data);

        void renderPublishSid(int sid);

        void success(PublishTalentEntity entity);

        void renderDelete(String id);

        void renderDetail(TalentListData talentListData);

        void rePrasiseAndAttenError(int i);

        /**
         * Supplies an Activity from the view, the same type that Model.uploadImages takes as its
         * first parameter.
         */
        Activity getOwnerActivity();
    }
}
