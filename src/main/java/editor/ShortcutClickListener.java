package editor;

import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import anim.AnimationHelper;
import app.editor.StickerAdapter;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity3;
import teltarix.bestapp.inc_congressphotoeditorandframes.SaveBitmapTask;

/**
 * "Save": captures the frame without sticker borders, saves it through SaveBitmapTask (after the
 * interstitial when one is loaded) and swaps the tool row for the shortcut row. Callers pass
 * branch 0, the only one written.
 */
public final class ShortcutClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final Button button;
    public final int actionType;

    public ShortcutClickListener(MainActivity2 activity, Button button, int actionType) {
        this.activity = activity;
        this.button = button;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        AnimatorSet animatorSet = AnimationHelper.createBounceAnimator(button);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

        // Stickers leave edit mode first, so their border and corners stay out of the picture.
        if (StickerAdapter.sticker != null) StickerAdapter.sticker.setInEdit(false);
        if (MainActivity3.currentSticker != null) MainActivity3.currentSticker.setInEdit(false);

        MainActivity2.frameLayout.setDrawingCacheEnabled(true);
        MainActivity2.frameLayout.buildDrawingCache();
        MainActivity2.frameLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // A copy: the cache is redrawn or dropped when the frame changes before the task runs.
        Bitmap bitmap = Bitmap.createBitmap(MainActivity2.frameLayout.getDrawingCache());
        MainActivity2.frameLayout.setDrawingCacheEnabled(false);

        SaveBitmapTask task = new SaveBitmapTask(activity, bitmap);
        activity.runAfterAd(task);
        activity.buttonsLayout.setVisibility(View.GONE);
        activity.shortcutLayout.setVisibility(View.VISIBLE);
    }
}
