/*
 * Shows up to nine pictures from a PicAndLabelEntity list in a grid. In add mode the constructor
 * appends a placeholder entry with picUrl "showAdd", which is drawn as an add icon. Each bind
 * stores the holder and position in tags on the picture and on the delete icon. onClick reads
 * those tags and hands the click to OnItemClickListerner: onAddPicClick for the placeholder,
 * onPicClick for a picture, onDeletePicClick for the delete icon. The listener must be set before
 * any click, since onClick calls it directly.
 */
package com.beltatro.android_m.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.PicAndLabelEntity;
import com.beltatro.commonlibrary.utils.image.GlideUtils;

import java.util.List;

public class NineViewAdapter extends BaseAdapter implements View.OnClickListener {
	private List<PicAndLabelEntity> mList;
	private Context mContext;
	
	
	private OnItemClickListerner onItemClickListerner;
	private boolean isShowDelete;//是否显示删除按钮
	private boolean isShowAdd;//是否显示添加按钮
	
	public NineViewAdapter(Context context, List<PicAndLabelEntity> list,boolean isShowDelete,boolean isShowAdd) {
		this.mList = list;
		this.mContext = context;
		this.isShowDelete = isShowDelete;
		this.isShowAdd =isShowAdd;
		// This changes the caller's list. Below 8 entries a placeholder is appended, for example 5
		// pictures become 6 entries. At 8 or more, the list is left as it is and no placeholder is
		// added.
		if(isShowAdd){
			//如果是添加图片的界面，集合的末尾需要添加一张“+”号图片
			if(this.mList.size()<8) {
				//如果想再加一条，这个也要考虑进去
				PicAndLabelEntity last =new PicAndLabelEntity();
				last.picUrl="showAdd";
				this.mList.add(last);
			}
		}
		
	}
	
	@Override
	public int getCount() {
		// At most nine cells are shown; a list of 12 entries shows only its first 9.
		return mList.size() <= 9 ? mList.size() : 9;
	}
	
	@Override
	public Object getItem(int position) {
		return mList == null ? null : mList.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	public static class ChildViewHolder {
		private ImageView pic;
		private ImageView delete;
	}
	
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ChildViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.item_nine_view, null);
			holder = new ChildViewHolder();
			holder.pic = (ImageView) convertView.findViewById(R.id.iv_item_show_pic);
			holder.delete = (ImageView) convertView.findViewById(R.id.iv_item_delete);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		String pic = mList.get(position).picUrl;
		// Delete starts hidden on every bind, because a recycled cell may still show it from an
		// earlier position; an empty picUrl loads nothing and keeps delete hidden.
		holder.delete.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(pic)) {
            // In add mode the placeholder gets the add icon and never a delete button; real
            // pictures load with a placeholder image and show delete only when isShowDelete is
            // set.
            if(isShowAdd) {
                if("showAdd".equals(pic)) {
                    //特殊处理
                    GlideUtils.load(mContext,holder.pic,R.mipmap.icon_addpiclabel);
                }else{
                    GlideUtils.load(mContext,holder.pic,pic,R.mipmap.placehold);
                    if(isShowDelete){
                        holder.delete.setVisibility(View.VISIBLE);
                    }
                }
            }else  {
                GlideUtils.load(mContext,holder.pic,pic,R.mipmap.placehold);
                if(isShowDelete){
                    holder.delete.setVisibility(View.VISIBLE);
                }
            }
			
		}
		// Holder and position are stored under two string resource ids as tag keys and set again
		// on each bind, so a recycled view always reports its current position.
		holder.pic.setTag(R.string.notes_tag_0, holder);
		holder.pic.setTag(R.string.notes_tag_1, position);
		holder.pic.setOnClickListener(this);
		holder.delete.setTag(R.string.notes_tag_0, holder);
		holder.delete.setTag(R.string.notes_tag_1, position);
		holder.delete.setOnClickListener(this);
		return convertView;
	}
	
	@Override
	public void onClick(View v) {
		Tracker.onClick(v);
		int position;
		ChildViewHolder childViewHolder;
		switch (v.getId()) {
			case R.id.iv_item_show_pic:
				childViewHolder = (ChildViewHolder) v.getTag(R.string.notes_tag_0);
				position = (int) v.getTag(R.string.notes_tag_1);
				// In add mode a tap counts as "add" only for the last entry whose picUrl is
				// "showAdd"; every other picture reports onPicClick.
				if(isShowAdd){
					//如果是添加图片界面的界面，列表最后一张图片是假图片，点击时特殊处理
                    if(mList.size()-1 == position && "showAdd".equals(mList.get(position).picUrl)){
						//可以触发添加改变
                        onItemClickListerner.onAddPicClick(v,position);
                    }else{
                        onItemClickListerner.onPicClick(v,position);
                    }
				}else{
                    onItemClickListerner.onPicClick(v,position);
                }
				break;
			case R.id.iv_item_delete:
				childViewHolder = (ChildViewHolder) v.getTag(R.string.notes_tag_0);
				position = (int) v.getTag(R.string.notes_tag_1);
				onItemClickListerner.onDeletePicClick(v,position);
				break;
		}
	}
	
	public void setOnItemClickListerner(OnItemClickListerner onItemClickListerner) {
		this.onItemClickListerner = onItemClickListerner;
	}
	/**
	 * Callbacks receive the tapped view and its position in the list.
	 */
	public interface OnItemClickListerner {
		void onDeletePicClick(View v, int position);
		void onAddPicClick(View view,int position);
		void onPicClick(View view,int position);
	}


    private final static int ADD_IMAGE = 0;

    private final static int IMAGE = 1;

    /**
     * Positions 0 to 6 report ADD_IMAGE and positions 7 and later report IMAGE; for example
     * position 7 gives IMAGE.
     */
    @Override
    public int getItemViewType(int position) {
	    if (position<7){
	        return ADD_IMAGE;
        } else {
	        return IMAGE;
        }
    }
}
