/*
 * Lists album folders. Each row shows the folder's cover image, loaded from a file URI, and a
 * title built from the folder name and photo count. Rows are recycled through a holder kept in the
 * view tag.
 */
package app.home.list;

import com.bumptech.glide.Glide;

import me.iwf.photopicker.entity.AlbumFolder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;

import java.util.ArrayList;
import java.util.List;

public class GroupPreviewAdapter extends BaseAdapter {
    public List<AlbumFolder> items = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;

    public GroupPreviewAdapter(Context context, List<AlbumFolder> items) {
        this.context=context;
        this.items=items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AlbumFolder getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each folder's hashCode, so equal folders may share an id.
        return items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder imageViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.album_select_folderitem, parent,false);
            imageViewHolder = new ImageViewHolder(convertView);
            convertView.setTag(imageViewHolder);
        }
        // The holder is always read back from the tag, whether the row was just inflated or
        // recycled.
        imageViewHolder = (ImageViewHolder)convertView.getTag();
        AlbumFolder item = items.get(position);
        imageViewHolder.bind(item);
        return convertView;
    }

    private class ImageViewHolder {
        public ImageView image;
        public TextView title;

        public ImageViewHolder(View view) {
            this.image = (ImageView) view.findViewById(R.id.iv_image);
            this.title = (TextView) view.findViewById(R.id.tv_title);
        }

        public void bind(AlbumFolder item) {
            // Binding is skipped for a finishing Activity, while any other kind of context always
            // binds. A skipped recycled row keeps its previous content.
            if(!(context instanceof Activity)||!((Activity)context).isFinishing()) {

                String uri = "file://" + item.getCoverPath();

                Glide.with(context)
                        .load(uri)
                        .into(image);
                // The photo count is passed as a string. For example, folder "Camera" with 12
                // photos passes "Camera" and "12" into the format.
                String name = String.format(context.getString(R.string.picture_max_single_tips), item.getName(), item.getPhotos().size() + "");
                title.setText(name);
            }
        }
    }


}
