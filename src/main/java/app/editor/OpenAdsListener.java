package app.editor;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless, so creating many instances or sharing one behaves the same.
 */
public final class OpenAdsListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
        // Nothing to do when the callback fires.
    }
}
