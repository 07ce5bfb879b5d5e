// Stand-in for the PhotoPicker library (me.iwf.photopicker): receives the albums PhotoDirsLoader found.
package me.iwf.photopicker.utils;

import java.util.List;

import me.iwf.photopicker.entity.AlbumFolder;

public interface AlbumCallback {
    void onAlbumsLoaded(List<AlbumFolder> folders);
}
