/*
 * Keeps an ordered list of stickers, each placed by its own matrix, and draws them over the child
 * views. A gesture is claimed only when its first touch hits a corner icon or a sticker.
 * onTouchEvent then picks a mode on the down, and it moves, zooms or rotates by rebuilding the
 * matrix from a snapshot taken when that mode began, acting on the up. The selected sticker,
 * handlingSticker, is shared by drawing, icon hit tests and the editing methods. saveImage renders
 * the same drawing path into a bitmap of a chosen size.
 */
package com.ALRIVIK.Text_On_Photo.widget.sticker_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import app.core.main.widget.sticker.Sticker;
import app.core.main.widget.sticker.StickerIcon;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that draws stickers over its children (the background). A touch on a sticker
 * selects it; one finger moves it, two fingers scale and rotate it; a double tap reports a click.
 * Touches elsewhere go to the children, so the background's own click handles them. The selected
 * sticker shows a border and the icons at its corners.
 */
public class StickerView extends FrameLayout {

    /**
     * Events of a StickerView. Added: addSticker placed it. Selected: a touch went down on it.
     * Moved: each step of a drag. Released: a drag, zoom or rotation ended. Clicked: a double
     * tap on it. Deleted: kept for listeners; this view has no delete control.
     */
    public interface StickerListener {

        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerSelected(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerMoved(Sticker sticker);

        void onStickerReleased(Sticker sticker);
    }

    /**
     * Touch state between events: none, moving one sticker with one finger, scaling and rotating
     * it with two, or holding down on a corner icon until the finger lifts.
     */
    static final int MODE_NONE = 0;
    static final int MODE_DRAG = 1;
    static final int MODE_ZOOM_ROTATE = 2;
    static final int MODE_ICON = 3;

    /**
     * Draw order: index 0 is drawn first and the last entry is on top, which findSticker relies on
     * when it searches from the end.
     */
    final List<Sticker> stickers = new ArrayList<>();
    List<StickerIcon> icons = new ArrayList<>();
    /**
     * The selected sticker. It may be null, and drawing and findIcon also ignore it when it is no
     * longer in stickers.
     */
    Sticker handlingSticker;
    StickerListener listener;
    boolean locked;
    boolean constrained;

    final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final GestureDetector gestureDetector;
    /**
     * Half the side of each drawn corner icon, in px: 16 dp, so 48 px at a density of 3.
     */
    final float iconRadius;

