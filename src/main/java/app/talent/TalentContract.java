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

/**
 * The contract between the talent screens and their data. The view receives callbacks, and the
 * model returns rx Observables, except for getImageFiles.
 */
public interface TalentContract {

    interface TalentView extends BaseView {
        void setRefreshing(boolean refreshing);

        void onLoadComplete();

        /**
         * The comment-list and share failure paths call this when the failed request was not a
         * refresh.
         */
        void onRequestFailed();

        /**
         * refresh carries the flag that the request was made with.
         */
        void showTalentList(List<TalentListData> list, boolean refresh);

        /**
         * Besides success, the comment-list and share failure paths also call this when the failed
         * request was a refresh.
         */
        void onShareSuccess();

        void handleResult(String message);

        void onPraiseResult(int position, PraiseEntity result, String message);

        void updatePraiseCount(int position);

        Activity getHostActivity();

        void showTalentDetail(TalentListData data);

        void showCommentCount(int count);

        void showShareInfo(TalentShareEntity.ShareEntity shareEntity);

        /**
         * Called with only the newly loaded page, not the accumulated reply list.
         */
        void showComments(List<NoteReplyList> replyList, boolean refresh);

        void onCommentPosted();

        void onPublishResult(PublishTalentEntity publishResult);
    }

    interface TalentModel extends BaseModel {
        /**
         * Paged load. pageSize and pageNum pick the page, para carries extra query values, and
         * isRefresh marks a reload from the start.
         */
        Observable<TalentListEntity> loadTalentList(int pageSize, int pageNum, Map<String, String> para
                , int type, boolean isRefresh);

        Observable<PraiseResultEntity> praise(Context context, String mSpu, String accessToken);

        Observable<PraiseResultEntity> cancelPraise(Context context, String mSpu, String accessToken);

        Observable<TalentListEntity> loadFollowedTalents(String accessToken, int otherShopId, int pageSize, boolean isRefresh);

        Observable<TalentListEntity> loadUserTalents(String accessToken,  int pageSize, boolean isRefresh);

        Observable<CommentListEntity> loadComments(String accessToken, int id, int pageSize, boolean isRefresh);

        Observable<TalentDetailEntity> loadTalentDetail(String sesssion,String id);

        Observable<CommentResultEntity> submitComment(String sesseion,String receiverId,String commentId,String content);

        Observable<PublishTalentEntity> loadTalentDraft(String atoken);

        Observable<PublishTalentEntity> saveDraft(String atoken, String str, String id);

        Observable<UploadImageEntity> uploadImage(MultipartBody.Part file);

        Observable<UploadImageEntity> uploadImages(Activity activity, List<String> filePaths);

        /**
         * Synchronous, unlike the other model calls.
         */
        List<File> getImageFiles();

        Observable<PublishTalentEntity> publishTalent(String atoken, String str,String content, String id);

        Observable<PublishTalentEntity> editTalent(String atoken, String id);

        Observable<PublishTalentEntity> deleteTalent(String atoken);

        Observable<TalentShareEntity> loadTalentShare(String accessToken, String shareId);

    }

}
