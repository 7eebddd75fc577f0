package app.editor;

import m3.b_2;

/**
 * Stateless, so creating many instances or sharing one behaves the same.
 */
public final class OpenAdsListener implements b_2 {
    @Override
    public final void a() {
        // Nothing to do when the callback fires.
    }
}
