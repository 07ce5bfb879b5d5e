/*
 * Drives a RecyclerView grid of photos from the current album on top of SelectableAdapter, whose
 * inherited photoDirectories, currentDirectoryIndex, getCurrentPhotos and selectedPhotos hold the
 * data and the selection. onCreateViewHolder inflates photo_item rows. onBindViewHolder loads each
 * image with Glide, shows on the row's views whether the photo is in selectedPhotos, and hands the
 * row's position, photo and list to new click listener objects. Those listeners reach back into
 * this adapter through the static accessors for the three callbacks, the position field and the
 * selection list. resetChecked, setCheckedPosition and setSelectedItem change the selection
 * without notifying the RecyclerView, so rows show the change only after they are rebound.
 */
package com.beltatro.android_m.adapter;

import app.home.list.ImgselectAddClickListener;
import app.home.list.ImgselectDeleteClickListener;
import app.home.list.ImgselectItemClickListener;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.talent.fragment.TalentPicSelectedFragment;

import me.iwf.photopicker.entity.AlbumFolder;
import me.iwf.photopicker.entity.PhotoEntity;

import app.album.ItemCheckListener;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.adapter.SelectableAdapter;

/**
 * 
 * 选择照片列表的适配器
 * 
 */
public class ImgselectGirdAdapter extends SelectableAdapter<ImgselectGirdAdapter.PhotoViewHolder> {

	/**
	 * View type constants: getItemViewType returns TYPE_PHOTO for every row, and
	 * onCreateViewHolder styles holders of TYPE_CAMERA differently.
	 */
	public static final int TYPE_CAMERA = 100;
	public static final int TYPE_PHOTO = 101;

	/**
	 * Callbacks kept for the click listener classes, which read them through the static getOn...
	 * accessors; each stays null until its setter is called.
	 */
	public ItemCheckListener selectListener = null;

    public TalentPicSelectedFragment.OnItemActionListener fragmentListener = null;

	public View.OnClickListener clickListener = null;

	/** 是否可以被点击 **/
	public boolean selectable = true;
	
	public Context context;
	
	/**
	 * Index of the grid cell last marked as selected, written by setPosition, setCheckedPosition
	 * and setSelectedPosition and read through getSelectedPosition.
	 */
	public int position = 0;
	
	public LayoutInflater inflater;

