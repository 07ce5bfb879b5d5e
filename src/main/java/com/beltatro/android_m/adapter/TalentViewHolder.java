/*
 * Binds one talent-list message to a card row and handles taps on its brand, like and follow
 * views. setData fills every view from the message and stores the message and its position as view
 * tags, which onClick reads back. Like and follow taps require a logged-in session and otherwise
 * open the login flow. A like tap plays a scale animation whose listeners receive this holder,
 * message and index. updateLike and updateAttention repaint the views once the state changes, and
 * the static accessors expose the holder's fields to the listener classes.
 */
package com.beltatro.android_m.adapter;

import app.home.list.LikeAnimationListener;
import app.home.list.HolderAnimationListener;
import app.home.list.TalentCardClickListener;
import app.home.list.TalentMessageClickListener;
import app.home.list.TalentPictureClickListener;
import app.home.list.TalentReplyClickListener;

import app.adapter.ItemClickListener;

import tracking.ClickTracker;

import app.image.GlideUtils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.talent.InvitationPresenter;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.entity.TalentListEntity.Message;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.vp.search.SearchActivity;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.beltatro.android_m.widget.image9Layout.ImageNice9Layout;

import com.beltatro.android_m.track.TrackUtils;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;

public class TalentViewHolder extends BaseViewHolder<TalentListEntity.Message> implements View.OnClickListener {

    /**
     * One shared interpolator for both like scale animators; tension 4 makes the icon overshoot
     * past full size before settling at 1.
     */
    public static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    public final Activity activity;
    public final int mode;
    public final InvitationPresenter attentionHelper;
    public View view;
    public ImageView avatarView;
    public TextView nameView;
    public TextView dateView;
    public TextView contentView;
    public TextView praiseView;
    public RelativeLayout cardLayout;
    public TextView attentionView;
    public ImageView likeView;
    public LinearLayout likeLayout;
    public ImageView extraImageView;
    public ImageNice9Layout picLayout;
    public LinearLayout shareLayout;

    public final TextView titleView;
    public final TextView brandView;
    public final TextView tagView;
    public final TextView actionView;

    /**
     * Set through setListener and returned by getListener; this class never calls it itself.
     */
    public ItemClickListener listener;

    /**
     * Views are looked up once per holder and reused for every bound item. shareLayout is the view
     * with id tv_talent_delete and actionView the one with id tv_talent_colors; setData attaches
     * the card and message listeners to them.
     */
    public TalentViewHolder(ViewGroup parent, Activity activity, int mode,
            InvitationPresenter attentionHelper) {
        super(parent, 2131493108);
        this.activity = activity;
        this.mode = mode;
        this.attentionHelper = attentionHelper;

        avatarView = $(R.id.iv_avatar);
        nameView = $(R.id.tv_name);
        dateView = $(R.id.tv_date);
        contentView = $(R.id.tv_content);
        praiseView = $(R.id.tv_praise);
        cardLayout = $(R.id.iv_talent_avatar);
        attentionView = $(R.id.tv_attention);

        likeView = $(R.id.iv_like);
        extraImageView = $(R.id.iv_pic);

        picLayout = $(R.id.layout_picture);
        likeLayout = $(R.id.layout_like);
        shareLayout = $(R.id.tv_talent_delete);

        titleView = $(R.id.iv_title);
        brandView = $(R.id.iv_brand);
        tagView = $(R.id.tv_custom_tag);
        actionView = $(R.id.tv_talent_colors);
    }

