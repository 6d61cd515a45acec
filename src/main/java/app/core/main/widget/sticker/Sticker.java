/*
 * Base of everything placed on the sticker canvas: a subclass supplies the box size and draws
 * inside it, and matrix maps that box onto the view. draw wraps drawContent in save and restore
 * around the matrix. The mapped bounds, the corners and the hit test all use the same matrix and
 * box, so they stay in step with what is drawn.
 */
package app.core.main.widget.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Something drawn on the StickerView: its own content in a width x height box, placed on the view
 * by matrix.
 */
public abstract class Sticker {

    /**
     * Final, so getMatrix hands out this same object; changing it through any holder moves the
     * sticker.
     */
    public final Matrix matrix = new Matrix();
    /**
     * The image of an ImageSticker; the background behind the text of a TextSticker.
     */
    public Drawable drawable;
    /**
     * Resource of the text background, reloaded by the editor before saving.
     */
    public int drawableResId;
    public boolean useDrawable;
    public boolean isAdded;

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Draws the content in its own box; the canvas already holds matrix.
     */
    public abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        // save and restore keep this sticker's matrix from reaching the stickers drawn after it.
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * The box as drawn on the view (its bounding rectangle when rotated).
     */
    public RectF getMappedBounds() {
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        // For example, a 100 x 100 box rotated by 45 degrees maps to a square about 141 wide.
        matrix.mapRect(rect);
        return rect;
    }

    /**
     * The four corners on the view: left-top, right-top, left-bottom, right-bottom (x, y pairs).
     */
    public float[] getMappedCorners() {
        // The corner order matches StickerIcon gravity 0 to 3, so points[2 * gravity] and points[2
        // * gravity + 1] are the x and y of that icon's corner.
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public boolean contains(float x, float y) {
        // The touch point is mapped back into the sticker's own box, so a rotated sticker is hit
        // only inside its real outline, not its bounding rectangle.
        Matrix inverse = new Matrix();
        // A matrix scaled to zero has no inverse, so a sticker shrunk to nothing is never hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Points on the edges count as inside.
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
