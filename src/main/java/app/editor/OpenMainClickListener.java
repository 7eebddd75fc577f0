/*
 * Starts MainActivity from MainActivity4 on a tap and then passes the activity to l_2.b, without
 * finishing MainActivity4 here.
 */
package app.editor;

import android.content.Intent;
import android.view.View;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity4;

public final class OpenMainClickListener implements View.OnClickListener {
    public final MainActivity4 activity;

    public OpenMainClickListener(MainActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        com.google.android.gms.internal.ads.l_2.b(activity);
    }
}
