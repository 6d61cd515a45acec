/*
 * Adds stickers from the decorate tab's four packs, tints the stickers of packs 11 to 13 from the
 * palette, and checks that a double tap on a sticker reopens the tab it came from. addFirstTile is
 * the shared path: it opens a pack and checks that the tab's type code is 10 plus the pack
 * position. It then adds the pack's first tile and compares the new sticker's bitmap with the
 * tile's drawable. The palette's more button is also checked with a typed colour.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;

import com.ALRIVIK.Text_On_Photo.activity.MainActivity;
import com.ALRIVIK.Text_On_Photo.adapter.ColorTemplateItem;
import com.ALRIVIK.Text_On_Photo.adapter.SubStickerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.core.main.widget.sticker.ImageSticker;
import app.sticker.options.StickerOptionsTab;
import core.app.common.util.resources.ColorPalette;

/** The four packs add their stickers, packs 11-13 open the tint palette, a tapped sticker opens its pack's tab. */
@RunWith(RobolectricTestRunner.class)
public class EditorStickersTest {

    /**
     * Parses the palette's colour string at index, the value a tint entry at that index is
     * expected to apply.
     */
    private static int palette(int index) {
        return Color.parseColor(ColorPalette.colors[index]);
    }

    /** The decorate tab, then the pack at position, then its first tile: the sticker it added. */
    private static ImageSticker addFirstTile(DrawPhotoFragment editor, int pack) {
        StickerOptionsTab[] packs = {editor.stickerTab10, editor.stickerTab11, editor.stickerTab12, editor.stickerTab13};
        Editor.click(editor.imageTab3.rcvOptionsEffect, pack);
        Editor.assertTab(editor, packs[pack], 10 + pack);
        // The tile is read before the click so the drawable it names can be compared with the
        // sticker the click adds.
        SubStickerItem tile = (SubStickerItem) packs[pack].adapter.getItem(0);
        Editor.click(packs[pack].rcvOptionsEffect, 0);
        ImageSticker sticker = (ImageSticker) editor.stickerView.getCurrentSticker();
        assertEquals(10 + pack, sticker.stickerType);
        BitmapDrawable image = (BitmapDrawable) editor.getResources().getDrawable(tile.sticker.getImageSticker());
        assertTrue(((BitmapDrawable) sticker.drawable).getBitmap().sameAs(image.getBitmap()));
        return sticker;
    }

    @Test
    public void packsAddTheirStickersAndTintPacksOpenThePalette() {
        DrawPhotoFragment editor = Editor.open(0);
        MainActivity activity = (MainActivity) editor.getActivity();
        Editor.click(editor.imageTab1.rcvOptionsEffect, 2);
        Editor.assertTab(editor, editor.imageTab3, 3);

        addFirstTile(editor, 0);
        Editor.assertTab(editor, editor.stickerTab10, 10); // pack 10 has no tint
        Editor.back(activity);
        // Packs at positions 1 to 3 open the palette with codes 14 to 16 and take tint index 5 to
        // 7. For example, pack 1 clicks entry 5 and must give palette(5) both on the sticker and
        // in its drawing. The two backs climb from the palette through the pack tab to the
        // decorate tab.
        for (int pack = 1; pack < 4; pack++) {
            ImageSticker sticker = addFirstTile(editor, pack);
            Editor.assertTab(editor, editor.colorTab14, 13 + pack);
            Editor.click(editor.colorTab14.rcvOptionsEffect, 4 + pack);
            int tint = palette(4 + pack);
            assertEquals(tint, sticker.color);
            assertTrue(Editor.draws(sticker, tint));
            Editor.back(activity);
            Editor.back(activity);
            Editor.assertTab(editor, editor.imageTab3, 3);
        }
        assertEquals(5, editor.stickerView.getStickers().size()); // the starter text and four stickers
    }

    @Test
    public void doubleTapOnAStickerOpensItsPacksTab() {
        DrawPhotoFragment editor = Editor.open(0);
        MainActivity activity = (MainActivity) editor.getActivity();
        Editor.click(editor.imageTab1.rcvOptionsEffect, 2);
        // Pack 12's sticker is tinted with index 6, so the palette must later show entry 6 as its
        // only selected tab.
        ImageSticker tinted = addFirstTile(editor, 2);
        Editor.click(editor.colorTab14.rcvOptionsEffect, 6);
        Editor.back(activity);
        Editor.back(activity);
        ImageSticker plain = addFirstTile(editor, 0);
        RectF bounds = plain.getMappedBounds();
        // Moving the second sticker left by its own width plus 10 keeps the two from overlapping,
        // so each double tap hits one sticker.
        Editor.drag(editor.stickerView, bounds.centerX(), bounds.centerY(), -bounds.width() - 10, 0); // off the other one

        Editor.doubleTap(editor.stickerView, tinted);
        Editor.assertTab(editor, editor.colorTab14, 15);
        for (int i = 0; i < editor.colorTab14.tabs.size(); i++) {
            assertEquals(i == 6, ((ColorTemplateItem) editor.colorTab14.tabs.get(i)).selected);
        }
        Editor.doubleTap(editor.stickerView, plain);
        Editor.assertTab(editor, editor.stickerTab10, 10);
        // Unlike a text sticker, an image sticker starts no quote editor.
        assertNull(shadowOf(activity).getNextStartedActivity()); // no quote editor for an image
    }

    @Test
    public void paletteMoreButtonTakesACustomTint() {
        DrawPhotoFragment editor = Editor.open(0);
        Editor.click(editor.imageTab1.rcvOptionsEffect, 2);
        ImageSticker sticker = addFirstTile(editor, 1);
        // The second pass types text that must leave the tint from the first pass, 0xFFFF8800, in
        // place.
        for (String typed : new String[]{"#FF8800", "orange"}) {
            editor.colorTab14.ivMore.performClick();
            Editor.settle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(dialog).getView()).setText(typed);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Editor.settle();
            assertEquals(0xFFFF8800, sticker.color); // text that is not a colour is ignored
        }
    }
}
