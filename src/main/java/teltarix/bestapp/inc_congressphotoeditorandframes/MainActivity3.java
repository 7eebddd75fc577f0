package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;

import ads.FullScreenAd;
import app.editor.AlignClickListener;
import app.editor.ColorAdapter;
import app.editor.FinishDialogListener;
import app.editor.PanelToggleListener;
import app.editor.StickerCallback;
import app.editor.StickerView;
import app.editor.TextStickerClickListener;
import base.ActivityHost;

/**
 * Text screen: the typed text, in the chosen colour and alignment, becomes a sticker on the
 * editor's frame (MainActivity2.frameLayout).
 */
public class MainActivity3 extends ActivityHost {
    /** The newest text sticker, the one in edit mode. */
    @SuppressLint({"StaticFieldLeak"})
    public static StickerView currentSticker;
    public static Bitmap textBitmap;

    public final int[] colors = new int[]{R.color.text_black, R.color.text_white, R.color.text_red,
            R.color.text_orange, R.color.text_yellow, R.color.text_green, R.color.text_blue,
            R.color.text_purple};

    public EditText textInput;
    public ImageView alignIcon;
    /** 0 left, 1 centre, 2 right. */
    public int alignment = 0;
    public View toolsPanel;
    public View optionsPanel;
    public View stylePanel;
    /** Null until a load succeeds; a failed load sets it back to null. */
    public FullScreenAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        checkConnection(new FinishDialogListener(this, 1));

        textInput = findViewById(R.id.textinput);
        alignIcon = findViewById(R.id.alignicon);
        toolsPanel = findViewById(R.id.toolspanel);
        optionsPanel = findViewById(R.id.optionspanel);
        stylePanel = findViewById(R.id.stylepanel);

        FullScreenAd.load(this, getString(R.string.Interstitial_ad), new AdRequest.Builder().build(), new StickerCallback(this));

        RecyclerView colorList = findViewById(R.id.colorlist);
        colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorList.setAdapter(new ColorAdapter(this, colors, textInput));

        alignIcon.setOnClickListener(new AlignClickListener(this));
        PanelToggleListener toggle = new PanelToggleListener(this, 0);
        findViewById(R.id.openoptions).setOnClickListener(toggle);
        findViewById(R.id.closeoptions).setOnClickListener(toggle);
        findViewById(R.id.done).setOnClickListener(new TextStickerClickListener(this));
    }

    /**
     * Draws the view into a new bitmap. A view not laid out yet is measured at its wanted size and
     * laid out first; an empty view gives a 1x1 bitmap.
     */
    public static Bitmap viewToBitmap(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Returns the bitmap cut to the smallest rectangle holding every pixel that is not
     * fully transparent. A bitmap with no such pixel is kept whole.
     */
    public static Bitmap processBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if ((pixels[y * width + x] >>> 24) != 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        if (right < 0) {
            left = 0;
            top = 0;
            right = width - 1;
            bottom = height - 1;
        }
        // A mutable source, such as the drawing cache its view reuses and frees, is always copied.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
