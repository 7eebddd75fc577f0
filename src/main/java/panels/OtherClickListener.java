package panels;

import android.view.View;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

/**
 * The E frames panel's X: removes the frame shown in imageView2.
 */
public final class OtherClickListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public OtherClickListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.imageView2.setImageBitmap(null);
    }
}
