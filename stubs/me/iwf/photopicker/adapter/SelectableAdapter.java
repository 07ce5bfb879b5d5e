// Stand-in for the PhotoPicker library (me.iwf.photopicker): a RecyclerView adapter over the images of one album, keeping the selection.
package me.iwf.photopicker.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.AlbumFolder;
import me.iwf.photopicker.entity.PhotoEntity;

public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<AlbumFolder> photoDirectories = new ArrayList<>();
    protected List<PhotoEntity> selectedPhotos = new ArrayList<>();
    protected int currentDirectoryIndex = 0;

    /**
     * The images of the current album.
     */
    public List<PhotoEntity> getCurrentPhotos() {
        return photoDirectories.get(currentDirectoryIndex).getPhotos();
    }

    public List<String> getImagePaths() {
        return photoDirectories.get(currentDirectoryIndex).getImagePaths();
    }

    public void setFolderPosition(int directoryIndex) {
        currentDirectoryIndex = directoryIndex;
    }

    public boolean isSelected(PhotoEntity photo) {
        return selectedPhotos.contains(photo);
    }

    /**
     * Selects the photo, or deselects it when it was selected.
     */
    public void toggleSelection(PhotoEntity photo) {
        if (!selectedPhotos.remove(photo)) {
            selectedPhotos.add(photo);
        }
    }

    public int getSelectedItemCount() {
        return selectedPhotos.size();
    }

    /**
     * Clears the selection.
     */
    public void clear() {
        selectedPhotos.clear();
    }
}
