/*
 * Wraps a Runnable so a StickerIcon can hold its tap action; run passes straight through to it.
 */
package app.core.main.widget.sticker;

/**
 * What a StickerIcon does when tapped: runs the given action (the editor's straighten and
 * re-centre of the current sticker).
 */
public class StickerRotateAction {

    public final Runnable action;

    public StickerRotateAction(Runnable action) {
        this.action = action;
    }

    public void run() {
        // A null action passed to the constructor throws NullPointerException here.
        action.run();
    }
}
