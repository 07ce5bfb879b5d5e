// Stand-in for the PhotoPicker library (me.iwf.photopicker): reads the device's images from the media store, grouped into albums.
package me.iwf.photopicker.utils;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.iwf.photopicker.entity.AlbumFolder;
import me.iwf.photopicker.entity.PhotoEntity;

public final class PhotoDirsLoader {
    public static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    public static final String ALL_PHOTOS = "所有图片";

    private PhotoDirsLoader() {
    }

    /**
     * The first album always holds every image (it may be empty); one album per bucket follows.
     * GIFs are included only when args has SHOW_GIF true.
     */
    public static void getPhotoDirs(Context context, Bundle args, AlbumCallback callback) {
        AlbumFolder all = new AlbumFolder(ALL_PHOTOS);
        Map<String, AlbumFolder> buckets = new LinkedHashMap<>();
        boolean showGif = args != null && args.getBoolean(EXTRA_SHOW_GIF);
        String mimeType = MediaStore.Images.Media.MIME_TYPE;
        String selection = mimeType + "=? or " + mimeType + "=?" + (showGif ? " or " + mimeType + "=?" : "");
        String[] selectionArgs = showGif
                ? new String[] {"image/jpeg", "image/png", "image/gif"}
                : new String[] {"image/jpeg", "image/png"};
        // The query runs on the calling thread and the callback fires before this method returns,
        // unlike the library, which loads through a LoaderManager in the background.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                selection, selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PhotoEntity photo = new PhotoEntity(cursor.getInt(0), cursor.getString(1));
                AlbumFolder folder = buckets.get(cursor.getString(2));
                if (folder == null) {
                    folder = new AlbumFolder(cursor.getString(3));
                    buckets.put(cursor.getString(2), folder);
                }
                folder.getPhotos().add(photo);
                all.getPhotos().add(photo);
            }
            cursor.close();
        }
        ArrayList<AlbumFolder> folders = new ArrayList<>();
        folders.add(all);
        folders.addAll(buckets.values());
        callback.onAlbumsLoaded(folders);
    }
}
