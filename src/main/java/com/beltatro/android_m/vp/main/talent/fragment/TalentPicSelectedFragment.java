/*
 * Runs a photo picker screen: a three-column grid of album photos sits under a top swipe panel
 * holding a square preview, and the title bar's center opens a dropdown list of albums. initViews
 * creates one albums list and builds the grid adapter and the popup adapter over that same list,
 * wires the grid and popup, then asks PhotoDirsLoader for the device's photo folders with a
 * TalentPicAlbumCallback. The talent2 listener classes each get this fragment and reach its state
 * through the public fields and static accessors. A camera button starts a capture intent, and a
 * successful result puts the new photo at the front of the first album.
 */
package com.beltatro.android_m.vp.main.talent.fragment;

import app.home.list.GroupPreviewAdapter;

import util.ScreenUtils;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.adapter.ImgselectGirdAdapter;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.PicAndLabelEntity;
import com.beltatro.android_m.entity.PicAndLabelEntityTrans;
import com.beltatro.android_m.vp.main.talent.activity.PublishTalentActivity;
import com.beltatro.android_m.widget.RequestDIsallowRecycleView;
import com.beltatro.android_m.widget.ThumbnailContainerView;
import com.beltatro.android_m.widget.pulltorefresh.loadmore.OnScrollBottomListener;
import com.beltatro.android_m.widget.swiplayout.SwipeLayout;

import app.talent2.TalentPicDismissListener;
import app.talent2.TalentPicCloseClickListener;
import app.talent2.TalentPicAddLabelClickListener;
import app.talent2.TalentPicAlbumCallback;
import app.talent2.TalentPicSwipeOpenTask;
import app.talent2.TalentPicItemCheckListener;
import app.talent2.TalentPicGridItemClickListener;
import app.talent2.TalentPicScrollBottomListener;
import app.talent2.TalentPicAlbumItemClickListener;
import app.talent2.TalentPicAlbumToggleListener;

import me.iwf.photopicker.entity.AlbumFolder;
import me.iwf.photopicker.entity.PhotoEntity;

import app.camera.CameraIntentHelper;
import me.iwf.photopicker.utils.PhotoDirsLoader;

import app.di2.AppComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPickerActivity;

/**
 * 选择相册图片
 *
 */
public class TalentPicSelectedFragment extends AppBaseFragment{
    /**
     * Handed to the grid through setRequestView in setupRecyclerView.
     */
    @BindView(R.id.fl_content)
    public ViewGroup mDragView;
    @BindView(R.id.pc_view)
    public RequestDIsallowRecycleView mRyDisplayImg;
    /**
     * Only its top edge drags, toward mView; initViews sizes it and sets its top margin.
     */
    @BindView(R.id.swiplayout)
    public SwipeLayout mSwipLayout;
    @BindView(R.id.swip_title)
    public ImageView mIvSlectImg;
    /**
     * Registered as the top drag child of mSwipLayout and sized by setupLayoutParams.
     */
    @BindView(R.id.swip_layout)
    public View mView;
    @BindView(R.id.btn_oralpick)
    public Button mSelectPhoto;
    @BindView(R.id.title_bar)
    public View mTitleBar;
    @BindView(R.id.tm_bar_left)
    public ThumbnailContainerView mTitleBarLeft;
    @BindView(R.id.tv_bar_left)
    public TextView mmTitleBarLeftText;
    @BindView(R.id.tm_bar_center)
    public LinearLayout mTitleBarCenter;
    @BindView(R.id.tv_bar_center_text)
    public TextView mTitleBarCenterText;
    @BindView(R.id.tm_bar_right)
    public RelativeLayout mTitleBarRight;
    /**
     * 相册集列表
     */

    public List<AlbumFolder> albums;
    /**
     * Both adapters are built over the same albums list, so folders the album callback adds to
     * that list reach the grid and the popup alike.
     */
    public ImgselectGirdAdapter gridAdapter;
    public GroupPreviewAdapter popupAdapter;
    public ListPopupWindow popupWindow;
    /**
     * Request code for the camera capture; onFragmentResult tests the literal 1, which equals it.
     */
    public static final int REQUEST_PICK_PHOTO = 1;
    /**
     * Stays -1 until initData reads "type"; getInt gives 0 when that key is absent.
     */
    public int fragmentType=-1;
    public String content;
    public String picUrl;
    /**
     * Path of the chosen photo: set here after a capture and read or written by listener classes
     * through getPicPath and setPicPath.
     */
    public String picPath;
    public CameraIntentHelper photoPicker;

    /**
     * Null unless the arguments carry a "picdata" parcelable.
     */
    public List<PicAndLabelEntity> picData;

    public TalentPicSelectedFragment() {
    }

    // Accessors used by the listener classes.
    public static List<AlbumFolder> getAlbums(TalentPicSelectedFragment fragment) {
        return fragment.albums;
    }

    public static String getPicPath(TalentPicSelectedFragment fragment) {
        return fragment.picPath;
    }

