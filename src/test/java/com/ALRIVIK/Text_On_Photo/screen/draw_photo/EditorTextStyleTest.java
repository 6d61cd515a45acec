/*
 * Styles the starter text sticker through the text tab's six rows and checks the sticker's fields
 * after each pick. Each row is a nested list, reached by scrolling the tab and settling, then
 * clicking inside the row's own list. The shadow, neon and background rows are one entry longer
 * than the palette, with the transparent default at 0, so position p maps to palette index p minus
 * 1. Further tests check that rows keep their entries and spacing when rebound, that nothing
 * changes without a selected text, and that every listed font loads from assets.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;

import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.adapter.TextFontItem;
import com.ALRIVIK.Text_On_Photo.models.FontText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.main.widget.sticker.TextSticker;
import app.sticker.options.TextAssets;
import core.app.common.util.resources.ColorPalette;

/** The text tab's six rows (font, colour, alignment, shadow, neon, text background) style the selected text. */
@RunWith(RobolectricTestRunner.class)
public class EditorTextStyleTest {

    /**
     * Scrolls the tab to the row and settles layout so its holder exists before it is cast and
     * returned.
     */
    private static TextFontItem.ViewHolder row(DrawPhotoFragment editor, int position) {
        RecyclerView rows = editor.newFontTab.rcvOptionsEffect;
        rows.scrollToPosition(position);
        Editor.settle();
        return (TextFontItem.ViewHolder) rows.findViewHolderForAdapterPosition(position);
    }

    private static void pick(DrawPhotoFragment editor, int row, int position) {
        Editor.click(row(editor, row).rcvTextEffect, position);
    }

    private static int palette(int index) {
        return Color.parseColor(ColorPalette.colors[index]);
    }

    @Test
    public void textTabStylesTheSelectedText() {
        DrawPhotoFragment editor = Editor.open(0);
        TextSticker sticker = (TextSticker) editor.stickerView.getCurrentSticker();
        Editor.click(editor.imageTab1.rcvOptionsEffect, 1);
        Editor.assertTab(editor, editor.newFontTab, 2);
        int[] types = new int[6];
        // The row type codes, top to bottom, fix which row each later pick lands on.
        for (int i = 0; i < 6; i++) types[i] = row(editor, i).tab.getTabType();
        assertArrayEquals(new int[]{17, 7, 5, 8, 9, 19}, types);

        pick(editor, 0, 1);
        FontText font = TextAssets.getFontTexts().get(1);
        Typeface face = sticker.textPaint.getTypeface();
        assertNotNull(face);
        assertNotSame(Typeface.DEFAULT, face);
        // The shadow paint must hold the same Typeface object so the shadow follows the chosen
        // font.
        assertSame(face, sticker.shadowPaint.getTypeface());
        // A paint of the same size using the font loaded straight from its asset must measure the
        // text within 0.01. This shows the asset font was applied, not just any face other than
        // the default.
        TextPaint fromAsset = new TextPaint();
        fromAsset.setTextSize(sticker.textPaint.getTextSize());
        fromAsset.setTypeface(Typeface.createFromAsset(editor.getResources().getAssets(), font.getName()));
        assertEquals(fromAsset.measureText(sticker.text), sticker.textPaint.measureText(sticker.text), 0.01f);

        // The text colour row has no transparent entry, so position 2 gives palette index 2.
        pick(editor, 1, 2);
        assertEquals(palette(2), sticker.textColor);
        assertTrue(Editor.draws(sticker, palette(2)));

        pick(editor, 2, 0);
        assertEquals(Layout.Alignment.ALIGN_NORMAL, sticker.alignment);
        pick(editor, 2, 2);
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, sticker.alignment);
        pick(editor, 2, 1);
        assertEquals(Layout.Alignment.ALIGN_CENTER, sticker.alignment);

        // shadow, neon and text background start with the transparent default, which removes the style
        pick(editor, 3, 8);
        // Position 8 of the shadow row is palette index 7, one less because of the transparent
        // entry at 0.
        assertEquals(palette(7), sticker.shadowColor);
        assertTrue(Editor.draws(sticker, palette(7)));
        pick(editor, 3, 0);
        assertEquals(0, Color.alpha(sticker.shadowColor));
        assertFalse(Editor.draws(sticker, palette(7)));
        pick(editor, 4, 4);
        // Neon position 4 maps to palette index 3 in the same way.
        assertEquals(palette(3), sticker.neonColor);
        pick(editor, 4, 0);
        assertEquals(0, Color.alpha(sticker.neonColor));
        pick(editor, 5, 5);
        assertEquals(R.drawable.bg_text_5, sticker.drawableResId);
        assertNotNull(sticker.drawable);
        pick(editor, 5, 0);
        assertEquals(R.drawable.sticker_transparent_background, sticker.drawableResId);
    }

    @Test
    public void rowsKeepTheirEntriesWhenTheTabScrolls() {
        DrawPhotoFragment editor = Editor.open(0);
        Editor.click(editor.imageTab1.rcvOptionsEffect, 1);
        int colors = ColorPalette.colors.length;
        // Expected entry counts per row: the fonts, the palette, the alignment icons, then the
        // palette plus one for each of the three rows that start with transparent.
        int[] entries = {TextAssets.getFontTexts().size(), colors, TextAssets.alignIcons.length, colors + 1, colors + 1, colors + 1};
        // down to the last row and back up: rows leave the screen and their holders are bound again
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < 6; k++) {
                // The first pass visits rows 5 down to 0 and the second 0 up to 5, so by the end
                // every holder has been bound more than once.
                int i = pass == 0 ? 5 - k : k;
                RecyclerView list = row(editor, i).rcvTextEffect;
                assertEquals("row " + i, entries[i], list.getAdapter().getItemCount());
                // alignment is a grid of three, the others a strip; the colour rows have their spacing once
                assertEquals(i != 2, list.getLayoutManager().canScrollHorizontally());
                // Exactly one decoration on colour rows 1, 3, 4 and 5, even after rebinding, shows
                // the spacing is added once per list rather than once per bind.
                assertEquals(i == 0 || i == 2 ? 0 : 1, list.getItemDecorationCount());
            }
        }
    }

    @Test
    public void withNoTextSelectedTheRowsChangeNothing() {
        DrawPhotoFragment editor = Editor.open(0);
        TextSticker sticker = (TextSticker) editor.stickerView.getCurrentSticker();
        // With the selection cleared first, the picks below must leave the sticker's null
        // typeface, black text, centred alignment and transparent background as they were.
        Editor.tap(editor.stickerView, 3, 3); // the background, away from the sticker
        assertNull(editor.stickerView.getCurrentSticker());
        Editor.click(editor.imageTab1.rcvOptionsEffect, 1);
        pick(editor, 0, 1);
        pick(editor, 1, 2);
        pick(editor, 2, 0);
        pick(editor, 5, 5);
        assertNull(sticker.textPaint.getTypeface());
        assertEquals(Color.BLACK, sticker.textColor);
        assertEquals(Layout.Alignment.ALIGN_CENTER, sticker.alignment);
        assertEquals(R.drawable.sticker_transparent_background, sticker.drawableResId);
    }

    @Test
    public void everyFontOfTheFontRowIsAnAsset() throws Exception {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        for (FontText font : TextAssets.getFontTexts()) {
            // Opening and closing the asset first fails on a missing file, before createFromAsset
            // is tried.
            assets.open(font.getName()).close();
            assertNotNull(font.getName(), Typeface.createFromAsset(assets, font.getName()));
        }
    }
}
