/*
 * Centres its bitmap once the view has a size, then changes only the matrix from touches. A press
 * is tested against corners mapped through the matrix, delete first, then scale, then the bitmap,
 * and the match sets mode; each move rebuilds the matrix from the snapshot taken at the press.
 * Drawing reads the same matrix, so the border always follows the bitmap.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker over the frame: its bitmap, placed by a matrix. In edit mode a border, a delete corner
 * (top left) and a scale and rotate corner (bottom right) are drawn round it. Touches outside the
 * bitmap and its corners fall through to the views below.
 */
public class StickerView extends View {

    public interface StickerOperationCallback {
        void onDelete();

        void onEdit();

        void onSelect(StickerView stickerView);
    }

    public Bitmap bitmap;
    /** Maps the bitmap onto the view. */
    public final Matrix matrix = new Matrix();
    public boolean inEdit;
    public StickerOperationCallback listener;
    /** Whether the bitmap has been centred in the view yet. */
    public boolean placed;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner hit radius in pixels, 30 dp; the dots are drawn at half of it, so at density 2 a 30
     * px dot takes presses within 60 px.
     */
    public final float cornerRadius;
    public final Matrix savedMatrix = new Matrix();
    /** 0 none, 1 drag, 2 scale and rotate. */
    public int mode;
    public boolean moved;
    /**
     * Edit state at the press, so onEdit fires only for a tap on a sticker that was already in
     * edit.
     */
    public boolean wasInEdit;
    /**
     * The pivot is the midpoint of the top left and bottom right corners, which is the bitmap's
     * centre on screen.
     */
    public float startX, startY, centreX, centreY;

    public StickerView(Context context) {
        super(context);
        cornerRadius = 30 * context.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(3);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        place();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(StickerOperationCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }

    private void place() {
        // Waits for a laid-out width and runs once per bitmap, so later layouts keep wherever the
        // user moved it.
        if (placed || bitmap == null || getWidth() == 0) return;
        // setTranslate also drops any scale or rotation; a 400x200 bitmap in a 1000x800 view goes
        // to (300, 300).
        matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        placed = true;
    }

    /** The bitmap's corners on the view: top left, top right, bottom right, bottom left. */
    private float[] corners() {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, matrix, null);
        if (!inEdit) return;
        float[] c = corners();
        paint.setColor(Color.WHITE);
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], paint);
        }
        paint.setColor(Color.RED);
        canvas.drawCircle(c[0], c[1], cornerRadius / 2, paint);
        paint.setColor(Color.BLUE);
        canvas.drawCircle(c[4], c[5], cornerRadius / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                savedMatrix.set(matrix);
                startX = x;
                startY = y;
                moved = false;
                wasInEdit = inEdit;
                // Delete is tested before scale and body, so where they overlap on a small sticker
                // the delete corner wins.
                if (inEdit && Math.hypot(x - c[0], y - c[1]) <= cornerRadius) {
                    mode = 0;
                    if (listener != null) listener.onDelete();
                } else if (inEdit && Math.hypot(x - c[4], y - c[5]) <= cornerRadius) {
                    mode = 2;
                    centreX = (c[0] + c[4]) / 2;
                    centreY = (c[1] + c[5]) / 2;
                } else if (contains(x, y)) {
                    mode = 1;
                    if (!inEdit && listener != null) listener.onSelect(this);
                } else {
                    // Refusing the press means the rest of the gesture is not sent here, so it
                    // reaches the views below.
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(x - startX, y - startY) > 5) moved = true;
                // Starting from the snapshot each time applies the total change since the press,
                // not a sum of steps.
                matrix.set(savedMatrix);
                if (mode == 1) {
                    matrix.postTranslate(x - startX, y - startY);
                } else if (mode == 2) {
                    // The scale is the ratio of finger to press distance from the centre: press
                    // 100 px out, finger at 150, scale 1.5.
                    float scale = (float) (Math.hypot(x - centreX, y - centreY) / Math.hypot(startX - centreX, startY - centreY));
                    // Angle change in radians; with y growing downward, moving from right of
                    // centre to straight below gives +90 degrees, a clockwise turn on screen.
                    double turn = Math.atan2(y - centreY, x - centreX) - Math.atan2(startY - centreY, startX - centreX);
                    matrix.postScale(scale, scale, centreX, centreY);
                    matrix.postRotate((float) Math.toDegrees(turn), centreX, centreY);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == 1 && !moved && wasInEdit && listener != null) listener.onEdit();
                mode = 0;
                return true;
        }
        return true;
    }

    /** Whether the view point lies on the bitmap. */
    private boolean contains(float x, float y) {
        // Maps the touch back into bitmap pixels: with a translate of (300, 300), touch (350, 320)
        // becomes (50, 20), inside a 400x200 bitmap.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] < bitmap.getWidth() && point[1] < bitmap.getHeight();
    }
}
