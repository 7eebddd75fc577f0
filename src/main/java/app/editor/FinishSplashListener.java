/*
 * Dialog button handler that finishes the held Splash_Activity1. Neither the dialog nor the button
 * index is read, so every button wired to it closes it.
 */
package app.editor;

import android.content.DialogInterface;

import teltarix.bestapp.inc_congressphotoeditorandframes.Splash_Activity1;

public final class FinishSplashListener implements DialogInterface.OnClickListener {
    public final Splash_Activity1 splash;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        splash.finish();
    }

    public FinishSplashListener( Splash_Activity1 splash) {
        this.splash = splash;
    }
}
