/*
 * Click handler that empties the held MainActivity2's imageView4 by setting a null bitmap,
 * whichever view raised the click.
 */
package app.editor;

import android.view.View;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

public final class ClearMainImageListener implements View.OnClickListener {
    public final MainActivity2 activity;

    @Override
    public final void onClick(View view) {
        activity.imageView4.setImageBitmap(null);
    }

    public ClearMainImageListener(MainActivity2 activity) {
        this.activity = activity;
    }
}
