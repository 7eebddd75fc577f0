package app.editor;

import android.app.Activity;
import android.view.View;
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
            Activity targetX = (Splash_Activity1) target;
            targetX.finish();
        } else {
            MainActivity3 targetX = (MainActivity3) target;
            ((InputMethodManager) targetX.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            // 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard stays down after the panel
            // switch.
            targetX.getWindow().setSoftInputMode(3);
            // 8 is GONE and 0 is VISIBLE. Opening the options panel also hides the style panel.
            // Closing it only brings back the tools panel and leaves the style panel as it is.
            if (targetX.optionsPanel.getVisibility() == 8) {
                targetX.optionsPanel.setVisibility(0);
                targetX.toolsPanel.setVisibility(8);
                targetX.stylePanel.setVisibility(8);
            } else {
                targetX.optionsPanel.setVisibility(8);
                targetX.toolsPanel.setVisibility(0);
            }
        }
    }
}
