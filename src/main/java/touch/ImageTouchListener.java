/*
 * Pans an ImageView with one finger and pinch-zooms it with two. savedMatrix holds the matrix from
 * the start of the gesture, and each move rebuilds matrix from it plus the offset or scale
 * measured since then, so rounding does not add up across move events. The first down switches the
 * view to MATRIX scale type, seeded from its current image matrix so the picture does not jump.
 * mode decides which transform a move applies.
 */
package touch;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves the touched picture with one finger and zooms it with two, through its image matrix.
 */
public final class ImageTouchListener implements View.OnTouchListener {
    public final Matrix matrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();
    /** 0 none, 1 drag, 2 zoom. */
    public int mode;
    public float startX, startY, startDistance, midX, midY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView imageView = (ImageView) view;
        // The masked action lets a POINTER_DOWN that carries pointer-index bits, such as the
        // test's second finger, still match its case.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                matrix.set(imageView.getImageMatrix());
                imageView.setScaleType(ImageView.ScaleType.MATRIX);
                savedMatrix.set(matrix);
                startX = event.getX();
                startY = event.getY();
                mode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                // Fingers closer than 10 pixels leave the gesture in drag mode, which also keeps
                // the zoom ratio from dividing by a tiny distance.
                if (startDistance > 10f) {
                    // Saving here restarts from the dragged position, so a pinch that follows a
                    // drag keeps the drag.
                    savedMatrix.set(matrix);
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    mode = 2;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - startX, event.getY() - startY);
                } else if (mode == 2) {
                    // For example, fingers 50 pixels apart at the start and 100 apart now give a
                    // scale of 2 about their starting midpoint.
                    float scale = distance(event) / startDistance;
                    matrix.set(savedMatrix);
                    matrix.postScale(scale, scale, midX, midY);
                }
                imageView.setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture; the finger left down does not drag again until
            // a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = 0;
                break;
        }
        // Returning true claims the whole touch stream, which is how the later MOVE and UP events
        // reach this listener.
        return true;
    }

    private static float distance(MotionEvent event) {
        // Only pointers 0 and 1 are measured, so a third finger does not change the zoom.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
