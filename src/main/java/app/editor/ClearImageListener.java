/*
 * Click handler that clears the held MainActivity2's imageView3 by giving it a null bitmap. The
 * clicked view is not read.
 */
package app.editor;

import android.view.View;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

public final class ClearImageListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public ClearImageListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.imageView3.setImageBitmap(null);
    }
}
