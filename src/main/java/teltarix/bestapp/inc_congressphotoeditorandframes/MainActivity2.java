/*
 * Runs the photo editing screen. On create it warns when there is no network, binds the layout's
 * views, loads a banner and starts loading an interstitial ad, fills horizontal RecyclerViews with
 * sticker, frame, filter and overlay drawables, and hands each button to a listener built with
 * this activity. Tool panels open and close through togglePanel, which hides every listed panel
 * view before showing the requested one inside frameLayout2. Actions that should wait for an ad go
 * through runAfterAd as FullScreenContentCallback tasks such as SaveBitmapTask, ShareImageTask,
 * ShowButtonsTask and OpenMainActivity5Task, and saving ends in saveBitmap. The static frameLayout
 * and imageView1 let other classes reach the editing area without an instance.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.Random;

import actions.IndexedClickListener;
import adbase.LoadFailure;
import anim.AnimationHelper;
import ads.AdLoadListener;
import ads.FullScreenAd;
import app.editor.StickerView;
import base.ActivityHost;
import app.editor.ClearImageListener;
import app.editor.ClearMainImageListener;
import app.editor.ClearSecondImageListener;
import editor.EditClickListener;
import editor.FilterAdapter;
import app.editor.FinishActivity2Listener;
import app.editor.FrameAdapter2;
import editor.GlareClickListener;
import editor.HomeClickListener;
import app.editor.ImageAdapter;
import editor.MediaScanListener;
import app.editor.MenuToggleListener;
import app.editor.MultiActionClickListener;
import editor.ActionClickListener;
import editor.ShareClickListener;
import editor.ShortcutClickListener;
import app.editor.StickerAdapter;
import app.editor.ToggleBottomMenuListener;
import app.editor.ToggleMenuClickListener;
import app.editor.ToggleSideMenuListener;
import editor.ControlClickListener;
import editor.OverlayClickListener;
import editor.EffectClickListener;
import images.ImageStore;
import panels.OtherClickListener;
import touch.ImageTouchListener;

public class MainActivity2 extends ActivityHost {
    /**
     * Static so other classes can reach it without an activity reference; it is null until
     * onCreate assigns it, and every later onCreate replaces it with that instance's view.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static ImageView imageView1 = null;
    /**
     * ShareImageTask reads this static container and captures its drawing cache as the picture to
     * share.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static FrameLayout frameLayout = null;

    public final FragmentManager fm = getSupportFragmentManager();
    public ImageView imageView0;
    public ImageView imageView2;
    public ImageView imageView3;
    public ImageView imageView4;
    public ImageView overlayImage;
    public RecyclerView recyclerView0;
    public RecyclerView recyclerView1;
    public RecyclerView recyclerView10;
    public RecyclerView recyclerView2;
    public RecyclerView recyclerView3;
    public RecyclerView recyclerView4;
    public Button glareButton;
    public LinearLayout glareLayout;
    public LinearLayout controlLayout;
    public Button controlButton;
    public LinearLayout threeDLayout;
    public Button threeDButton;
    public LinearLayout otherLayout;
    public Button otherButton;
    public RecyclerView overlayRecyclerView;
    public LinearLayout overLayout;
    public Button overButton;

    /**
     * Set by the success callback in loadInterstitialAd and reset to null by its failure callback;
     * runAfterAd checks it to decide whether to show an ad first.
     */
    public FullScreenAd interstitialAd;
    /**
     * Thirty drawables in three runs of ten (hearts, bubbles, glasses), handed in this order to
     * the birth stickers' StickerAdapter.
     */
    public final int[] birth_stickers = new int[]{
            R.drawable.birth_heart1, R.drawable.birth_heart2, R.drawable.birth_heart3,
            R.drawable.birth_heart4, R.drawable.birth_heart5, R.drawable.birth_heart6,
            R.drawable.birth_heart7, R.drawable.birth_heart8, R.drawable.birth_heart9,
            R.drawable.birth_heart10, R.drawable.birth_bubble1, R.drawable.birth_bubble2,
            R.drawable.birth_bubble3, R.drawable.birth_bubble4, R.drawable.birth_bubble5,
            R.drawable.birth_bubble6, R.drawable.birth_bubble7, R.drawable.birth_bubble8,
            R.drawable.birth_bubble9, R.drawable.birth_bubble10, R.drawable.birth_glass1,
            R.drawable.birth_glass2, R.drawable.birth_glass3, R.drawable.birth_glass4,
            R.drawable.birth_glass5, R.drawable.birth_glass6, R.drawable.birth_glass7,
            R.drawable.birth_glass8, R.drawable.birth_glass9, R.drawable.birth_glass10};
    /**
     * Thirty general stickers for recyclerView10, whose StickerAdapter is also given closeButton2.
     */
    public final int[] stickers = new int[]{R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s4, R.drawable.s5, R.drawable.s6,
            R.drawable.s7, R.drawable.s8, R.drawable.s9, R.drawable.s10, R.drawable.s11, R.drawable.s12, R.drawable.s13, R.drawable.s14, R.drawable.s15,
            R.drawable.s16, R.drawable.s17, R.drawable.s18, R.drawable.s19, R.drawable.s20, R.drawable.s21,
            R.drawable.s22, R.drawable.s23, R.drawable.s24, R.drawable.s25, R.drawable.s26, R.drawable.s27, R.drawable.s28, R.drawable.s29, R.drawable.s30};
    /**
     * Thirteen frames for recyclerView1; their FrameAdapter2 is given imageView0.
     */
    public final int[] a3d_frames = new int[]{R.drawable.a3d1, R.drawable.a3d2, R.drawable.a3d3, R.drawable.a3d4, R.drawable.a3d5, R.drawable.a3d6,
            R.drawable.a3d7, R.drawable.a3d8, R.drawable.a3d9, R.drawable.a3d10, R.drawable.a3d11, R.drawable.a3d12, R.drawable.a3d13};
    /**
     * Thirty-three frames for recyclerView2; their FrameAdapter2 is given imageView2.
     */
    public final int[] e_frames = new int[]{R.drawable.e1, R.drawable.e2, R.drawable.e3, R.drawable.e4, R.drawable.e5, R.drawable.e6,
            R.drawable.e7, R.drawable.e8, R.drawable.e9, R.drawable.e10, R.drawable.e11, R.drawable.e12, R.drawable.e13, R.drawable.e14, R.drawable.e15,
            R.drawable.e16, R.drawable.e17, R.drawable.e18, R.drawable.e19, R.drawable.e20, R.drawable.e21,
            R.drawable.e22, R.drawable.e23, R.drawable.e24, R.drawable.e25, R.drawable.e26, R.drawable.e27, R.drawable.e28, R.drawable.e29, R.drawable.e30,
            R.drawable.e31, R.drawable.e32, R.drawable.e33};
    /**
     * Six frames for recyclerView3; their FrameAdapter2 is given imageView3. The run goes from g5
     * straight to g7.
     */
    public final int[] g_frames = new int[]{R.drawable.g1, R.drawable.g2, R.drawable.g3, R.drawable.g4, R.drawable.g5,
            R.drawable.g7};
    /**
     * Twenty entries of the same fil1 drawable, so FilterAdapter receives twenty items that all
     * use one resource.
     */
    public final int[] filt = new int[]{R.drawable.fil1, R.drawable.fil1, R.drawable.fil1, R.drawable.fil1, R.drawable.fil1, R.drawable.fil1,
            R.drawable.fil1, R.drawable.fil1, R.drawable.fil1, R.drawable.fil1, R.drawable.fil1, R.drawable.fil1,
            R.drawable.fil1, R.drawable.fil1, R.drawable.fil1, R.drawable.fil1, R.drawable.fil1, R.drawable.fil1,
            R.drawable.fil1, R.drawable.fil1,};
    /**
     * Twenty overlay drawables for overlayRecyclerView, whose ImageAdapter is also given
     * imageView4 and seekBar2.
     */
    public final int[] o_frames = new int[]{
            R.drawable.o1, R.drawable.o2, R.drawable.o3, R.drawable.o4, R.drawable.o5, R.drawable.o6,
            R.drawable.o7, R.drawable.o8, R.drawable.o9, R.drawable.o10, R.drawable.o11, R.drawable.o12,
            R.drawable.o13, R.drawable.o14, R.drawable.o15, R.drawable.o16, R.drawable.o17, R.drawable.o18,
            R.drawable.o19, R.drawable.o20};

    public SeekBar brightnessSeekBar;
    /**
     * Written by ShareImageTask with the captured frameLayout bitmap just before that bitmap is
     * compressed to PNG.
     */
    public Bitmap shareBitmap;
    public LinearLayout seekLayout;
    public SeekBar seekBar2;
    public LinearLayout seekBarLayout2;
    public LinearLayout frameLayout2;
    public LinearLayout buttonsLayout;
    public LinearLayout shortcutLayout;
    public LinearLayout closeLayout1;
    public LinearLayout closeLayout2;
    public Button closeButton1;
    public Button closeButton2;

    @SuppressLint({"ClickableViewAccessibility", "RestrictedApi", "SetWorldReadable"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first; called earlier, they
        // would return null.
        setContentView(R.layout.activity_main2);


        // Throws NullPointerException at startup if getSupportActionBar() returns null, instead of failing later.
        Objects.requireNonNull(getSupportActionBar()).hide();
        // A null active network counts as offline. The dialog cannot be dismissed by back or an
        // outside touch, but onCreate does not stop here and still sets up the whole screen behind
        // it.
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected()) {
            new AlertDialog.Builder(this)
                    .setTitle("Internet Problem")
                    .setMessage("We are not connected to the internet, Please turn on Mobile Data or Wifi to start.")
                    .setPositiveButton("Close", new FinishActivity2Listener(this))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setCancelable(false)
                    .show();

        }
        // These assignments also overwrite the static fields, so from here on the static
        // frameLayout and imageView1 point at this instance's views.
        frameLayout = findViewById(R.id.framelayout);
        frameLayout2 = findViewById(R.id.framelayout2);
        glareLayout = findViewById(R.id.llglare);
        controlLayout = findViewById(R.id.llcontrol);
        otherLayout = findViewById(R.id.llother);
        threeDLayout = findViewById(R.id.ll3d);
        overLayout = findViewById(R.id.llover);
        seekLayout = findViewById(R.id.seekll);
        seekBarLayout2 = findViewById(R.id.llseekbar2);
        imageView0 = findViewById(R.id.imageview0);
        imageView1 = findViewById(R.id.imageview1);
        imageView2 = findViewById(R.id.imageview2);
        imageView3 = findViewById(R.id.imageview3);
        imageView4 = findViewById(R.id.imageview4);
        overlayImage = findViewById(R.id.imageview5);

        recyclerView10 = findViewById(R.id.recyclerview10);
        recyclerView0 = findViewById(R.id.recyclerview0);
        recyclerView1 = findViewById(R.id.recyclerview1);
        recyclerView2 = findViewById(R.id.recyclerview2);
        recyclerView3 = findViewById(R.id.recyclerview3);
        recyclerView4 = findViewById(R.id.recyclerview4);
        overlayRecyclerView = findViewById(R.id.recyclerviewover);

        Button threeDFramesButton = findViewById(R.id.button1);
        Button eFramesButton = findViewById(R.id.button2);
        Button gFramesButton = findViewById(R.id.button4);
        Button saveButton = findViewById(R.id.button5);
        Button filtersButton = findViewById(R.id.button6);
        Button brightnessButton = findViewById(R.id.button7);
        Button textButton = findViewById(R.id.button8);
        Button birthStickersButton = findViewById(R.id.button9);
        Button stickersButton = findViewById(R.id.button10);
        Button overlaysButton = findViewById(R.id.button11);

        glareButton = findViewById(R.id.btnglare);
        otherButton = findViewById(R.id.btnother);
        controlButton = findViewById(R.id.btncontrol);
        closeButton1 = findViewById(R.id.btnclose1);
        closeButton2 = findViewById(R.id.btnclose2);
        threeDButton = findViewById(R.id.btn3d);
        overButton = findViewById(R.id.btnover);

        Button homeButton = findViewById(R.id.home1);
        Button albumButton = findViewById(R.id.album1);
        Button editButton = findViewById(R.id.edit1);
        Button sharesButton = findViewById(R.id.shares);

        brightnessSeekBar = findViewById(R.id.seekbar);
        seekBar2 = findViewById(R.id.seekbar2);
        buttonsLayout = findViewById(R.id.llbtns);
        shortcutLayout = findViewById(R.id.llshort);
        closeLayout1 = findViewById(R.id.llclose1);
        closeLayout2 = findViewById(R.id.llclose2);
        // Only the banner placed in the layout receives the request built below; it is loaded once
        // per onCreate.
        AdView adView = findViewById(R.id.adView2);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getResources().getString(R.string.Banner_ad));
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        StickerView stickerView = new StickerView(this);
        frameLayout.removeView(stickerView);
        // The load is asynchronous, so interstitialAd stays null for a while. Any runAfterAd task
        // triggered before the ad arrives runs at once without an ad.
        loadInterstitialAd();
        // The overlay image starts out with the bitmap held in ImageStore.current, and the touch
        // listener attached below acts on this same view.
        overlayImage.setImageBitmap(ImageStore.current.bitmap);
        // Each picker below pairs a horizontal, non-reversed LinearLayoutManager with an adapter
        // built from one drawable array plus the view or control it is given. togglePanel lists
        // all these RecyclerViews, so only one is shown at a time.
        ImageAdapter overlayAdapter = new ImageAdapter(this, o_frames, imageView4,seekBar2);
        LinearLayoutManager overlayLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        overlayRecyclerView.setLayoutManager(overlayLayoutManager);
        overlayRecyclerView.setAdapter(overlayAdapter);
        overlayImage.setOnTouchListener(new ImageTouchListener());
        // The two sticker sets get different close buttons: closeButton2 goes with the general
        // stickers and closeButton1 with the birth stickers.
        StickerAdapter stickerAdapter = new StickerAdapter(this, stickers, closeButton2);
        LinearLayoutManager stickerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView10.setLayoutManager(stickerLayoutManager);
        recyclerView10.setAdapter(stickerAdapter);

        StickerAdapter birth_stickerAdapter = new StickerAdapter(this, birth_stickers, closeButton1);
        LinearLayoutManager birth_stickerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView0.setLayoutManager(birth_stickerLayoutManager);
        recyclerView0.setAdapter(birth_stickerAdapter);

        // Each of the three frame sets is tied to its own image view: a3d to imageView0, e to
        // imageView2, g to imageView3.
        FrameAdapter2 a3d_frameAdapter = new FrameAdapter2(this, a3d_frames, imageView0);
        LinearLayoutManager a3d_frameLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView1.setLayoutManager(a3d_frameLayoutManager);
        recyclerView1.setAdapter(a3d_frameAdapter);

        FrameAdapter2 e_frameAdapter = new FrameAdapter2(this, e_frames, imageView2);
        LinearLayoutManager e_frameLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView2.setLayoutManager(e_frameLayoutManager);
        recyclerView2.setAdapter(e_frameAdapter);

        FrameAdapter2 g_frameAdapter = new FrameAdapter2(this, g_frames, imageView3);
        LinearLayoutManager g_frameLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView3.setLayoutManager(g_frameLayoutManager);
        recyclerView3.setAdapter(g_frameAdapter);

        // FilterAdapter is the only picker given no view or control, just this activity and the
        // array.
        FilterAdapter filtersAdapter = new FilterAdapter(this, filt);
        LinearLayoutManager filtersLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView4.setLayoutManager(filtersLayoutManager);
        recyclerView4.setAdapter(filtersAdapter);

        // frameResId is passed straight to setImageResource, so the "key" extra carries a drawable
        // resource id. If the extra is missing, 0 is passed.
        int frameResId = getIntent().getIntExtra("key", 0);
        imageView1.setImageResource(frameResId);
        // The progress is set before the listener is attached, so this starting value of 1 does
        // not apply a color filter through the listener below.
        brightnessSeekBar.setProgress(1);
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // white overlay whose alpha follows the progress; no filter above 255
                ColorFilter brightnessFilter = progress <= 255 ? new PorterDuffColorFilter(Color.argb(progress, 255, 255, 255), PorterDuff.Mode.SRC_OVER) : null;
                overlayImage.setColorFilter(brightnessFilter);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Every listener is built with this activity. Several of them also get the clicked button
        // and an int index, which are passed through as given.
        glareButton.setOnClickListener(new GlareClickListener(this));
        controlButton.setOnClickListener(new ClearImageListener(this));
        threeDButton.setOnClickListener(new ClearSecondImageListener(this));
        otherButton.setOnClickListener(new OtherClickListener(this));
        overButton.setOnClickListener(new ClearMainImageListener(this));
        overlaysButton.setOnClickListener(new ToggleMenuClickListener(this, overlaysButton));
        birthStickersButton.setOnClickListener(new ToggleBottomMenuListener(this, birthStickersButton));
        stickersButton.setOnClickListener(new ToggleSideMenuListener(this, stickersButton));
        threeDFramesButton.setOnClickListener(new MenuToggleListener(this, threeDFramesButton));
        // Every listener from here down that takes an index passes 0, except the album button,
        // which alone passes 1 to IndexedClickListener.
        eFramesButton.setOnClickListener(new MultiActionClickListener(this, eFramesButton, 0));
        gFramesButton.setOnClickListener(new ActionClickListener(this, gFramesButton, 0));
        saveButton.setOnClickListener(new ShortcutClickListener(this, saveButton, 0));
        filtersButton.setOnClickListener(new ControlClickListener(this, 0));
        brightnessButton.setOnClickListener(new EffectClickListener(this, brightnessButton, 0));
        textButton.setOnClickListener(new OverlayClickListener(this, 0));
        sharesButton.setOnClickListener(new ShareClickListener(this, 0));
        editButton.setOnClickListener(new EditClickListener(this, 0));
        homeButton.setOnClickListener(new HomeClickListener(this, 0));
        albumButton.setOnClickListener(new IndexedClickListener(1, this));
    }


    /**
     * Writes the bitmap as JPEG, quality 90, to DCIM/<app_name>/PhotosN.jpg with N drawn from 0 to
     * 9999; while that name is taken, N counts up, so no earlier save is replaced.
     */
    public final void saveBitmap(Bitmap bitmap) {
        // Resolves to a folder named from R.string.app_name inside the shared DCIM directory.
        String strDirectory = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM + File.separator + getString(R.string.app_name)).toString();
        File f = new File(strDirectory);
        // mkdirs creates any missing folders along the path and leaves existing ones in place.
        f.mkdirs();
        // Example: if n is 42 and both Photos42.jpg and Photos43.jpg exist, the loop stops at
        // Photos44.jpg. Starting near 9999, n can pass it, giving names such as Photos10000.jpg.
        int n = new Random().nextInt(10000);
        String fname = "Photos" + n + ".jpg";
        File file = new File(f, fname);
        while (file.exists()) {
            file = new File(f, "Photos" + ++n + ".jpg");
        }
        // try-with-resources closes the stream whether the write succeeds or throws, so the file
        // handle is released in both cases.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports a failed write, such as a full storage, by returning false.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("JPEG not written");
            }
            out.flush();
            Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Image Not Saved", Toast.LENGTH_SHORT).show();

        }
        // Hands the path to the media scanner so gallery apps can list the JPEG. This runs after
        // the try block whatever its outcome.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScanListener());
    }

    /**
     * Starts an asynchronous load. Whichever callback runs last decides interstitialAd, so calling
     * this again replaces an earlier ad once the new load finishes.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        FullScreenAd.load(this, getResources().getString(R.string.Interstitial_ad), adRequest, new AdLoadListener() {

            @Override
            public final void onSuccess(Object interstitialAd) {
                // The listener hands over an Object, so the cast throws ClassCastException if
                // anything other than a FullScreenAd arrives.
                MainActivity2.this.interstitialAd = (FullScreenAd) interstitialAd;
            }

            @Override
            public final void onFailure(LoadFailure failure) {
                // With the field null, runAfterAd runs its task directly instead of trying to show
                // an ad.
                MainActivity2.this.interstitialAd = null;

            }
        });

    }

    /**
     * Opens the panel made of these views as the only tool panel shown, or closes it when its
     * first view is showing.
     */
    public final void togglePanel(View... panel) {
        // Only panel[0] decides between opening and closing, so callers must put first the view
        // whose visibility stands for the panel. A call with no views throws
        // ArrayIndexOutOfBoundsException.
        if (panel[0].getVisibility() == View.GONE) {
            // All panel views of the screen, hidden first so the opened panel is the only one
            // visible. A new panel view must be added to this array, or it stays open beside the
            // next panel.
            View[] all = {recyclerView0, recyclerView1, recyclerView2, recyclerView3, recyclerView4,
                    recyclerView10, overlayRecyclerView, threeDLayout, threeDButton, otherLayout, otherButton,
                    controlLayout, controlButton, glareLayout, glareButton, overLayout, overButton,
                    seekBarLayout2, seekBar2, seekLayout, brightnessSeekBar,
                    closeLayout1, closeButton1, closeLayout2, closeButton2};
            for (View view : all) view.setVisibility(View.GONE);
            for (View view : panel) view.setVisibility(View.VISIBLE);
            // frameLayout2 is the shared container for every panel. It is made visible and slid in
            // over 1000 ms with an ease-in-out curve.
            frameLayout2.setVisibility(View.VISIBLE);
            AnimatorSet slide = AnimationHelper.createSlideAnimator(frameLayout2);
            slide.setDuration(1000);
            slide.setInterpolator(new AccelerateDecelerateInterpolator());
            slide.start();
        } else {
            // Closing hides only the given views and the container; every other view keeps its
            // current visibility.
            for (View view : panel) view.setVisibility(View.GONE);
            frameLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the task when the loaded interstitial closes, or at once when none is loaded.
     */
    public final void runAfterAd(FullScreenContentCallback task) {
        if (interstitialAd != null) {
            // The task becomes the ad's callback, so its onAdDismissedFullScreenContent runs when
            // the user closes the ad.
            interstitialAd.show(this);
            interstitialAd.setCallback(task);
        } else {
            // Calling the callback method directly gives the same result without an ad; with
            // SaveBitmapTask, for example, saveBitmap runs at once.
            task.onAdDismissedFullScreenContent();
        }
    }

}
