/*
 * Walks the editor's option tabs using the back key, each tab's more button, a tap on the empty
 * canvas and the home button. Every step checks the shown tab together with its type code, so a
 * tab that returns to the wrong parent fails the test. Backing out of the root returns to the
 * template screen, while home drops the whole back stack and keeps the activity alive.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.activity.MainActivity;
import com.ALRIVIK.Text_On_Photo.adapter.TextFontItem;
import com.ALRIVIK.Text_On_Photo.screen.HomeScreenFragment;
import com.ALRIVIK.Text_On_Photo.screen.template_screen.CreateFromTemplateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.main.widget.sticker.TextSticker;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.dialog_options.OptionTabsBase;

/** Back and the more buttons step up the tabs, a background tap resets, home clears the stack. */
@RunWith(RobolectricTestRunner.class)
public class EditorNavigationTest {

    @Test
    public void backAndMoreStepUpTheTabs() {
        DrawPhotoFragment editor = Editor.open(0);
        MainActivity activity = (MainActivity) editor.getActivity();
        assertEquals(View.GONE, editor.imageTab1.ivMore.getVisibility()); // the root has nothing above it
        // The root's four entries in order, paired with the type codes their tabs report.
        OptionTabsBase[] firstLevel = {editor.homeTab, editor.newFontTab, editor.imageTab3, editor.effectTab};
        int[] codes = {18, 2, 3, 4};
        for (int i = 0; i < 4; i++) {
            // For each entry, back must return to the root, and after reopening the same entry, so
            // must the more button.
            Editor.click(editor.imageTab1.rcvOptionsEffect, i);
            Editor.assertTab(editor, firstLevel[i], codes[i]);
            Editor.back(activity);
            Editor.assertTab(editor, editor.imageTab1, 1);
            Editor.click(editor.imageTab1.rcvOptionsEffect, i);
            firstLevel[i].ivMore.performClick();
            Editor.settle();
            Editor.assertTab(editor, editor.imageTab1, 1);
        }

        // Two levels deep: the decorate tab, then pack 11, then a tile that adds a sticker and
        // opens the palette. From there, back and more each climb exactly one level.
        Editor.click(editor.imageTab1.rcvOptionsEffect, 2);
        Editor.click(editor.imageTab3.rcvOptionsEffect, 1);
        Editor.click(editor.stickerTab11.rcvOptionsEffect, 0);
        Editor.assertTab(editor, editor.colorTab14, 14);
        Editor.back(activity);
        Editor.assertTab(editor, editor.stickerTab11, 11);
        editor.stickerTab11.ivMore.performClick();
        Editor.settle();
        Editor.assertTab(editor, editor.imageTab3, 3);
        Editor.back(activity);
        Editor.assertTab(editor, editor.imageTab1, 1);

        Editor.back(activity); // at the root, back leaves the editor for the template screen
        assertNull(Editor.top(activity, DrawPhotoFragment.class));
        assertTrue(Editor.top(activity, CreateFromTemplateFragment.class).isVisible());
    }

    @Test
    public void backKeyStepsUpWhenOnline() {
        // The same step with the activity that Editor.home(true) creates: back from the text tab
        // still returns to the root.
        DrawPhotoFragment editor = Editor.open(Editor.home(true), 0);
        Editor.click(editor.imageTab1.rcvOptionsEffect, 1);
        Editor.back((MainActivity) editor.getActivity());
        Editor.assertTab(editor, editor.imageTab1, 1);
    }

    @Test
    public void backgroundTapDeselectsAndReturnsToTheRoot() {
        DrawPhotoFragment editor = Editor.open(0);
        TextSticker first = (TextSticker) editor.stickerView.getCurrentSticker();
        Editor.click(editor.imageTab1.rcvOptionsEffect, 1);
        editor.newFontTab.rcvOptionsEffect.scrollToPosition(5);
        Editor.settle();
        TextFontItem.ViewHolder backgrounds = (TextFontItem.ViewHolder) editor.newFontTab.rcvOptionsEffect.findViewHolderForAdapterPosition(5);
        // Gives the starter sticker text background 3 from the sixth row before a second sticker
        // is added.
        Editor.click(backgrounds.rcvTextEffect, 3);
        editor.ivAdd.performClick(); // a new sticker shows the others without their text background
        Editor.settle();
        Editor.back((MainActivity) editor.getActivity());
        Editor.click(editor.imageTab1.rcvOptionsEffect, 2);
        // Opens the decorate tab's first pack while a sticker is still selected, so the tap below
        // has a selection to clear and a tab to leave.
        Editor.click(editor.imageTab3.rcvOptionsEffect, 0);
        assertNotNull(editor.stickerView.getCurrentSticker());

        Editor.tap(editor.stickerView, 3, 3); // on the background, away from the stickers
        assertNull(editor.stickerView.getCurrentSticker());
        Editor.assertTab(editor, editor.imageTab1, 1);
        // The starter sticker's drawable must match bg_text_3 pixel for pixel once more.
        BitmapDrawable shown = (BitmapDrawable) first.drawable;
        BitmapDrawable chosen = (BitmapDrawable) editor.getResources().getDrawable(R.drawable.bg_text_3);
        assertTrue(shown.getBitmap().sameAs(chosen.getBitmap())); // text backgrounds are back
    }

    @Test
    public void homeClearsTheStackToTheHomeScreen() {
        DrawPhotoFragment editor = Editor.open(0);
        MainActivity activity = (MainActivity) editor.getActivity();
        Editor.click(editor.imageTab1.rcvOptionsEffect, 2);
        // From the decorate tab, the home button must empty the back stack, remove both the editor
        // and the template screen, and show the home screen without finishing the activity.
        editor.tvHome.performClick();
        Editor.settle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(Editor.top(activity, DrawPhotoFragment.class));
        assertNull(Editor.top(activity, CreateFromTemplateFragment.class));
        assertTrue(Editor.top(activity, HomeScreenFragment.class).isVisible());
        assertFalse(activity.isFinishing());
    }
}
