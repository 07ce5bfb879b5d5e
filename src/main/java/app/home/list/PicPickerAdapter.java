/*
 * Supplies a picture picker grid with one tile per path plus one trailing add tile, so 3 paths
 * give 4 tiles and a null list gives only the add tile. Path tiles load through GlideUtils and
 * show a delete badge. A tap on that badge comes back to this adapter, which reports the tile
 * position to the OnPicRemoveListener. setPaths replaces the whole list and redraws the grid.
 */
package app.home.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.adapter.ViewHolder;
import app.image.GlideUtils;

import tracking.ClickTracker;

import com.beltatro.android_m.R;

import java.util.List;

public class PicPickerAdapter extends BaseAdapter implements View.OnClickListener {

    public Context context;
    public List<String> paths;
    public LayoutInflater inflater;
    public OnPicRemoveListener listener;
    /**
     * When the path count reaches this value, the trailing add tile is hidden. The default is 9.
     */
    public int mMaxCount = 9;

    public PicPickerAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
        inflater = LayoutInflater.from(context);
    }

    public void setMaxCount(int count){
        this.mMaxCount = count;
    }

    @Override
    public int getCount() {
        if (paths != null) {
            return paths.size() + 1;
        }
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_pic_picker, parent, false);
        }
        // Reset on each bind because a recycled view may have been hidden as the add tile at the
        // limit.
        convertView.setVisibility(View.VISIBLE);

        ImageView imageView = (ImageView) ViewHolder.findViewCached(convertView, R.id.picImg);
        ImageView deleteView = (ImageView) ViewHolder.findViewCached(convertView, R.id.pic_delete);
        if (paths == null || position == paths.size()) {
            GlideUtils.loadResourceImage(context, imageView,R.mipmap.img_add2);
            // With 9 paths and the default limit, the add tile sits at position 9, which equals
            // mMaxCount, so it is hidden. With 8 paths it is at position 8 and shows.
            if (position == mMaxCount){
                convertView.setVisibility(View.GONE);
            }
            // The add tile never shows a delete badge.
            deleteView.setVisibility(View.INVISIBLE);
        } else {
            String path = paths.get(position);
            StringBuilder builder = new StringBuilder();
            //非 http:// 或 https:// 开头的路径按本地文件加载
            if (path.startsWith("http://") || path.startsWith("https://")){
                builder.append(path);
            }else {
                builder.append("file://").append(path);
            }

            GlideUtils.loadImage(context,imageView,builder.toString());
            deleteView.setVisibility(View.VISIBLE);
            deleteView.setOnClickListener(this);
            // The badge's tag holds the position that onClick reads back, so it is refreshed on
            // each bind as views are recycled.
            deleteView.setTag(position);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        int id = v.getId();
        if (id == R.id.pic_delete) {
            Object tag = v.getTag();
            // The type check guards the cast; a missing tag or listener makes the tap do nothing.
            if (tag != null && tag instanceof Integer && listener != null) {
                int position = (int) tag;
                listener.onRemove(position);
            }

        }
    }

    /**
     * 设置图片
     * @param paths
     */
    public void setPaths(List<String> paths){
        // Keeps the given list itself and redraws all tiles; passing null leaves only the add
        // tile.
        this.paths = paths;
        notifyDataSetChanged();
    }

    public void setListener(OnPicRemoveListener listener) {
        this.listener = listener;
    }

  public interface OnPicRemoveListener {

      public void onRemove(int position);
  }
}
