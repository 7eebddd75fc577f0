/*
 * Reads BitmapStore.instance.selectedBitmap once, when the screen is created, shows it, and runs
 * the connection check with FinishActivity6Listener.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.os.Bundle;
import android.widget.ImageView;

import app.editor.FinishActivity6Listener;
import base.ActivityHost;
import store.BitmapStore;

/**
 * Viewer: shows the photo the album put in BitmapStore.
 */
public class MainActivity6 extends ActivityHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);
        ImageView imageView = findViewById(R.id.imageView);
        // The album must store the bitmap before starting this screen; a null field leaves the
        // view empty.
        imageView.setImageBitmap(BitmapStore.instance.selectedBitmap);
        checkConnection(new FinishActivity6Listener(this));
    }
}
