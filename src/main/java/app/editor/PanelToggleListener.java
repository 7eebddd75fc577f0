package app.editor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import base.ActivityHost;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity3;
import teltarix.bestapp.inc_congressphotoeditorandframes.Splash_Activity1;

public final class PanelToggleListener implements View.OnClickListener {
    public final ActivityHost target;
    public final int kind;

    public PanelToggleListener(ActivityHost target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // A nonzero kind requires a Splash_Activity1 target; zero requires MainActivity3. A wrong
        // pairing throws ClassCastException.
        if (kind != 0) {
            Activity activity = (Splash_Activity1) target;
            activity.finish();
        } else {
            MainActivity3 activity = (MainActivity3) target;
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            // The keyboard stays down after the panel switch.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Opening the options panel also hides the style panel.
            // Closing it only brings back the tools panel and leaves the style panel as it is.
            if (activity.optionsPanel.getVisibility() == View.GONE) {
                activity.optionsPanel.setVisibility(View.VISIBLE);
                activity.toolsPanel.setVisibility(View.GONE);
                activity.stylePanel.setVisibility(View.GONE);
            } else {
                activity.optionsPanel.setVisibility(View.GONE);
                activity.toolsPanel.setVisibility(View.VISIBLE);
            }
        }
    }
}
