/*
 * Draws one drawable as a sticker whose box is the drawable's intrinsic size. Sticker.draw applies
 * the matrix and calls drawContent, which stretches the drawable over that box.
 */
package app.core.main.widget.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A drawable on the StickerView. stickerType is the pack (10 to 13) it came from; color is the tint
 * the editor set on it (0 for none).
 */
public class ImageSticker extends Sticker {

    public int stickerType;
    public int color;

    public ImageSticker(Drawable drawable) {
        // mutate so a tint does not reach other drawables of the same resource
        this.drawable = drawable.mutate();
    }

    @Override
    public int getWidth() {
        // A drawable without an intrinsic size, such as a plain ColorDrawable, returns -1; 200 is
        // used then so the sticker still has a box to draw and hit-test.
        return drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 200;
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 200;
    }

    @Override
    public void drawContent(Canvas canvas) {
        // Bounds are set on every draw, so the drawable always fills the same box that
        // getMappedBounds and contains measure.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }
}
