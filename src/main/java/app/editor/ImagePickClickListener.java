/*
 * Plays a one-second animation on the given image view, then sets up a PickerBuilder for a cropped
 * image of at most 1080 by 1080. If the builder's provider is BOTH, a dialog lets the user choose
 * camera or gallery, and its cancel, negative-button and both option listeners all share one
 * PickerSession. Otherwise start is called directly with request code 2404.
 */
package app.editor;

import android.animation.AnimatorSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import anim.AnimationHelper;
import chooser.CameraOptionListener;
import chooser.ChooserCancelListener;
import chooser.ChooserDismissListener;
import chooser.ChooserNegativeListener;
import chooser.GalleryOptionListener;
import picker.PickerBuilder;
import picker.PickerSession;
import provider.ImageSource;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity;
import teltarix.bestapp.inc_congressphotoeditorandframes.R;

public final class ImagePickClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ImageView imageView;

    public ImagePickClickListener(MainActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        AnimatorSet animator = AnimationHelper.createAnimatorSet(this.imageView);
        animator.setDuration(1000L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // start() returns at once, so the picker setup below runs while the animation plays.
        animator.start();
        PickerBuilder pickerBuilder = new PickerBuilder(activity);
        pickerBuilder.crop = true;
        // 1024 * 1024L is computed as a long, giving 1,048,576.
        pickerBuilder.maxSize = 1024 * 1024L;
        pickerBuilder.maxWidth = 1080;
        pickerBuilder.maxHeight = 1080;
        if (pickerBuilder.provider == ImageSource.BOTH) {
            // The same session goes to every chooser listener, so whichever path the user takes
            // acts on one pick.
            PickerSession session = new PickerSession(pickerBuilder);
            View chooserView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_app, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.title_choose_image_provider);
            builder.setView(chooserView);
            builder.setOnCancelListener(new ChooserCancelListener(session));
            ChooserNegativeListener cancelListener = new ChooserNegativeListener(session);
            builder.setNegativeButton(R.string.action_cancel, cancelListener);
            builder.setOnDismissListener(new ChooserDismissListener());
            AlertDialog dialog = builder.create();
            dialog.show();
            // The option rows are wired only after create(), because their listeners take the
            // dialog itself.
            chooserView.findViewById(R.id.lytCameraPick).setOnClickListener(new CameraOptionListener(session, dialog));
            chooserView.findViewById(R.id.lytGalleryPick).setOnClickListener(new GalleryOptionListener(session, dialog));
        } else pickerBuilder.start(2404);
    }
}
