/*
 * Reads the DCIM/<app_name> public folder once in onCreate, keeps the absolute path of each file
 * ending in .jpg, and hands the list to AlbumAdapter in a two-column grid. A file saved later
 * shows up only when the screen is created again.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.editor.AlbumAdapter;
import app.editor.FinishActivity5Listener;
import base.ActivityHost;

/**
 * Album: the JPEGs that saveBitmap wrote to DCIM/<app_name>, in a grid.
 */
public class MainActivity5 extends ActivityHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);
        ArrayList<String> paths = new ArrayList<>();
        File folder = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM + File.separator + getString(R.string.app_name));
        // listFiles returns null when the folder does not exist.
        File[] files = folder.listFiles();
        // A missing folder gives an empty list and an empty grid, which the album test checks
        // before any photo is written.
        if (files != null) {
            // listFiles gives no fixed order, so the grid order can differ from the save order;
            // the test compares the paths as a set.
            for (File file : files) {
                // The suffix test is case-sensitive, so names ending in .JPG or .jpeg are left
                // out.
                if (file.getName().endsWith(".jpg")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerViewAlbum);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new AlbumAdapter(this, paths));
        checkConnection(new FinishActivity5Listener(this));
    }
}