	/**
	 * Caches the image, the selection overlay and the check mark of one photo_item row.
	 */
	public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public View selectedView;
        public View checkMark;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            selectedView = itemView.findViewById(R.id.selectedView);
            checkMark = itemView.findViewById(R.id.checkMark);
        }
            
    }

    /**
     * The photos list is kept as photoDirectories, not copied.
     */
    public ImgselectGirdAdapter(Context context, List<AlbumFolder> photos) {
        super();
        this.photoDirectories = photos;
        this.context = context;
        // The inflater is built once here and reused for every row in onCreateViewHolder.
        inflater = LayoutInflater.from(this.context);
        
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();  
        wm.getDefaultDisplay().getMetrics(metrics);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows with no albums. Otherwise the row count is the size of getCurrentPhotos(), the same
        // list that onBindViewHolder and toggleSelection index into.
        return photoDirectories.size() == 0 ? 0 : getCurrentPhotos().size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_PHOTO;
    }

	/**
	 * 切换选择钮的状态
	 */
    public void toggleSelection(int position) {
        // The position must be in range for getCurrentPhotos(), or get() throws.
        PhotoEntity photo = getCurrentPhotos().get(position);
        // Resolves the row to its photo, then leaves the toggle itself to the inherited
        // toggleSelection(PhotoEntity).
        toggleSelection(photo);
    }

	/**
	 * 获取已选择照片路径列表
	 */
    public ArrayList<String> getSelectedPaths() {
        // Sized to the selection count; the result is a new list, so editing it leaves
        // selectedPhotos unchanged.
        ArrayList<String> paths = new ArrayList<String>(getSelectedItemCount());
        // Adds one path per element of selectedPhotos, in iteration order.
        for (PhotoEntity photo : selectedPhotos) {
        	paths.add(photo.getPath());
        }
        return paths;
    }
    
	/**
	 * 判断照片是否可以点击
	 */
    public boolean canSelect() {
       // True only when selectable is set and currentDirectoryIndex is exactly zero.
       return selectable && currentDirectoryIndex == 0;
    };
    
    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent for its layout params but with attachToRoot false, since
        // RecyclerView attaches the row itself.
        final View itemView = inflater.inflate(R.layout.photo_item, parent, false);
        final PhotoViewHolder holder = new PhotoViewHolder(itemView);
        
        // Camera cells hide the selection overlay, center the image without scaling and send image
        // taps to ImgselectDeleteClickListener.
        if (viewType == TYPE_CAMERA) {
            holder.selectedView.setVisibility(View.GONE);
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.image.setOnClickListener(new ImgselectDeleteClickListener(this));
        }
        
      return holder;
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        // The list is read once, so the row's photo and the list handed to both listeners come
        // from the same object.
        List<PhotoEntity> list = getCurrentPhotos();
        
        final PhotoEntity photo = list.get(position);
        
        final String uri = "file://" + photo.getPath();
       
        // Crops to fill the cell, skips the fade-in, and requests a thumbnail at half the target
        // size while the full image loads.
        Glide.with(context)
	                .load(uri)
	                .centerCrop()
	                .dontAnimate()
	                .thumbnail(0.5f)
	                .placeholder(2131230955)
	                .error(2131230943)
	                .into(holder.image);

        // The check state is written to the overlay, the image and the check mark on every bind,
        // so a recycled row never keeps the previous photo's state.
        final boolean isChecked = isSelected(photo);
        
        holder.selectedView.setSelected(isChecked);
        holder.image.setSelected(isChecked);
        
        
        if (isChecked) {
            holder.checkMark.setVisibility(View.VISIBLE);
        } else {
            holder.checkMark.setVisibility(View.GONE);
        }

        // New listeners are made on every bind, each capturing this row's position and photo; the
        // overlay's listener also gets isChecked as it was at bind time.
        holder.image.setOnClickListener(new ImgselectItemClickListener(this, position, list, photo));
        holder.selectedView.setOnClickListener(new ImgselectAddClickListener(this, position, photo, isChecked, list));
    }

	/**
	 * 将监听事件等相关的数据传入当前类
	 */
    public void setSelectListener(ItemCheckListener listener) {
        this.selectListener = listener;
    }

    public void setFragmentListener(TalentPicSelectedFragment.OnItemActionListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * position 是当前选中的格子
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 取消全部选择
     */
    public void resetChecked() {
        // The static list accessors return this same object, so any reference taken from them sees
        // the list empty afterwards.
        selectedPhotos.clear();
    }

    /**
     * 选中当前相册的第 position 张
     */
    public void setCheckedPosition(int position) {
        this.position = position;
        // Records the index and appends the photo at that index of the current album; the index
        // must be in range for getCurrentPhotos().
        selectedPhotos.add(getCurrentPhotos().get(position));
    }

    /**
     * 取消这张照片的选择（点了另一格时，原来选中的那格）
     */
    public void setSelectedItem(PhotoEntity photo) {
        // List.remove(Object) drops the first equal entry and does nothing when the photo is not
        // in the selection.
        selectedPhotos.remove(photo);
    }

    // Accessors used by the listener classes.
    public static ItemCheckListener getOnSelectListener(ImgselectGirdAdapter adapter) {
        return adapter.selectListener;
    }

    public static TalentPicSelectedFragment.OnItemActionListener getOnItemClickListener(ImgselectGirdAdapter adapter) {
        return adapter.fragmentListener;
    }

    public static View.OnClickListener getOnClickListener(ImgselectGirdAdapter adapter) {
        return adapter.clickListener;
    }

    /**
     * Reads and writes the same position field as setPosition.
     */
    public static int getSelectedPosition(ImgselectGirdAdapter adapter) {
        return adapter.position;
    }

    public static void setSelectedPosition(ImgselectGirdAdapter adapter, int position) {
        adapter.position = position;
    }

    /**
     * All four list accessors return the same selectedPhotos object, so adding or removing through
     * any of them changes this adapter's selection directly.
     */
    public static List<PhotoEntity> getSelectAddList(ImgselectGirdAdapter adapter) {
        return adapter.selectedPhotos;
    }

    public static List<PhotoEntity> getSelectRemoveList(ImgselectGirdAdapter adapter) {
        return adapter.selectedPhotos;
    }

    public static List<PhotoEntity> getItemClickAddList(ImgselectGirdAdapter adapter) {
        return adapter.selectedPhotos;
    }

    public static List<PhotoEntity> getItemClickRemoveList(ImgselectGirdAdapter adapter) {
        return adapter.selectedPhotos;
    }

}
