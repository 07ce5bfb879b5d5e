/*
 * Supplies a grid of picture tiles from a list of PicAndLabelEntity, loading each picUrl through
 * GlideUtils and optionally showing a delete badge on pictures. When the add tile is enabled, the
 * constructor appends an entry whose picUrl is the marker "showAdd", and getView and onClick treat
 * that entry as the add tile. getView stores the holder and the position as keyed tags on the
 * picture and delete views and routes their clicks to the adapter itself. onClick reads those tags
 * back and calls the OnImageActionListener, which is used without a null check and so must be set
 * before any tap. At most 9 tiles are shown.
 */
package app.home.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.image.GlideUtils;

import tracking.ClickTracker;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.PicAndLabelEntity;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter implements
        android.view.View.OnClickListener {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ADD = 1;
    public List<PicAndLabelEntity> pics;
    public Context context;
    public OnImageActionListener listener;
    public boolean showDelete;
    /**
     * When true, a "showAdd" entry is drawn and handled as the add tile. When false, such an entry
     * is loaded like any other picture path.
     */
    public boolean showAddButton;

    public interface OnImageActionListener {
        public void onDeleteClick(View v, int index);
        public void onPicClick(View v, int index);
        public void onAddClick(View v, int index); //如果需要显示添加按钮，请重写添加方法
    }

    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 6 report TYPE_NORMAL and 7 onward report TYPE_ADD; this depends only on
        // the position, not on whether the entry is the marker.
        if (position < 7) {
            return TYPE_NORMAL;
        }
        return TYPE_ADD;
    }

    /**
     * With the add tile enabled, the caller's list is changed in place. Under 8 entries a marker
     * entry is appended; otherwise the list is left as it is. Example: 5 pictures become 6
     * entries, and the last one is the marker.
     */
    public ImageGridAdapter(Context context, List<PicAndLabelEntity> pics,boolean showDelete, boolean showAddButton) {
        this.pics = pics;
        this.context = context;
        this.showDelete = showDelete;
        this.showAddButton = showAddButton;
        if (this.showAddButton){
            if (this.pics.size()<8){
                PicAndLabelEntity picAndLabelEntity = new PicAndLabelEntity();
                picAndLabelEntity.picUrl = "showAdd";
                this.pics.add(picAndLabelEntity);
            }
        }
    }

    @Override
    public int getCount() {
        // Caps the count at 9, so with 12 entries only the first 9 show. With the add tile on and
        // 8 pictures already, no marker was appended, so all 8 show and there is no add tile.
        return pics.size() <= 9 ? pics.size() : 9;
    }

    @Override
    public Object getItem(int position) {
        return pics == null ? null : pics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageGridHolder holder = null;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_foot_image_share,
                    null);
            holder = new ImageGridHolder();
            ImageGridHolder.setPicImage(holder, (ImageView) convertView
                    .findViewById(R.id.foot_share_image_item));
            ImageGridHolder.setDeleteImage(holder, (ImageView) convertView
                    .findViewById(R.id.foot_share_image_item_delete));
            convertView.setTag(holder);
        } else {
            holder = (ImageGridHolder) convertView.getTag();
        }
        // The badge is hidden first on every bind so a recycled tile that showed it before doesn't
        // keep it; only the picture branches below turn it back on. An empty or null path skips
        // loading and leaves the badge hidden.
        ImageGridHolder.getDeleteImage(holder).setVisibility(View.GONE);
        String path = pics.get(position).picUrl;
        if (!TextUtils.isEmpty(path)) {
            if (showAddButton) {
                if ("showAdd".equals(path)){
                    // The marker tile loads the add icon from resources and never gets a delete
                    // badge.
                    GlideUtils.loadResourceImage(context, ImageGridHolder.getPicImage(holder),R.mipmap.img_add2);
                }else {
                    GlideUtils.loadImageWithPlaceholder(context, ImageGridHolder.getPicImage(holder), path, R.mipmap.work_default);
                    if (showDelete) {
                        ImageGridHolder.getDeleteImage(holder).setVisibility(View.VISIBLE);
                    }
                }
            }else {
                GlideUtils.loadImageWithPlaceholder(context, ImageGridHolder.getPicImage(holder), path, R.mipmap.work_default);
                if (showDelete) {
                    ImageGridHolder.getDeleteImage(holder).setVisibility(View.VISIBLE);
                }
            }
        }

        // The holder goes under the first key and the position under the second, and onClick reads
        // them back under the same keys. The position is refreshed on each bind because tile views
        // are recycled.
        ImageGridHolder.getPicImage(holder).setTag(2131755328, holder);
        ImageGridHolder.getPicImage(holder).setTag(2131755329, position);
        ImageGridHolder.getPicImage(holder).setOnClickListener(this);

        ImageGridHolder.getDeleteImage(holder).setTag(2131755328, holder);
        ImageGridHolder.getDeleteImage(holder).setTag(2131755329, position);
        ImageGridHolder.getDeleteImage(holder).setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.foot_share_image_item:
                ImageGridHolder picTag = (ImageGridHolder) v.getTag(2131755328);
                int picIndex = (int) v.getTag(2131755329);
                if (showAddButton){
                    // With the add tile on, the marker at the last list index counts as the add tile. Example: 4
                    // pictures plus the marker give 5 entries, so index 4 calls onAddClick.
                    if (pics.size()-1 == picIndex && "showAdd".equals(pics.get(picIndex).picUrl)){
                        listener.onAddClick(v,picIndex);
                    }else {
                        listener.onPicClick(v, picIndex);
                    }
                }else {
                    // Without the add tile, every picture tap goes to onPicClick, including a tap
                    // on an entry whose path is "showAdd".
                    listener.onPicClick(v, picIndex);
                }
                break;

            case R.id.foot_share_image_item_delete:
                ImageGridHolder deleteTag = (ImageGridHolder) v.getTag(2131755328);
                int deleteIndex = (int) v.getTag(2131755329);
                // The reported index is also the index in pics, because the tiles map one-to-one
                // to the first 9 entries.
                listener.onDeleteClick(v, deleteIndex);
                break;
        }
    }

    public static class ImageGridHolder {
        public ImageView picImage;
        public ImageView deleteImage;

        public static ImageView getPicImage(ImageGridHolder holder) {
            return holder.picImage;
        }

        public static ImageView setPicImage(ImageGridHolder holder, ImageView picImage) {
            holder.picImage = picImage;
            return picImage;
        }

        public static ImageView getDeleteImage(ImageGridHolder holder) {
            return holder.deleteImage;
        }

        public static ImageView setDeleteImage(ImageGridHolder holder, ImageView deleteImage) {
            holder.deleteImage = deleteImage;
            return deleteImage;
        }

    }

}
