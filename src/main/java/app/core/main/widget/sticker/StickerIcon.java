/*
 * Pairs an icon drawable with the corner it sits at and the action to run on tap; the drawable and
 * the corner are fixed at construction, while the action is set afterwards.
 */
package app.core.main.widget.sticker;

import android.graphics.drawable.Drawable;

/**
 * A control drawn at one corner of the selected sticker. gravity is the corner: 0 left-top,
 * 1 right-top, 2 left-bottom, 3 right-bottom. iconEvent runs when it is tapped.
 */
public class StickerIcon {

    public final Drawable drawable;
    public final int gravity;
    public StickerRotateAction iconEvent;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }
}
