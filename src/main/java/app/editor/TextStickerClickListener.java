/*
 * Turns the text typed in MainActivity3 into a sticker on the editing canvas. If an interstitial
 * ad is loaded, it shows the ad and sets a StickerAddedTask as the ad's callback. Otherwise, for
 * non-empty text, it snapshots the EditText into a bitmap, wraps it in a new StickerView, adds
 * that view to MainActivity2's static frameLayout and makes it MainActivity3.currentSticker, then
 * finishes the activity.
 */
package app.editor;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.FullScreenAd;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity3;
import teltarix.bestapp.inc_congressphotoeditorandframes.StickerAddedTask;
import teltarix.bestapp.inc_congressphotoeditorandframes.StickerEditTask;

public final class TextStickerClickListener implements View.OnClickListener {
    public final MainActivity3 activity;

    public TextStickerClickListener(MainActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FullScreenAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // The callback is set after show(), and this path neither adds a sticker nor finishes
            // the activity here.
            activity.interstitialAd.setCallback(new StickerAddedTask(activity));
        } else {
            if (!activity.textInput.getText().toString().isEmpty()) {
                ImageView stickerImageView = new ImageView(activity);
                // The cursor and background are cleared before the drawing cache is built, so
                // neither appears in the sticker image.
                activity.textInput.setCursorVisible(false);
                activity.textInput.setBackgroundResource(android.R.color.transparent);
                activity.textInput.buildDrawingCache();
                Bitmap stickerBitmap = activity.textInput.getDrawingCache();
                stickerImageView.setImageBitmap(stickerBitmap);
                MainActivity3.textBitmap = MainActivity3.viewToBitmap(stickerImageView);
                MainActivity3.textBitmap = MainActivity3.processBitmap(stickerBitmap);
                StickerView newStickerView = new StickerView(activity);
                newStickerView.setBitmap(MainActivity3.textBitmap);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, Gravity.CENTER);
                // frameLayout is static, so MainActivity2's layout must already exist when this
                // runs.
                MainActivity2.frameLayout.addView(newStickerView, layoutParams);

                StickerView previousSticker = MainActivity3.currentSticker;
                // Only one sticker stays in edit mode: the previous one is switched off before the
                // new one is switched on.
                if (previousSticker != null) previousSticker.setInEdit(false);

                MainActivity3.currentSticker = newStickerView;
                newStickerView.setInEdit(true);
                newStickerView.setOperationListener(new StickerEditTask(newStickerView));
            }
            // Runs for empty text too, so an empty input closes the screen without adding a
            // sticker.
            activity.finish();
        }
    }
}
