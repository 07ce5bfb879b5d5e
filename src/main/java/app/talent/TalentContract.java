/*
 * Names the two sides of the talent feature that InvitationPresenter sits between. The callbacks
 * and subscribers here drive TalentView with results, loading and errors, and each call on
 * TalentModel returns an RxJava Observable of a raw response entity. Mappers such as
 * CommentListMapper turn those responses into data or a ResultException before the subscribers see
 * them.
 */
package app.talent;

import rx.Observable;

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

import java.io.File;
import java.util.List;
import java.util.Map;

import mvp.BaseModel;
import mvp.BaseView;

import okhttp3.MultipartBody;

public interface TalentContract {

    interface TalentView extends BaseView {
        void setRefreshing(boolean refreshing);

        void onLoadComplete();

        /**
         * Called after a failed comment or share load that was not a refresh.
         */
        void onRequestFailed();

        void showTalentList(List<TalentListData> list, boolean refresh);

        /**
         * Also called when a refreshing comment load or share load fails, by CommentListObserver
         * and ShareFailureRunnable.
         */
        void onShareSuccess();

        void handleResult(String message);

        void onPraiseResult(int position, PraiseEntity result, String message);

        void updatePraiseCount(int position);

        Activity getHostActivity();

        /**
         * Receives the unwrapped entity from a detail response.
         */
        void showTalentDetail(TalentListData data);

        void showCommentCount(int count);

        void showShareInfo(TalentShareEntity.ShareEntity shareEntity);

        /**
         * Receives only the newly loaded batch, with a flag telling whether it was a refresh.
         */
        void showComments(List<NoteReplyList> replyList, boolean refresh);

        /**
         * Called after a comment post succeeds; the posted entity is not passed.
         */
        void onCommentPosted();

        void onPublishResult(PublishTalentEntity publishResult);
    }

    interface TalentModel extends BaseModel {
        /**
         * Paged load. userType and queryType pick the list, params carries extra query values,
         * page picks the page, and refresh marks a reload from the start.
         */
        Observable<TalentListEntity> loadTalentList(int userType, int queryType, Map<String, String> params
                , int page, boolean refresh);

        Observable<PraiseResultEntity> praise(Context context, String status, String invitationSid);

        Observable<PraiseResultEntity> cancelPraise(Context context, String status, String guideNo);

        Observable<TalentListEntity> loadFollowedTalents(String memberSid, int page, int userType, boolean refresh);

        Observable<TalentListEntity> loadUserTalents(String memberSid,  int page, boolean refresh);

        /**
         * Returns the response type that CommentListMapper unwraps into a reply list.
         */
        Observable<CommentListEntity> loadComments(String invitationSid, int page, int pageSize, boolean refresh);

        /**
         * Returns the response type that TalentDetailMapper unwraps into one TalentListData.
         */
        Observable<TalentDetailEntity> loadTalentDetail(String invitationSid,String memberSid);

        /**
         * Returns the response type that CommentResultMapper unwraps into the posted entity.
         */
        Observable<CommentResultEntity> submitComment(String invitationSid,String memberSid,String content,String commentSid);

        Observable<PublishTalentEntity> loadTalentDraft(String invitationSid);

        Observable<PublishTalentEntity> saveDraft(String context, String content, String picture);

        Observable<UploadImageEntity> uploadImage(MultipartBody.Part file);

        Observable<UploadImageEntity> uploadImages(Activity activity, List<String> filePaths);

        /**
         * The only synchronous member here; it returns the files directly instead of an
         * Observable.
         */
        List<File> getImageFiles();

        Observable<PublishTalentEntity> publishTalent(String invitationSid, String picture,String rarPicture, String content);

        Observable<PublishTalentEntity> editTalent(String content, String invitationPictureList);

        Observable<PublishTalentEntity> deleteTalent(String guideId);

        Observable<TalentShareEntity> loadTalentShare(String memberSid, String invitationSid);

    }

}
