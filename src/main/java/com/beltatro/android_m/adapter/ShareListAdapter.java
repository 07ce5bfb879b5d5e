/*
 * Feeds a list view with posts from a list of TalentListEntity.Message, each row showing author,
 * date, text, a picture grid, store, brand, channels and a review state. getView reuses rows
 * through a HomeHolder kept in each view's tag, then bindData fills the row and wires its clicks.
 * Each click either opens SearchActivity, CynoRelGoods or the big-image viewer, or passes the
 * view, position and message to the single OnItemClickListener. Only approved posts get a working
 * like button: tapping it runs a scale animation whose start sends the like to
 * TalentPresenter.Praise, and the shared PraiseFlag blocks further likes until the animation ends.
 */
package com.beltatro.android_m.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.track.TrackUtils;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.ActivityUtil;
import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;
import com.beltatro.android_m.vp.main.talent.TalentPresenter;
import com.beltatro.android_m.vp.search.SearchActivity;
import com.beltatro.android_m.widget.PinnedHeaderListView.PinnedHeaderListView;
import com.beltatro.android_m.widget.image9Layout.ImageNice9Layout;
import com.beltatro.commonlibrary.adapter.OnItemClickListener;
import com.beltatro.commonlibrary.utils.image.GlideUtils;

import java.util.List;

public class ShareListAdapter extends BaseAdapter implements View.OnClickListener {

    private final Activity mContext;
    private  List<TalentListEntity.Message> mNotesList ;
    /**
     * True while a like animation runs: it is raised in updateHeartButton's start callback,
     * cleared when the animation ends, and checked by every row's like click, so one running
     * animation blocks likes on all rows.
     */
    boolean PraiseFlag = false;
    private final String mMemberSid;
    private OnItemClickListener mListener;
    /**
     * A tension of 4 makes the heart grow past full size before it settles.
     */
    private static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator(4.f);
    private final TalentPresenter mPresenter;
    /**
     * Holds the parent of the last tapped size label, set just before the listener fires so the
     * listener can reach that row's layout; it stays null until the first such tap.
     */
    public View sizeParent;//获取item

    /**
     * Keeps the caller's list by reference, so later changes to that list show up on the next
     * refresh.
     */
    public ShareListAdapter(Activity context, List<TalentListEntity.Message> notesList, String memberSid, TalentPresenter presenter) {
        mNotesList = notesList;
        mContext = context;
        mMemberSid = memberSid;
        mPresenter = presenter;
    }

    @Override
    public int getCount() {
        return mNotesList.size();
    }

    /**
     * Returns the live backing list, so edits made through it change what the adapter shows.
     */
    public List<TalentListEntity.Message> getAllData() {
        return mNotesList;
    }

    @Override
    public Object getItem(int position) {
        return mNotesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id is not tied to a post once the list changes.
        return position;
    }

