/*
 * Grid of image cells that fills each cell according to its URL and attaches click handling. The
 * literal "share_camera" marks a placeholder cell that shows the loading drawable and, when
 * imageClickListener is set, gets that listener. Web URLs load through GlideUtils and anything
 * else is decoded as a local file at reduced size. Listeners are read when bindImageClick runs, so
 * they must be set before it.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.beltatro.android_m.R;

import app.image.GlideUtils;

import java.util.List;

public class ShareNineGridLayou extends NineGridLayout{

    public ShareNineGridLayou(Context context) {
        super(context);
    }

    public ShareNineGridLayou(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void displayImage(int i, RatioImageView imageView, String url) {
        if (url.equals("share_camera")){
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.timeline_image_loading));
        }else if (url.startsWith("http://") || url.startsWith("https://")) {
            GlideUtils.loadImage(context, imageView, url);
        } else {
            // RGB_565 stores two bytes per pixel instead of four, halving bitmap memory.
            BitmapFactory.Options localOptions = new BitmapFactory.Options();
            localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            int cellWidth = imageView.getWidth();
            // The first decode with inJustDecodeBounds only fills outWidth and outHeight without
            // loading pixels.
            localOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(url, localOptions);
            int imageHeight = localOptions.outHeight;
            int imageWidth = localOptions.outWidth;
            // Subsamples by how many cell widths fit in the longer side, using integer division: a
            // 4000 × 3000 photo in a 500 px cell gives 8.
            if (imageHeight > imageWidth) {
                localOptions.inSampleSize = (imageHeight / cellWidth);
            } else {
                localOptions.inSampleSize = (imageWidth / cellWidth);
            }
            localOptions.inJustDecodeBounds = false;
            imageView.setImageBitmap(BitmapFactory.decodeFile(url, localOptions));
        }
    }
    public View.OnClickListener imageClickListener;
    public void setImageViewClick(View.OnClickListener onCheckListener) {
        imageClickListener = onCheckListener;

    }

    public ImageActionListener actionListener;
    public void setOnImageViewClickDeleteListener(ImageActionListener actionListener) {
        this.actionListener = actionListener;
    }
    @Override
    public void bindImageClick(final int index, String url, List<String> pathList, ImageView imageView) {


        if (url.equals("share_camera")){

            // A placeholder cell without imageClickListener falls through and gets the same
            // handlers as a normal image.
            if (imageClickListener!=null){
                imageView.setOnClickListener(imageClickListener);
                return;
            }

        }
        if(actionListener!=null){
            // Each listener captures this cell's index, so the callback reports which image was
            // touched.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionListener.onImageClick(view,index);
                }
            });
            imageView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    actionListener.onImageLongClick(view,index);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    /**
     * Callbacks for ordinary cells, each given the cell's index in the grid.
     */
    public interface ImageActionListener {
        /**
         * 图片单击事件
         *
         * @param view VIEW
         * @param position 位置
         */
        void onImageClick(View view, int position);

        /**
         * 图片长按事件
         *
         * @param view VIEW
         * @param position 位置
         */
        void onImageLongClick(View view, int position);

    }
}
