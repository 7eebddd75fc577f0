package editor;

import android.content.Intent;
import android.view.View;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

/**
 * Shortcut row "Home": opens the home screen. Callers pass branch 0, the only one written.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final int actionType;

    public HomeClickListener(MainActivity2 activity, int actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
