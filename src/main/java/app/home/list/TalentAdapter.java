/*
 * Binds invitation messages into a list, reusing row views through a ViewHolder kept as the view
 * tag and filling each row in bindMessage. A row shows text, tags, review status, avatar and
 * pictures, and gets click listeners from this package that reach back into the adapter through
 * its static accessors. Only approved messages get like state and the like and comment handlers.
 * animateItem runs a scale-up on the like icon, and its listeners handle the praise and reset
 * steps. getHeaderView builds a fresh row to use as a pinned header.
 */
package app.home.list;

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

import app.adapter.ItemClickListener;
import app.image.GlideUtils;
import app.talent.InvitationPresenter;
import com.beltatro.android_m.track.TrackUtils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.vp.search.SearchActivity;
import com.beltatro.android_m.widget.PinnedHeaderListView.PinnedHeaderListView;
import com.beltatro.android_m.widget.image9Layout.ImageNice9Layout;

import tracking.ClickTracker;

import java.util.List;

public class TalentAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Shared by both scale animators; a tension of 4 makes the icon overshoot past full size
     * before settling back.
     */
    public static final OvershootInterpolator interpolator = new OvershootInterpolator(4.0f);

    /**
     * Must be non-null because getCount reads its size; setMessages replaces it without asking the
     * list to refresh.
     */
    public List<TalentListEntity.Message> messages;
    public ItemClickListener listener;
    public final Activity activity;
    public View headerView;
    public final String source;
    public final InvitationPresenter callback;
    public boolean selected = false;


    public TalentAdapter(Activity activity,
                         List<TalentListEntity.Message> messages
            , String source, InvitationPresenter presenter) {
        this.messages = messages;
        this.activity = activity;
        this.source = source;
        this.callback = presenter;


    }

    //accessors used by the item listeners
    public static ItemClickListener getListener(TalentAdapter adapter) {
        // Returns null until setListener has been called.
        return adapter.listener;
    }

    public static Activity getActivity(TalentAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Hands out the live list, raw-typed, so callers cast each element to Message.
     */
    public static List getMessageList(TalentAdapter adapter) {
        return adapter.messages;
    }

    public static InvitationPresenter getCallback(TalentAdapter adapter) {
        return adapter.callback;
    }


    public List<TalentListEntity.Message> getMessages() {
        return this.messages;
    }


    /**
     * Does not call notifyDataSetChanged; the caller must refresh the list for the new messages to
     * appear.
     */
    public void setMessages(List<TalentListEntity.Message> messages) {
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no row to recycle. In that case the row is inflated, every
        // child is looked up once and the holder is kept on the view tag. A recycled view returns
        // its holder from the tag, so only the binding step repeats.
        if (view == null) {
            view = View.inflate(activity, R.layout.list_item_general_invitation, null);
            holder = new ViewHolder();
            holder.avatar = (ImageView) view.findViewById(R.id.user_icon);
            holder.nickName = (TextView) view.findViewById(R.id.user_name);
            holder.updateTime = (TextView) view.findViewById(R.id.msg_time);
            holder.moreButton = (TextView) view.findViewById(R.id.tv_talent_more);
            holder.content = (TextView) view.findViewById(R.id.tv_Msg_Content);
            holder.shopInfo = (TextView) view.findViewById(R.id.tv_Msg_ShopInfo);
            holder.brandName = (TextView) view.findViewById(R.id.tv_Msg_BrandName);
            holder.tags = (TextView) view.findViewById(R.id.message_from);
            holder.likeIcon = (ImageView) view.findViewById(R.id.img_like);
            holder.likeCount = (TextView) view.findViewById(R.id.tv_like_count);
            holder.commentIcon = (ImageView) view.findViewById(R.id.img_comment);
            holder.pictureLayout = (ImageNice9Layout) view.findViewById(R.id.rl_picture_layout);
            holder.likeLayout = (LinearLayout) view.findViewById(R.id.ll_like_layout);
            holder.commentLayout = (LinearLayout) view.findViewById(R.id.tv_talent_delete);
            holder.rejectLayout = (LinearLayout) view.findViewById(R.id.ll_reject_layout);
            holder.passedLayout = (LinearLayout) view.findViewById(R.id.ll_passed_layout);
            holder.opinion = (TextView) view.findViewById(R.id.tv_opinion);
            holder.opinionButton = (TextView) view.findViewById(R.id.tv_opinionButton);
            holder.pendingLayout = (TextView) view.findViewById(R.id.ll_pending_layout);
            holder.detailButton = (TextView) view.findViewById(R.id.tv_talent_colors);


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Binding runs for new and recycled rows alike, so any field bindMessage does not set in a
        // given branch keeps the previous message's value.
        bindMessage(holder, position);
        return view;
    }

    /**
     * Child views of one row, found once at inflation and reused for each message later bound to
     * that row.
     */
    public static final class ViewHolder {
        public TextView moreButton;
        public ImageView avatar;
        public TextView nickName;
        public TextView updateTime;
        public TextView content;
        public TextView brandName;
        public TextView tags;
        public TextView shopInfo;
        public ImageNice9Layout pictureLayout;
        public TextView likeCount;
        public ImageView likeIcon;
        public ImageView commentIcon;
        public LinearLayout likeLayout;
        public LinearLayout commentLayout;
        public LinearLayout rejectLayout;
        public LinearLayout passedLayout;
        public TextView opinion;
        public TextView opinionButton;
        public TextView pendingLayout;
        public TextView detailButton;
    }

    private void bindMessage(final ViewHolder holder, final int position) {
        final TalentListEntity.Message message = messages.get(position);


        //message content
        if (!TextUtils.isEmpty(message.getContent())) {
            holder.content.setText(message.getContent());
        } else {
            holder.content.setText("");
        }
        //invitation update time
        if (!TextUtils.isEmpty(message.getUpdateTime())) {
            // Keeps only the first ten characters; an update time shorter than ten characters
            // throws StringIndexOutOfBoundsException.
            holder.updateTime.setText(message.getUpdateTime().substring(0, 10));
        } else {
            holder.updateTime.setText("");
        }
        //user nick name
        if (!TextUtils.isEmpty(message.getNickName())) {
            holder.nickName.setText(message.getNickName());
        } else {
            holder.nickName.setText("");
        }
        //shop name and floor
        String shopInfoStr = "示例商城" + message.getShopName() + "（" + message.getFloor() + "层）";
        // The shop name and floor are joined as they are, so a null shop name appears as the text
        // null.
        holder.shopInfo.setText(shopInfoStr);
        //brand name
        holder.brandName.setText(message.getBrandName());
        //click brand to search
        holder.brandName.setOnClickListener(v -> {
            ClickTracker.onClick(v);
            String keywords = message.getBrandName();
            // A null brand name makes the click tracking only. Otherwise the click is tracked as a
            // brand search, and SearchActivity opens with the name as the keyword extra.
            if (keywords != null){
                //埋点
                TrackUtils.track("search_tab_click",TrackMap.create()
                .add("search_source","搜索")
                .add("search_type","品牌")
                .add("search_keywords",keywords));
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("keyword",keywords);
                activity.startActivity(intent);
            }
        });
        // Each bind installs a new listener carrying this position and message, replacing the one
        // a recycled row held.
        holder.detailButton.setOnClickListener(new TalentItemClickListener(this, position, message));
        StringBuilder sb = new StringBuilder();
        // Each flag equal to 1 adds a hash-prefixed label, and the later two labels carry two
        // leading spaces. With only the first and third flags set, the text is the first label,
        // two spaces, then the third label.
        if (message.getIsSelectStores() == 1) {
            sb.append("#" + activity.getResources().getString(R.string.online_select_product));
        }
        if (message.getIsSelectTianmao() == 1) {
            sb.append("  #" + activity.getResources().getString(R.string.online_select_mall));
        }
        if (message.getIsSelectOnline() == 1) {
            sb.append("  #" + activity.getResources().getString(R.string.online_select_online));
        }
        holder.tags.setText(sb.toString());

        //被打回 status=3,opinion notNull
        switch (message.getStatus()) {
            // Only statuses 0, 1 and 3 are handled; any other value changes none of the three
            // layouts, so a recycled row keeps the previous message's visibility. Status 0 shows
            // only the pending view.
            case 0:
                holder.pendingLayout.setVisibility(View.VISIBLE);
                holder.passedLayout.setVisibility(View.GONE);
                holder.rejectLayout.setVisibility(View.GONE);
                break;

            // Status 1 shows the passed layout and is the only case that binds like state and the
            // like and comment handlers.
            case 1:
                holder.passedLayout.setVisibility(View.VISIBLE);
                holder.rejectLayout.setVisibility(View.GONE);
                holder.pendingLayout.setVisibility(View.GONE);
                bindLikeState(holder, position, message);
                break;
            // Status 3 shows the rejected layout together with the opinion and its button.
            case 3:
                holder.rejectLayout.setVisibility(View.VISIBLE);
                holder.pendingLayout.setVisibility(View.GONE);
                holder.passedLayout.setVisibility(View.GONE);
                // The opinion text is cleared when the opinion is empty; the re-edit button always
                // acts on this message.
                if (message.getOpinion() != null && !message.getOpinion().isEmpty()) {
                    holder.opinion.setText(message.getOpinion());
                } else {
                    holder.opinion.setText("");
                }
                holder.opinionButton.setOnClickListener(new TalentShareClickListener(this, message));
                break;
        }


        // An empty head picture shows the default avatar. A value that already contains the image
        // host is loaded as a full address with a transform. Any other value is treated as a path
        // under the image base.
        if (!TextUtils.isEmpty(message.getHeadPicMini())) {
            if (message.getHeadPicMini().contains("http://images.store.example")) {
                GlideUtils.loadImageWithTransform(activity,
                        holder.avatar,
                        message.getHeadPicMini(),
                        R.mipmap.avatar_default_xml
                );
            } else {
                GlideUtils.loadImageByPath(activity,
                        holder.avatar,
                        "http://images.store.example/images",
                        message.getHeadPicMini(),
                        R.mipmap.avatar_default_xml
                );
            }
        } else {
            holder.avatar.setImageResource(R.mipmap.avatar_default_xml);
        }

        // The picture grid is rebound on every bind, and taps go to a TalentPicClickListener built
        // for this message.
        holder.pictureLayout.bindData(activity, message.getPicList());
        holder.pictureLayout.setItemDelegate(new TalentPicClickListener(this, message));
        holder.moreButton.setOnClickListener(new TalentCommentClickListener(this, position, message));
    }

    private void bindLikeState(final ViewHolder holder, final
    int position, final TalentListEntity.Message message) {
        //点赞已点,未点之判断
        if (message.getIsLike() == 0) {
            // An isLike value of 0 shows the unliked icon; any other value shows the selected
            // icon.
            holder.likeIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.topic_unlike));
        } else {
            holder.likeIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.dynamic_like_icon_sel));
        }
        // Counts above 999999 are capped: 1000000 shows the prefix with 999999+, while 999999
        // itself is shown exactly.
        if (message.getPraise() > 999999) {
            holder.likeCount.setText("赞.999999+");
        } else {
            holder.likeCount.setText("赞." + message.getPraise());
        }
        holder.likeLayout.setOnClickListener(new TalentPraiseClickListener(this));
        // TalentPraiseClickListener is built with only the adapter; the row's holder and position
        // travel as tags on the like layout under the holder_view_tag and index_view_tag keys.
        holder.likeLayout.setTag(R.string.holder_view_tag, holder);
        holder.likeLayout.setTag(R.string.index_view_tag, position);
        holder.commentLayout.setOnClickListener(new TalentMoreClickListener(this, position, message));
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        v.getId();
    }

    /**
     * Static entry point that lets code outside the adapter start the private like animation for a
     * row.
     */
    public static void animateItem(TalentAdapter adapter, ViewHolder item, int position) {
        adapter.animateImage(item, position);
    }

    //点赞动画
    private void animateImage(ViewHolder item, int position) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes scale the like icon from 0.2 to full size over 300 ms, and the set plays the
        // two together.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(item.likeIcon, "scaleX", 0.2f, 1f);
        scaleXAnim.setDuration(300);
        //使用插值器
        scaleXAnim.setInterpolator(interpolator);

        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(item.likeIcon, "scaleY", 0.2f, 1f);
        scaleYAnim.setDuration(300);
        scaleYAnim.setInterpolator(interpolator);

        // The praise listener is attached to the Y animator only and gets the adapter, position
        // and row; the reset listener is attached to the whole set.
        scaleYAnim.addListener(new PraiseAnimatorListener(TalentAdapter.this, position, item));
        animatorSet.play(scaleXAnim).with(scaleYAnim);
        animatorSet.addListener(new ResetAnimatorListener(TalentAdapter.this));
        animatorSet.start();

    }

    public View getHeaderView(int position, PinnedHeaderListView listView) {
        // Builds a brand new row for the position with no view to recycle and returns its first
        // child as the header; the row root must be a ViewGroup or the cast fails.
        ViewGroup item = (ViewGroup) getView(position, null, listView);
        return item.getChildAt(0);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }


}