    /**
     * Inflates a fresh row by passing no convertView, binds it for the position, and returns its
     * first child as the pinned header; the cast requires the row's root to be a ViewGroup.
     */
    public View getPinnedSectionView(int position, PinnedHeaderListView listView) {
        return ((ViewGroup) getView(position, null, listView)).getChildAt(0);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HomeHolder holder;

        // Child views are looked up only for new rows, while recycled rows reuse the holder in
        // their tag, so bindData has to reset every field it uses.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_talent, null);

            holder = new HomeHolder();
            holder.mIcon = (ImageView) convertView.findViewById(R.id.item_home_user_pic);
            holder.name = (TextView) convertView.findViewById(R.id.item_home_user_name);
            holder.mAddress = (TextView) convertView.findViewById(R.id.item_home_user_address);
            holder.mMoreDel = (TextView) convertView.findViewById(R.id.tv_detail_more_del);
            holder.mShareLanguage = (TextView) convertView.findViewById(R.id.item_share_language);
            holder.mLocationTv = (TextView) convertView.findViewById(R.id.item_location_tv);
            holder.mBrandNameTV = (TextView) convertView.findViewById(R.id.item_msg_tv);
            holder.mChannelTV = (TextView) convertView.findViewById(R.id.item_channel);
            holder.mPraise = (ImageView) convertView.findViewById(R.id.item_home_user_praise);
            holder.mPraiseNum = (TextView) convertView.findViewById(R.id.tv_praise_num);
            holder.mShare = (ImageView) convertView.findViewById(R.id.item_home_user_share);
            holder.mNotesPic = (ImageNice9Layout) convertView.findViewById(R.id.item_home_user_publish_pic);
            holder.mPraiseParent = (LinearLayout) convertView.findViewById(R.id.ll_item_home_user_praise_parent);
            holder.mShareParent = (LinearLayout) convertView.findViewById(R.id.ll_item_home_user_share_parent);
            holder.mReviewingReasonll = (LinearLayout)convertView.findViewById(R.id.reviewing_reason_ll);
            holder.mReviewSuccess = (LinearLayout)convertView.findViewById(R.id.review_success_ll);
            holder.mReviewingReasonTv = (TextView)convertView.findViewById(R.id.reviewing_reason_tv);
            holder.mReeditTv = (TextView)convertView.findViewById(R.id.reedit_tv);
            holder.mRevwingTv = (TextView)convertView.findViewById(R.id.reviewing_tv);
            holder.mColorSizeTV = (TextView) convertView.findViewById(R.id.item_size_tv);


            convertView.setTag(holder);
        } else {
            holder = (HomeHolder) convertView.getTag();
        }
        bindData(holder, position);
        return convertView;
    }

    private void bindData(HomeHolder holder, int position) {

        TalentListEntity.Message messages = mNotesList.get(position);


        if (!TextUtils.isEmpty(messages.getContent())) {
            holder.mShareLanguage.setText(messages.getContent());

        } else {
            // Empty text is set explicitly so that a recycled row does not keep the previous
            // post's text.
            holder.mShareLanguage.setText("");
        }
        // Only the first ten characters of the update time are shown, so a non-empty time must be
        // at least ten characters long.
        if (!TextUtils.isEmpty(messages.getUpdateTime())) {
            //帖子的发表时间
            holder.mAddress.setText(messages.getUpdateTime().substring(0, 10));
        } else {
            holder.mAddress.setText("");

        }

        if (!TextUtils.isEmpty(messages.getNickName())) {

            //个人的别称
            holder.name.setText(messages.getNickName());
        } else {
            holder.name.setText("");
        }

        //门店名称和楼层
        holder.mLocationTv.setText("优选商场" + messages.getShopName() + "（" + messages.getFloor() + "层）");
        //品牌
        holder.mBrandNameTV.setText(messages.getBrandName());
        // Tapping the brand logs a search event with the brand as its keyword and opens
        // SearchActivity with that keyword; a null brand does nothing.
        holder.mBrandNameTV.setOnClickListener(v -> {
            Tracker.onClick(v);
            String brandName = messages.getBrandName();
            if (brandName != null) {
                TrackUtils.track("search_tab_click", TrackMap.create().add("search_source", "搜索").add("search_type", "品牌").add("search_keywords", brandName));
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("keyword", brandName);
                mContext.startActivity(intent);
            }
        });

        // The size label and the three-dot menu report to the same listener, which tells them
        // apart by the view it receives.
        holder.mColorSizeTV.setOnClickListener(new View.OnClickListener() {//添加size的监听事件
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (mListener != null) {//跟删除点击事件写在一起
                    //按钮在posation整个父布局的位置
                    sizeParent = (View) v.getParent();
                    mListener.onItemClick(v, position, messages);
                }
            }
        });

        //发送渠道：门店、天猫、APP
        StringBuilder builder = new StringBuilder();
        // Each selected channel adds a tag, and every tag after the first check is prefixed with
        // two spaces: stores and app selected but not tmall gives "#market  #app" (in the string
        // resources' text), and app alone starts with two spaces.
        if (messages.getIsSelectStores() == 1) {
            builder.append("#" + mContext.getResources().getString(R.string.share_market));
        }
        if (messages.getIsSelectTianmao() == 1) {
            builder.append("  #" + mContext.getResources().getString(R.string.share_tmall));
        }
        if (messages.getIsSelectOnline() == 1) {
            builder.append("  #" + mContext.getResources().getString(R.string.share_app));
        }
        holder.mChannelTV.setText(builder.toString());

        // Status 0 shows the pending label, 1 shows and wires the like and share bar, and 3 shows
        // the rejection reason with a re-edit link; each of these cases hides the other two
        // panels.
        switch (messages.getStatus()){
            case 0:
                holder.mRevwingTv.setVisibility(View.VISIBLE);
                holder.mReviewSuccess.setVisibility(View.GONE);
                holder.mReviewingReasonll.setVisibility(View.GONE);
                break;
            case 1:
                holder.mReviewSuccess.setVisibility(View.VISIBLE);
                holder.mReviewingReasonll.setVisibility(View.GONE);
                holder.mRevwingTv.setVisibility(View.GONE);
                initPraiseAndShare(holder, position, messages);
                break;
            case 3:
                holder.mReviewingReasonll.setVisibility(View.VISIBLE);
                holder.mRevwingTv.setVisibility(View.GONE);
                holder.mReviewSuccess.setVisibility(View.GONE);
                if (messages.getOpinion() != null && !messages.getOpinion().isEmpty()) {
                    holder.mReviewingReasonTv.setText(messages.getOpinion());
                } else {
                    holder.mReviewingReasonTv.setText("");
                }
                holder.mReeditTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // Re-edit opens CynoRelGoods with the guide number and the whole message,
                        // which must therefore be Serializable or Parcelable to go into the
                        // intent.
                        Intent intent = new Intent(mContext, CynoRelGoods.class);
                        intent.putExtra("guideId", messages.getGuideNo());
                        intent.putExtra("messages", messages);
                        mContext.startActivity(intent);
                    }
                });
                break;
        }

        if (!TextUtils.isEmpty(messages.getHeadPicMini())) {
            // A head picture path that already contains the image host is loaded as it is; any
            // other value goes to the overload that also takes the host's base address.
            if (messages.getHeadPicMini().contains("http://images.storefront.example")) {
                GlideUtils.loadCircle(mContext, holder.mIcon, messages.getHeadPicMini(), R.mipmap.shopin_avatar);
            } else {
                GlideUtils.loadCircle(mContext, holder.mIcon, "http://images.storefront.example/images", messages.getHeadPicMini(), R.mipmap.shopin_avatar);

            }
        } else {
            holder.mIcon.setImageResource(R.mipmap.shopin_avatar);
        }


        // Tapping picture number index opens the full-screen viewer at that index over the same
        // picture list.
        holder.mNotesPic.bindData(mContext, messages.getPicList());
        holder.mNotesPic.setItemDelegate(new ImageNice9Layout.ItemDelegate() {
            @Override
            public void onItemClick(final int index) {
                ActivityUtil.go2ShowTalentBigImage(mContext, index, messages.getPicList());
            }
        });
        // The three-dot menu hands the row to the listener in the same way the size label does.
        holder.mMoreDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                mListener.onItemClick(v, position, messages);
            }
        });
    }

    /**
     * Called only for approved posts: it shows the plain or pressed heart from isLike (0 means not
     * liked) and the like count, then wires the like and share areas.
     */
    private void initPraiseAndShare(HomeHolder holder, int position, TalentListEntity.Message messages) {


        //点赞图片显示和赞的数据显示
        if (messages.getIsLike() == 0) {
            holder.mPraise.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.myshare_praise));
        } else {
            holder.mPraise.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.myshare_praise_press));
        }

        //点赞数显示，超过999999显示999999+
        if (messages.getPraise() > 999999) {
            holder.mPraiseNum.setText("赞.999999+");
        } else {
            holder.mPraiseNum.setText("赞." + messages.getPraise());
        }

        holder.mPraiseParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // A visitor who is not logged in is sent to the login screen instead of liking.
                if (!AccountUtils.isLogin()) {
                    ActivityUtil.go2LRDActivity(mContext, 0);
                    return;
                }

                // 动画进行中不响应重复点击
                if (!PraiseFlag) {
                    // The holder and position are read from tags on the clicked view, which are
                    // rewritten right after this listener on each bind, so they match the row's
                    // latest data.
                    updateHeartButton((HomeHolder) v.getTag(R.string.notes_tag_0), (int) v.getTag(R.string.notes_tag_1));
                }
            }
        });
        // String resource ids serve only as unique integer keys for setTag.
        holder.mPraiseParent.setTag(R.string.notes_tag_0, holder);
        holder.mPraiseParent.setTag(R.string.notes_tag_1, position);
        holder.mShareParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Sharing is not handled here; the listener receives the share area's view and
                // decides what to do.
                mListener.onItemClick(v, position, messages);
            }
        });



    }


    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        v.getId();
    }

    /**
     * Set this before any row can be clicked, since the delete and share handlers call the
     * listener without checking it.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setData(List<TalentListEntity.Message>dataList){
        mNotesList = dataList ;
    }

    /**
     * Caches a row's child views so that recycled rows skip findViewById; one instance lives in
     * each row's tag.
     */
    public static final class HomeHolder {
        ImageView mIcon;
        TextView name;
        TextView mMoreDel;//三个点的删除
        TextView mAddress;
        ImageView mPraise;
        public TextView mShareLanguage;
        TextView mPraiseNum;
        ImageView mShare;
        public LinearLayout mReviewingReasonll;//审核未通过
        public LinearLayout mReviewSuccess;//审核通过
        public TextView mReviewingReasonTv;
        public TextView mReeditTv;
        public TextView mRevwingTv;//待审核
        ImageNice9Layout mNotesPic;
        LinearLayout mPraiseParent;
        public TextView mChannelTV;
        public TextView mLocationTv;
        public TextView mBrandNameTV;
        LinearLayout mShareParent;
        public TextView mColorSizeTV;
    }

    /**
     * Scales the heart from 0.2 to full size over 300 ms on both axes at once, and the like
     * request is sent from the Y animation's start, which also raises PraiseFlag.
     */
    private void updateHeartButton(final HomeHolder holder, final int position) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator bgScaleXAnim = ObjectAnimator.ofFloat(holder.mPraise, "scaleX", 0.2f, 1f);
        bgScaleXAnim.setDuration(300);
        bgScaleXAnim.setInterpolator(OVERSHOOT_INTERPOLATOR);
        ObjectAnimator bgScaleYAnim = ObjectAnimator.ofFloat(holder.mPraise, "scaleY", 0.2f, 1f);
        bgScaleYAnim.setDuration(300);
        bgScaleYAnim.setInterpolator(OVERSHOOT_INTERPOLATOR);
        bgScaleYAnim.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                int nowNums = mNotesList.get(position).getPraise();
                PraiseFlag = true;
                // isLike 1 shows the pressed heart and sends "1", and any other value shows the
                // plain heart and sends "0"; the count is read before the request and shown with a
                // space after the dot, for example "赞. 12".
                if (1 == mNotesList.get(position).getIsLike()) {
                    holder.mPraise.setImageResource(R.mipmap.myshare_praise_press);
                    mPresenter.Praise(mContext, position, String.valueOf(mNotesList.get(position).getInvitationId()), "1");
                } else {
                    holder.mPraise.setImageResource(R.mipmap.myshare_praise);
                    mPresenter.Praise(mContext, position, String.valueOf(mNotesList.get(position).getInvitationId()), "0");
                }
                holder.mPraiseNum.setText("赞. " + nowNums);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                PraiseFlag = false;
            }
        });

        animatorSet.play(bgScaleXAnim).with(bgScaleYAnim);
        // Both the Y animation and the set clear PraiseFlag when they end, so likes are accepted
        // again once either one finishes.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PraiseFlag = false;
            }
        });
        animatorSet.start();
    }
}
