// Stand-in for the PhotoPicker library (me.iwf.photopicker): an album (media store bucket) and its images, newest first.
package me.iwf.photopicker.entity;

import java.util.ArrayList;
import java.util.List;

public class AlbumFolder {
    private final String name;
    private final List<PhotoEntity> photos = new ArrayList<>();
    private String cover;

    public AlbumFolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The list itself, so images added to it belong to the album.
     */
    public List<PhotoEntity> getPhotos() {
        return photos;
    }

    public List<String> getImagePaths() {
        List<String> paths = new ArrayList<>(photos.size());
        for (PhotoEntity photo : photos) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    /**
     * The cover set last, else the first image, or null for an empty album.
     */
    public String getCoverPath() {
        if (cover != null) {
            return cover;
        }
        return photos.isEmpty() ? null : photos.get(0).getPath();
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
