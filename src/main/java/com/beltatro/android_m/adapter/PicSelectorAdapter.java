/*
 * Shows the chosen photo paths in a grid followed by one trailing add tile, so the count is the
 * number of paths plus one, or one when the list is null. The add tile is hidden when its position
 * equals maxNum, which keeps the grid from offering more photos than allowed. Each delete icon
 * carries its position as a tag, and a click on it is passed to
 * OnDeleteClickListener.deleteCallBack. updateView replaces the list and redraws.
 */
package com.beltatro.android_m.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.commonlibrary.adapter.LIBViewHolder;
import com.beltatro.commonlibrary.utils.image.GlideUtils;

import java.util.List;

public class PicSelectorAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private OnDeleteClickListener onDeleteClickListener;
    private List<String> photoPaths;
    /**
     * Limit of photos; setMaxNum should be called before the grid is shown so the add tile is
     * hidden at the right count.
     */
    private int maxNum = 9;//默认图片最大9张

    public PicSelectorAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photoPaths = photos;
        inflater = LayoutInflater.from(context);
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    @Override
    public int getCount() {
        return photoPaths != null ? 1 + photoPaths.size() : 1;
    }

    @Override
    public Object getItem(int position) {
        // Only photo positions have an item; the add tile sits at the position equal to the list
        // size.
        return photoPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_pic_selector_simpledrawee, parent, false);
        } else {
            view = convertView;
        }

        ImageView iVerPhoto = (ImageView) LIBViewHolder.get(view, R.id.iv_refund_photo);
        ImageView iVerDelete = (ImageView) LIBViewHolder.get(view, R.id.iv_refund_pic_clear);

        // A recycled cell may have been hidden as a full add tile, so it is made visible again
        // before being rebound.
        view.setVisibility(View.VISIBLE);
        if (photoPaths == null || position == photoPaths.size()) {
            GlideUtils.load(context,iVerPhoto, R.mipmap.icon_addpiclabel);
            // For example with maxNum 9 and nine photos, the add tile lands at position 9 and is
            // hidden.
            if (position == maxNum) {
                view.setVisibility(View.GONE);
            }
            iVerDelete.setVisibility(View.INVISIBLE);
        } else {
            String picPath = photoPaths.get(position);

            StringBuilder sb = new StringBuilder();
            if (picPath.startsWith("http://") || picPath.startsWith("https://")) {
                sb.append(picPath);
            } else {
                sb.append("file://").append(picPath);
            }
            GlideUtils.load(context,iVerPhoto,sb.toString());
            iVerDelete.setVisibility(View.VISIBLE);
            iVerDelete.setOnClickListener(this);
            // The position tag is read back in onClick to tell the listener which photo to remove.
            iVerDelete.setTag(position);
        }

        return view;
    }

    public void updateView(List<String> photoPaths) {
        // The list reference is replaced, so getCount and getView use the new list from the
        // refresh onward.
        this.photoPaths = photoPaths;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == R.id.iv_refund_pic_clear) {
            Object tag = v.getTag();
            // A click with no Integer tag or no listener set does nothing.
            if (tag != null && tag instanceof Integer) {
                if (onDeleteClickListener != null) {
                    int position = (int) tag;
                    onDeleteClickListener.deleteCallBack(position);
                }
            }

        }
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void deleteCallBack(int position);
    }
}
