/*
 * Plain data holders with no logic of their own. FileIndex pairs a file descriptor and a length
 * with a map from integer positions to long offsets. The nested FileNode forms a tree of titled,
 * sized entries, and ItemDetails carries text fields for one item. All fields are public and
 * filled in by callers.
 */
package app.index;

import android.os.ParcelFileDescriptor;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileIndex {

    public ParcelFileDescriptor descriptor;
    public long length;
    /**
     * hasOffset tests only whether a key is present, not which offset is stored for it.
     */
    public final Map<Integer, Long> offsets = new ArrayMap<>();

    public boolean hasOffset(final int position) {
        return offsets.containsKey(position);
    }

    public static class FileNode {

        public String title;
        public long size;
        public long timestamp;

        /**
         * Starts empty, so hasChildren is false until a child is added. getChildren returns this
         * same list, so changes made through it change the node.
         */
        public List<FileNode> children = new ArrayList<>();

        public List<FileNode> getChildren() {
            return children;
        }

        public long getSize() {
            return size;
        }

        public String getTitle() {
            return title;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }
    }

    /**
     * Every field is a String left null until a caller sets it.
     */
    public static class ItemDetails {
        public String itemId;
        public String name;
        public String imageUrl;
        public String price;
        public String code;
        public String remark;
        public String brand;
        public String category;

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getCode() {
            return code;
        }

        public String getRemark() {
            return remark;
        }

        public String getBrand() {
            return brand;
        }

        public String getCategory() {
            return category;
        }

        public String getItemId() {
            return itemId;
        }

    }
}
