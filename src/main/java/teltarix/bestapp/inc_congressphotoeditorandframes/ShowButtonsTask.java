package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.view.View;

import androidx.fragment.app.s_2;

/**
 * Shows the main button row and hides the shortcut row in one step.
 */
public final class ShowButtonsTask extends s_2 {
    public final MainActivity2 activity;

    @Override
    public final void g() {
        activity.buttonsLayout.setVisibility(View.VISIBLE);
        activity.shortcutLayout.setVisibility(View.GONE);
    }

    public ShowButtonsTask(MainActivity2 activity) {
        this.activity = activity;
    }
}
