/*
 * Click handler that empties the held MainActivity2's imageView0 by setting a null bitmap,
 * whichever view raised the click.
 */
package app.editor;

import android.view.View;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

public final class ClearSecondImageListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public ClearSecondImageListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.imageView0.setImageBitmap(null);
    }
}
