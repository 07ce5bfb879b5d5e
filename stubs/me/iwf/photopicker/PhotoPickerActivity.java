// Stand-in for the PhotoPicker library (me.iwf.photopicker): lists the device's images and returns the chosen paths.
package me.iwf.photopicker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.AlbumFolder;
import me.iwf.photopicker.utils.AlbumCallback;
import me.iwf.photopicker.utils.PhotoDirsLoader;

/**
 * Images of every album, newest first; up to MAX_COUNT (default 9) can be checked. "完成" returns
 * RESULT_OK with the checked paths under SELECTED_PHOTOS. There is no camera entry.
 */
public class PhotoPickerActivity extends AppCompatActivity implements AlbumCallback {
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String EXTRA_SHOW_GIF = PhotoDirsLoader.EXTRA_SHOW_GIF;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    private final List<String> paths = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 9);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Rows show each image's path as text in a checkable list, unlike the library's grid of
        // thumbnails.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listView.getCheckedItemCount() > maxCount) {
                listView.setItemChecked(position, false);
            }
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ArrayList<String> selected = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                if (listView.isItemChecked(i)) {
                    selected.add(paths.get(i));
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_SELECTED_PHOTOS, selected));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
        PhotoDirsLoader.getPhotoDirs(this, getIntent().getExtras(), this);
    }

    @Override
    public void onAlbumsLoaded(List<AlbumFolder> folders) {
        paths.clear();
        // Only the first album, holding all images, is listed, and there is no way to switch
        // albums as in the library.
        paths.addAll(folders.get(0).getImagePaths());
        ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
    }

    public boolean isShowGif() {
        return getIntent().getBooleanExtra(EXTRA_SHOW_GIF, false);
    }
}
