// Stand-in for the PhotoPicker library (me.iwf.photopicker): one image of the device's media store.
package me.iwf.photopicker.entity;

public class PhotoEntity {
    private final int id;
    private final String path;

    public PhotoEntity(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
