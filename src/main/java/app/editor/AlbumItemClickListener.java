/*
 * Decodes the full image file at the tapped position into a Bitmap, stores it in
 * BitmapStore.instance.selectedBitmap and starts MainActivity6.
 */
package app.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import store.BitmapStore;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity6;

public final class AlbumItemClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    public AlbumItemClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The path is read at click time, so it follows the list's content then, not at bind time.
        String imagePath = adapter.paths.get(position);
        // decodeFile returns null when the file can't be decoded, and that null is stored
        // unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        BitmapStore.instance.selectedBitmap = bitmap;
        Context context = adapter.activity;
        context.startActivity(new Intent(context, MainActivity6.class));
    }
}