    /**
     * The lint suppression allows switching on R.id values. Every click is reported to
     * ClickTracker first, including ids that fall to default.
     */
    @SuppressLint("NonConstantResourceId") @Override public void onClick(View v) {
        ClickTracker.onClick(v);
        switch (v.getId()) {
            case R.id.iv_brand:
                // The brand text set in setData becomes the search keyword; it is trimmed before
                // it is tracked and passed to SearchActivity as the "keyword" extra.
                String keyword = ((TextView) v).getText().toString().trim();
                TrackUtils.track("search_tab_click", TrackMap.create()
                        .add("search_source", "分类页")
                        .add("search_type", "品牌")
                        .add("search_keywords", keyword));
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("keyword", keyword);
                activity.startActivity(intent);
                break;
            case R.id.layout_like:
                // A logged-out user is sent to the login flow and the tap does nothing else, so
                // the like animation only runs for a signed-in session.
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLrdActivity(activity, 0);
                } else {
                    // Reads the two tags that setData wrote on this view, so the message and the
                    // position are the ones captured at the last bind.
                    Message message = (Message) v.getTag(2131755328);
                    int dataIndex = (int) v.getTag(2131755329);
                    playLikeAnimation(message, dataIndex);
                }
                break;
            case R.id.tv_attention:
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLrdActivity(activity, 0);
                } else {
                    Message message = (Message) v.getTag(2131755328);
                    int dataIndex = (int) v.getTag(2131755329);
                    // After updateAttention has set attentionUpdated, further taps send no
                    // attention request from this holder until setData binds an item again.
                    if (!attentionUpdated) {
                        // The current follow state is sent as a string: isAttention 1 sends "1",
                        // and any other value sends "0".
                        if (1 == message.getIsAttention()) {
                            attentionHelper.confirmGuide(activity, dataIndex,
                                    String.valueOf(message.getGuideNo()), "1");
                        } else {
                            attentionHelper.confirmGuide(activity, dataIndex,
                                    String.valueOf(message.getGuideNo()), "0");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * updateLike resets this to false after repainting the like views.
     */
    public boolean clickPending = false;

    /**
     * Scales likeView from 0.2 to 1 on both axes together over 300 ms. Only the Y animator carries
     * the message and index; because both animators share the same duration and start, its end
     * coincides with the end of the X animator.
     */
    private void playLikeAnimation(final TalentListEntity.Message message, final int dataIndex) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(likeView, "scaleX", 0.2f, 1f);
        scaleXAnimator.setDuration(300);
        scaleXAnimator.setInterpolator(overshootInterpolator);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(likeView, "scaleY", 0.2f, 1f);
        scaleYAnimator.setDuration(300);
        scaleYAnimator.setInterpolator(overshootInterpolator);
        scaleYAnimator.addListener(new LikeAnimationListener(this, message, dataIndex));

        set.play(scaleXAnimator).with(scaleYAnimator);
        set.addListener(new HolderAnimationListener(this));
        set.start();
    }

    /**
     * Refreshes the like icon and the praise count.
     */
    public void updateLike(Message message, int dataIndex) {
        int praise = message.getPraise();
        clickPending = false;
        if (1 == message.getIsLike()) {
            likeView.setImageResource(2131624132);
        } else {
            likeView.setImageResource(2131624131);
        }
        praiseView.setText("赞." + praise);
    }

    public boolean attentionUpdated = false;

    /**
     * Sets attentionUpdated, which blocks further follow requests from this holder. It uses the
     * same background choice as setData: isAttention 0 gets one resource, and any other value gets
     * the other.
     */
    public void updateAttention(Message message, int dataIndex) {
        attentionUpdated = true;
        attentionView.setVisibility(View.VISIBLE);
        if (message.getIsAttention() == 0) {
            attentionView.setBackgroundResource(2131624043);
        } else {
            attentionView.setBackgroundResource(2131624044);
        }
    }

    @Override public void setData(final Message data) {
        // An avatar value containing the image host is loaded as a full URL. Any other value is
        // treated as a path under the images base. An empty value shows the placeholder directly,
        // so a recycled row never keeps the previous avatar.
        if (!TextUtils.isEmpty(data.getHeadPicMini())) {
            if (data.getHeadPicMini().contains("http://images.store.example")) {
                GlideUtils.loadImageWithTransform(activity, avatarView, data.getHeadPicMini(),
                        2131624230);
            } else {
                GlideUtils.loadImageByPath(activity, avatarView, "http://images.store.example/images",
                        data.getHeadPicMini(), 2131624230);
            }
        } else {
            avatarView.setImageResource(2131624230);
        }

        if (!TextUtils.isEmpty(data.getNickName())) {
            nameView.setText(data.getNickName());
        } else {
            // Without a nickname the row shows the current user's member sid when logged in, and
            // an empty name otherwise.
            nameView.setText(UserSession.isLoggedIn() ? UserSession.getCurrentUser().getMemberSid()
                    : "");
        }
        titleView.setText(
                "示例商城" + data.getShopName() + "（" + data.getFloor() + "层）");
        brandView.setText(data.getBrandName());
        brandView.setOnClickListener(this);
        actionView.setOnClickListener(new TalentMessageClickListener(this, data));

        // Each flag equal to 1 adds a "#" tag, and the second and third tags are preceded by two
        // spaces. For example, only the online flag set gives "  #" followed by its string, with
        // leading spaces.
        StringBuilder builder = new StringBuilder();
        if (data.getIsSelectStores() == 1){
            builder.append("#" + activity.getResources().getString(2131755581));
        }
        if (data.getIsSelectTianmao() == 1){
            builder.append("  #" + activity.getResources().getString(2131755590));
        }
        if (data.getIsSelectOnline() == 1){
            builder.append("  #" + activity.getResources().getString(2131755573));
        }
        tagView.setText(builder.toString());

        if (!TextUtils.isEmpty(data.getContent())) {
            contentView.setText(data.getContent());
        } else {
            contentView.setText("");
        }
        if (!TextUtils.isEmpty(data.getUpdateTime())) {
            // Only the first ten characters of updateTime are shown, so a non-empty value is
            // expected to hold at least ten.
            dateView.setText(data.getUpdateTime().substring(0, 10));
        } else {
            dateView.setText("");
        }

        // With no pictures, setEmptyData clears the grid so a recycled holder does not keep the
        // previous item's images.
        if (data != null && data.getPicList() != null && !data.getPicList().isEmpty()) {
            picLayout.bindData(activity, data.getPicList());
            picLayout.setItemDelegate(new TalentPictureClickListener(this, data));
        } else {
            picLayout.setEmptyData(activity);
        }

        attentionUpdated = false;
        attentionView.setVisibility(View.VISIBLE);
        if (data.getIsAttention() == 0) {
            attentionView.setBackgroundResource(2131624043);
        } else {
            attentionView.setBackgroundResource(2131624044);
        }

        if (data.getIsLike() == 0) {
            likeView.setImageDrawable(activity.getResources().getDrawable(2131624131));
        } else {
            likeView.setImageDrawable(
                    activity.getResources().getDrawable(2131624132));
        }
        // Counts above 999999 are capped: 1000000 shows "999999+", while 999999 shows as-is.
        if (data.getPraise() > 999999) {
            praiseView.setText("赞." + "999999+");
        } else {
            praiseView.setText("赞." + data.getPraise());
        }

        likeLayout.setOnClickListener(this);
        // These tag keys must match the ones onClick reads. The position is stored at bind time.
        likeLayout.setTag(2131755328, data);
        likeLayout.setTag(2131755329, getDataPosition());

        attentionView.setOnClickListener(this);
        attentionView.setTag(2131755328, data);
        attentionView.setTag(2131755329, getDataPosition());

        shareLayout.setOnClickListener(new TalentCardClickListener(this, data));

        // In mode 3 no reply listener is attached, so tapping the card does nothing for holders
        // built with that mode.
        if (mode != 3) {
            cardLayout.setOnClickListener(new TalentReplyClickListener(this, data));
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

	
	public static ItemClickListener getListener(TalentViewHolder c)
	{
		return c.listener;
	}
	

	/**
	 * getPosition, getDataIndex and getItemIndex all return the same getDataPosition() value.
	 */
	public static int getPosition(TalentViewHolder c)
	{
		return c.getDataPosition();
	}
	
	public static Activity getActivity(TalentViewHolder c)
	{
		return c.activity;
	}
	
	public static int getDataIndex(TalentViewHolder c)
	{
		return c.getDataPosition();
	}
	
	public static int getItemIndex(TalentViewHolder c)
	{
		return c.getDataPosition();
	}
	
	public static InvitationPresenter getAttentionHelper(TalentViewHolder c)
	{
		return c.attentionHelper;
	}


}