    public static void setPicPath(TalentPicSelectedFragment fragment, String picPath) {
        fragment.picPath = picPath;
    }

    public static void updateTitleArrow(TalentPicSelectedFragment fragment, boolean isDown) {
        fragment.applyTitleArrow(isDown);
    }

    /**
     * Only "type" is stored, so initData leaves content, picUrl and picData null for fragments
     * made here.
     */
    public static TalentPicSelectedFragment newInstance(int type) {
        TalentPicSelectedFragment fragment = new TalentPicSelectedFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.fg_talent_pic_selected;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        mSelectPhoto.setOnClickListener(this);
        photoPicker=new CameraIntentHelper(getActivity());
        mTitleBarLeft.setOnClickListener(new TalentPicCloseClickListener(this));
        mTitleBarCenterText.setText(getString(R.string.title_activity_photo_picker));
        mTitleBarRight.setOnClickListener(new TalentPicAddLabelClickListener(this));
        // Must run before initAdapters, which wraps this exact list instance.
        albums = new ArrayList<>();
        initAdapters();
        setupRecyclerView();
        setupPopupWindow();

        Bundle mediaStoreArgs = new Bundle();
        // The GIF flag is passed only when the host is a PhotoPickerActivity; otherwise the loader
        // gets an empty bundle.
        if (getActivity() instanceof PhotoPickerActivity) {
            mediaStoreArgs.putBoolean("SHOW_GIF", ((PhotoPickerActivity) getActivity()).isShowGif());
        }
        PhotoDirsLoader.getPhotoDirs(getActivity(), mediaStoreArgs,new TalentPicAlbumCallback(this));
        setupLayoutParams();
        // The swipe layout's height is the screen height minus a reserved dimension, e.g. a 1920
        // px screen with 300 px reserved gives 1620 px.
        int screenHeight = ScreenUtils.getScreenHeight(getActivity());
        int reservedHeight = getResources().getDimensionPixelOffset(2131165496);
        mSwipLayout.addDrag(SwipeLayout.DragEdge.Top, mView);
        // With side swipes off, only the top drag registered above can move the layout.
        mSwipLayout.setLeftSwipeEnabled(false);
        mSwipLayout.setRightSwipeEnabled(false);
        RelativeLayout.LayoutParams lpSwipLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight - reservedHeight);
        lpSwipLayout.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.swip_head_height), 0, 0);
        mSwipLayout.setLayoutParams(lpSwipLayout);
        mSwipLayout.setClickToClose(false);
        // Posts TalentPicSwipeOpenTask to run on the swipe layout's queue after 500 ms.
        mSwipLayout.postDelayed(new TalentPicSwipeOpenTask(this), 500L);
        applyTitleArrow(true);
    }
    private void initAdapters() {
        gridAdapter = new ImgselectGirdAdapter(getActivity(), albums);
        popupAdapter = new GroupPreviewAdapter(getActivity(), albums);
    }

    private void setupLayoutParams() {
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        // The preview is a square at screen width, e.g. 1080 by 1080 px.
        RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
        mIvSlectImg.setLayoutParams(par);
        int swipHeight = getResources().getDimensionPixelOffset(R.dimen.swip_head_height);
        // Height is screen width minus the swipe head height, e.g. 1080 - 120 = 960 px.
        FrameLayout.LayoutParams lpSwip = new FrameLayout.LayoutParams(screenWidth, screenWidth - swipHeight);
        mView.setLayoutParams(lpSwip);
    }

    private void initScrollListener() {
        mRyDisplayImg.addOnScrollListener(new BottomScrollListener(new TalentPicScrollBottomListener(this)));
    }


    /**
     * Calls the bottom listener when scrolling stops and the list cannot move further down.
     */
    private static class BottomScrollListener extends RecyclerView.OnScrollListener {
        public OnScrollBottomListener listener;

        public BottomScrollListener(OnScrollBottomListener listener) {
            this.listener = listener;
        }


        /**
         * Below Ice Cream Sandwich, a scrollY still under the view's height also counts as able to
         * scroll.
         */
        private boolean canScrollVertically(RecyclerView recyclerView) {
            boolean ret = true;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                ret = ViewCompat.canScrollVertically(recyclerView, 1) || recyclerView.getScrollY() < recyclerView.getHeight();
            } else {
                ret = ViewCompat.canScrollVertically(recyclerView, 1);
            }
            return ret;
        }

        /**
         * 是否到达底部
         */
        private boolean isScrollBottom(RecyclerView recyclerView) {
            return !canScrollVertically(recyclerView);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Checking only at rest reports a fling once rather than on every scrolled frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (isScrollBottom(recyclerView) && listener != null) {
                    listener.onScorllBootom();
                }

            }
        }
    }

    private void setupRecyclerView() {
        // Three columns, so each row holds adapter positions 3n to 3n+2.
        mRyDisplayImg.setLayoutManager(new GridLayoutManager(getActivity(), 3,
                GridLayoutManager.VERTICAL, false));
        int space = getResources().getDimensionPixelSize(R.dimen.space_2);
        mRyDisplayImg.addItemDecoration(new SpaceItemDecoration(space));
        mRyDisplayImg.setRequestView(mDragView);
        initScrollListener();
        mRyDisplayImg.setAdapter(gridAdapter);
        // Selection changes and item clicks go to talent2 listeners that hold this fragment.
        gridAdapter.setSelectListener(new TalentPicItemCheckListener(this));
        gridAdapter.setFragmentListener(new TalentPicGridItemClickListener(this));
    }

    private void setupPopupWindow() {
        // Full width, dropped below the title bar; outside touches are ignored rather than closing
        // it.
        popupWindow = new ListPopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnchorView(mTitleBar);
        popupWindow.setAdapter(popupAdapter);
        popupWindow.setDropDownGravity(Gravity.BOTTOM);
        popupWindow.setForceIgnoreOutsideTouch(true);
        popupWindow.setOnItemClickListener(new TalentPicAlbumItemClickListener(this));
        // Tapping the title center toggles the album list; dismissing it is handled by
        // TalentPicDismissListener.
        mTitleBarCenter.setOnClickListener(new TalentPicAlbumToggleListener(this));
        popupWindow.setOnDismissListener(new TalentPicDismissListener(this));
    }
    /**
     * Puts the spinner dropdown drawable to the right of the title text with arrow_padding_left
     * spacing; each branch applies that same drawable and padding.
     */
    private void applyTitleArrow(boolean isDown) {
        if (isDown) {
            Drawable draw = getResources().getDrawable(R.drawable.photo_picker_ic_spinner_dropdown);
            mTitleBarCenterText.setCompoundDrawablesWithIntrinsicBounds(null, null, draw, null);
            int left = getResources().getDimensionPixelSize(R.dimen.arrow_padding_left);
            mTitleBarCenterText.setCompoundDrawablePadding(left);
            mTitleBarCenterText.postInvalidate();
        } else {
            Drawable draw = getResources().getDrawable(R.drawable.photo_picker_ic_spinner_dropdown);
            mTitleBarCenterText.setCompoundDrawablesWithIntrinsicBounds(null, null, draw, null);
            int left = getResources().getDimensionPixelSize(R.dimen.arrow_padding_left);
            mTitleBarCenterText.setCompoundDrawablePadding(left);
            mTitleBarCenterText.postInvalidate();
        }
    }
    @Override
    public void initData() {
        // Reads arguments with no null check, so the fragment needs arguments set, as newInstance
        // does.
        Bundle arguments = getArguments();
        fragmentType = arguments.getInt("type");
        content=arguments.getString("content");
        picUrl=arguments.getString("picurl");
        PicAndLabelEntityTrans entityTrans = arguments.getParcelable("picdata");
        if (entityTrans!=null){
            picData=entityTrans.getFileData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful capture started by onClick.
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK) {
            photoPicker.galleryAddPic();
            // With no albums loaded yet, the photo is only added to the gallery and picPath stays
            // unchanged.
            if (albums.size() > 0) {
                // Clears the grid adapter and marks position 0, where the new photo is inserted
                // below.
                gridAdapter.clear();
                gridAdapter.setPosition(0);
                gridAdapter.toggleSelection(0);
                String path = photoPicker.getCurrentPhotoPath();
                picPath=path;
                AlbumFolder folder = albums.get(0);
                // The photo's id is its path's hashCode; it goes to index 0 and becomes the album
                // cover.
                folder.getPhotos().add(0, new PhotoEntity(path.hashCode(), path));
                folder.setCover(path);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the camera button is handled here; other clicks go to the base class first.
        if (v.getId() == R.id.btn_oralpick) {
            try {

                startActivityForResult(photoPicker.createCaptureIntent(), REQUEST_PICK_PHOTO);
            } catch (IOException e) {
                // If the capture intent can't be built, the error is printed and no activity
                // starts.
                e.printStackTrace();
            }

        }
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context c, ImageView iv, String path) {
        Glide.with(c).load(path).centerCrop().fitCenter().
                thumbnail(0.5f).placeholder(R.drawable.my_picture).error(R.drawable.shopin_icon).into(iv);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((PublishTalentActivity)getActivity()).setHeaderMode(0);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request code 1 restores header mode 0 when a result returns to this fragment.
        if (requestCode==1){
            ((PublishTalentActivity)getActivity()).setHeaderMode(0);
        }
    }

    /**
     * Callback carrying the view, its position and whether it is now selected.
     */
    public interface OnItemActionListener {
        void onItemAction(View view, int position, boolean isSelect);
    }

    /**
     * Gives every item right spacing and adds top spacing from the second row on.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        public int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = spacing;
            // With three columns, positions 0 to 2 get no top gap, e.g. position 2 gets 0 and
            // position 3 gets spacing.
            int topSpacing = parent.getChildAdapterPosition(view) > 2 ? spacing : 0;
            if (topSpacing == 0) {

            } else {
                outRect.top = spacing;
            }
        }
    }

}