    /**
     * Fields from here on hold only the state of the gesture in progress, reset to MODE_NONE and
     * null when it ends.
     */
    int mode = MODE_NONE;
    StickerIcon touchedIcon;
    /**
     * The sticker matrix at the start of a drag or zoom. Every move starts again from it, so small
     * steps never pile up rounding errors.
     */
    final Matrix downMatrix = new Matrix();
    float downX, downY;
    /**
     * Finger distance in px and angle in degrees at the moment the second finger went down.
     */
    float oldDistance, oldRotation;
    final PointF midPoint = new PointF();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 16 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        // A grey shadow around the white stroke gives the border contrast on light backgrounds as
        // well as dark ones.
        borderPaint.setShadowLayer(2 * density, 0, 0, Color.GRAY);
        // Fed every event from onTouchEvent, so a double tap is recognised even though the same
        // touches also start a drag.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Sticker sticker = findSticker(e.getX(), e.getY());
                if (sticker != null && listener != null) {
                    listener.onStickerClicked(sticker);
                }
                return true;
            }
        });
    }

    /**
     * Starts an empty canvas: no stickers, none selected.
     */
    public void setupView() {
        // Only the list and the selection are cleared; listeners are not told about the removed
        // stickers.
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    /**
     * A locked view leaves every touch to its children.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * A constrained view keeps the centre of a dragged sticker inside the view.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the sticker in the middle, scaled down to fit 80% of the view, and selects it. Before
     * the first layout the adding waits for it.
     */
    public void addSticker(Sticker sticker) {
        // getWidth and getHeight are 0 before layout, which would make the fit scale 0. Posting
        // re-runs this check later, again and again until the view is laid out.
        if (!ViewCompat.isLaidOut(this)) {
            post(() -> addSticker(sticker));
            return;
        }
        // The sticker is only ever shrunk: in a 1000 x 800 view a 2000 x 500 sticker gets
        // min(800/2000, 640/500) = 0.4, while a 500 x 200 one keeps 1.
        float scale = Math.min(1f, Math.min(getWidth() * 0.8f / sticker.getWidth(), getHeight() * 0.8f / sticker.getHeight()));
        // Any earlier placement is dropped: the matrix moves the sticker's centre to the origin,
        // scales it there, then moves it to the view centre.
        sticker.matrix.reset();
        sticker.matrix.postTranslate(-sticker.getWidth() / 2f, -sticker.getHeight() / 2f);
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        // Added last, so it is drawn on top and becomes the selection.
        stickers.add(sticker);
        handlingSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /**
     * Redraws after the sticker's look changed.
     */
    public void updateSticker(Sticker sticker) {
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public void setHandlingSticker(Sticker sticker) {
        // Does not redraw; the caller must invalidate for the border and icons to follow.
        handlingSticker = sticker;
    }

    public List<Sticker> getStickers() {
        // The list itself, not a copy: changes by callers alter hit testing at once and show on
        // the next redraw.
        return stickers;
    }

    public List<StickerIcon> getIcons() {
        return icons;
    }

    public void setIcons(List<StickerIcon> icons) {
        // A copy, so later changes to the caller's list leave the icons as they are.
        this.icons = new ArrayList<>(icons);
        invalidate();
    }

    /**
     * Sets the sticker to the given rotation (degrees) and scale, centred on center. A scale of 0
     * or less keeps its scale; a null center keeps its centre.
     */
    public void zoomAndRotateSticker(Sticker sticker, float rotation, float scale, PointF center) {
        if (sticker == null) {
            return;
        }
        float[] values = new float[9];
        sticker.matrix.getValues(values);
        // The length of the matrix's first column is its uniform scale whatever the rotation.
        // Scale 2 turned by 90 degrees has MSCALE_X 0 and MSKEW_Y 2, giving 2.
        float newScale = scale > 0 ? scale : (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
        // Read before the reset below, which would lose the current centre.
        RectF bounds = sticker.getMappedBounds();
        float centerX = center != null ? center.x : bounds.centerX();
        float centerY = center != null ? center.y : bounds.centerY();
        // The matrix is rebuilt from nothing, so the rotation is absolute rather than added to the
        // current angle, and any skew is dropped.
        sticker.matrix.reset();
        sticker.matrix.postTranslate(-sticker.getWidth() / 2f, -sticker.getHeight() / 2f);
        sticker.matrix.postScale(newScale, newScale);
        sticker.matrix.postRotate(rotation);
        sticker.matrix.postTranslate(centerX, centerY);
        invalidate();
    }

    /**
     * Draws the whole view (background and stickers) as a JPEG into file and returns its path. The
     * image takes the longer side of size, with the view's own aspect.
     */
    public String saveImage(Context context, File file, int[] size) {
        // Example: a 1080 x 1920 view with size {3000, 2000} gives longSide 3000, width round(1080
        // * 3000 / 1920) = 1688 and height 3000.
        int longSide = Math.max(size[0], size[1]);
        int width = getWidth() >= getHeight() ? longSide : Math.max(1, Math.round((float) getWidth() * longSide / getHeight()));
        int height = getWidth() >= getHeight() ? Math.max(1, Math.round((float) getHeight() * longSide / getWidth())) : longSide;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG stores no alpha, so the bitmap is filled white before anything is drawn on it.
        canvas.drawColor(Color.WHITE);
        // Maps view coordinates onto the bitmap so draw() fills it exactly: 1688 / 1080 and 3000 /
        // 1920 in the example, about 1.56 each.
        canvas.scale((float) width / getWidth(), (float) height / getHeight());
        // draw() goes through dispatchDraw, so the image holds what the screen shows, including
        // the selection border and icons when a sticker is selected.
        draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitmap.recycle();
        // Tells the media scanner about the new file so gallery apps can list it.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return file.getAbsolutePath();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the background lies under every sticker.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && stickers.contains(handlingSticker)) {
            // Corners come as x, y pairs. The outline joins corners 0, 1, 3 and 2 in that order,
            // then back to 0.
            float[] c = handlingSticker.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
            // Each icon is drawn as a square of side 2 * iconRadius centred on its corner.
            for (StickerIcon icon : icons) {
                PointF point = iconCenter(icon, c);
                icon.drawable.setBounds((int) (point.x - iconRadius), (int) (point.y - iconRadius),
                        (int) (point.x + iconRadius), (int) (point.y + iconRadius));
                icon.drawable.draw(canvas);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the down decides. Once this returns true the rest of the gesture goes to
        // onTouchEvent, and a down on empty space stays with the children.
        if (locked || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Icons are tested first, as in onTouchEvent, so a touch on a corner icon works the icon
        // instead of grabbing the sticker under it.
        return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // When locked, the view behaves as a plain FrameLayout and edits nothing.
            return super.onTouchEvent(event);
        }
        // Fed before the switch, so every event reaches the double-tap detector, including those
        // that return early.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down reaches here either because onInterceptTouchEvent claimed it or because
                // no child handled it.
                touchedIcon = findIcon(event.getX(), event.getY());
                if (touchedIcon != null) {
                    mode = MODE_ICON;
                    return true;
                }
                Sticker sticker = findSticker(event.getX(), event.getY());
                if (sticker == null) {
                    // nothing under the finger: deselect
                    mode = MODE_NONE;
                    handlingSticker = null;
                    invalidate();
                    // Returning false on a down means no further events of this gesture reach the
                    // view.
                    return false;
                }
                // the touched sticker comes to the front
                stickers.remove(sticker);
                stickers.add(sticker);
                handlingSticker = sticker;
                downMatrix.set(sticker.matrix);
                downX = event.getX();
                downY = event.getY();
                // Example: a down at (100, 100) and a later move to (130, 90) set the matrix to
                // downMatrix moved by (30, -10).
                mode = MODE_DRAG;
                if (listener != null) {
                    listener.onStickerSelected(sticker);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a zoom; a third changes nothing. Taking the
                // snapshot here keeps any offset dragged so far.
                if (handlingSticker != null && event.getPointerCount() == 2) {
                    oldDistance = distance(event);
                    oldRotation = rotation(event);
                    // The pivot stays at the fingers' midpoint from when the second one touched,
                    // so moving both fingers together does not move the sticker.
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    downMatrix.set(handlingSticker.matrix);
                    mode = MODE_ZOOM_ROTATE;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG && handlingSticker != null) {
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    if (constrained) {
                        constrain(handlingSticker);
                    }
                    if (listener != null) {
                        listener.onStickerMoved(handlingSticker);
                    }
                    invalidate();
                } else if (mode == MODE_ZOOM_ROTATE && handlingSticker != null && event.getPointerCount() >= 2) {
                    // Ratio of the current finger distance to the starting one: 100 px apart at
                    // the start and 150 now gives 1.5. A starting distance of 0 keeps scale 1
                    // instead of dividing by zero.
                    float scale = oldDistance > 0 ? distance(event) / oldDistance : 1f;
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    // Turns the sticker by as much as the line between the fingers has turned
                    // since the second finger touched.
                    handlingSticker.matrix.postRotate(rotation(event) - oldRotation, midPoint.x, midPoint.y);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_ZOOM_ROTATE && handlingSticker != null && listener != null) {
                    listener.onStickerReleased(handlingSticker);
                }
                // Lifting either finger ends the zoom. The finger still down does not drag until a
                // new gesture begins.
                mode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_UP:
                // The icon's action runs only when the finger lifts over the same icon it pressed;
                // lifting elsewhere does nothing.
                if (mode == MODE_ICON && touchedIcon != null && touchedIcon == findIcon(event.getX(), event.getY())) {
                    if (touchedIcon.iconEvent != null) {
                        touchedIcon.iconEvent.run();
                    }
                } else if (mode == MODE_DRAG && handlingSticker != null && listener != null) {
                    listener.onStickerReleased(handlingSticker);
                }
                mode = MODE_NONE;
                touchedIcon = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture keeps whatever matrix the last move set and reports no
                // release.
                mode = MODE_NONE;
                touchedIcon = null;
                return true;
            default:
                return true;
        }
    }

    Sticker findSticker(float x, float y) {
        // Searches from the top of the draw order, so among overlapping stickers the topmost wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    StickerIcon findIcon(float x, float y) {
        // Icons exist only around a selected sticker that is still in the list.
        if (handlingSticker == null || !stickers.contains(handlingSticker)) {
            return null;
        }
        float[] corners = handlingSticker.getMappedCorners();
        for (StickerIcon icon : icons) {
            PointF point = iconCenter(icon, corners);
            // The touch area is 1.5 times the drawn radius, 24 dp. The first icon in the list
            // within it wins.
            if (Math.hypot(x - point.x, y - point.y) <= iconRadius * 1.5f) {
                return icon;
            }
        }
        return null;
    }

    static PointF iconCenter(StickerIcon icon, float[] corners) {
        // Gravity is clamped to 0..3 and doubled to index an x, y pair: gravity 2 gives corners[4]
        // and corners[5], and 7 is treated as 3.
        int index = Math.max(0, Math.min(3, icon.gravity)) * 2;
        return new PointF(corners[index], corners[index + 1]);
    }

    void constrain(Sticker sticker) {
        RectF bounds = sticker.getMappedBounds();
        // Only the centre of the axis-aligned bounds is kept in view. In a 1000 px wide view, a
        // centre at 1100 gets dx = -100 and one at -50 gets dx = 50.
        float dx = bounds.centerX() < 0 ? -bounds.centerX() : bounds.centerX() > getWidth() ? getWidth() - bounds.centerX() : 0;
        float dy = bounds.centerY() < 0 ? -bounds.centerY() : bounds.centerY() > getHeight() ? getHeight() - bounds.centerY() : 0;
        sticker.matrix.postTranslate(dx, dy);
    }

    static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    static float rotation(MotionEvent event) {
        // Angle in degrees of the line from finger 0 to finger 1, between -180 and 180. Only
        // differences between two calls are used.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
