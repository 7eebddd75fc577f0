package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;

import ads.FullScreenAd;
import app.editor.FinishDialogListener;
import app.editor.ImagePickClickListener;
import app.editor.MainActivityCallback;
import app.editor.TimedAction1ClickListener;
import app.editor.TimedAction2ClickListener;
import app.editor.TimedAction3ClickListener;
import base.ActivityHost;
import images.ImageStore;
import picker.PickerBuilder;
import store.BitmapStore;

/**
 * Home screen: a preview of the chosen photo and four controls (choose photo, frames, saved,
 * share app).
 */
public class MainActivity extends ActivityHost {
    /**
     * Null until the load callback reports success; MainActivityCallback sets it.
     */
    public FullScreenAd interstitialAd;
    public ImageView preview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FullScreenAd.load(this, getString(R.string.Interstitial_ad), new AdRequest.Builder().build(), new MainActivityCallback(this));
        preview = findViewById(R.id.preview);
        if (ImageStore.current != null) preview.setImageBitmap(ImageStore.current.bitmap);
        // Each control animates its icon; the listeners get the icon, the whole control takes the tap.
        findViewById(R.id.choosePhoto).setOnClickListener(new ImagePickClickListener(this, (ImageView) findViewById(R.id.choosePhotoIcon)));
        findViewById(R.id.frames).setOnClickListener(new TimedAction1ClickListener(this, (ImageView) findViewById(R.id.framesIcon)));
        findViewById(R.id.saved).setOnClickListener(new TimedAction2ClickListener(this, (ImageView) findViewById(R.id.savedIcon)));
        findViewById(R.id.shareApp).setOnClickListener(new TimedAction3ClickListener(this, (ImageView) findViewById(R.id.shareAppIcon)));
        checkConnection(new FinishDialogListener(this, 0));
    }

    /**
     * Request 2404 is the photo picker's (PickerSession). A cancelled result changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 2404 || resultCode != RESULT_OK) return;
        Bitmap bitmap = PickerBuilder.finish(data);
        if (bitmap == null) return;
        ImageStore.current = new ImageStore(bitmap);
        BitmapStore.instance.backgroundBitmap = bitmap;
        preview.setImageBitmap(bitmap);
    }
}
