/*
 * Covers a text sticker's round trip through the quote editor. The editor opens with a starter
 * sticker, iv_add adds a second, and a double tap starts EditQuoteActivity for a result, passing
 * the text under the extra "value quote". The returned text replaces only the tapped sticker's
 * text and makes it lay out again. A cancelled result, or one without the extra, leaves the text
 * unchanged.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.activity.MainActivity;
import com.ALRIVIK.Text_On_Photo.screen.selectQuote.EditQuoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.core.main.widget.sticker.TextSticker;

/** The starter text sticker, iv_add, and a double tap that edits a sticker's text in the quote editor. */
@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {

    @Test
    public void starterStickerAddAndDoubleTapEditsTheText() {
        DrawPhotoFragment editor = Editor.open(1);
        MainActivity activity = (MainActivity) editor.getActivity();
        // The starter sticker and each added one both show the double_click_edit string.
        String starter = activity.getString(R.string.double_click_edit);
        assertEquals(1, editor.stickerView.getStickers().size());
        TextSticker first = (TextSticker) editor.stickerView.getCurrentSticker();
        assertEquals(starter, first.text);

        editor.ivAdd.performClick();
        Editor.settle();
        assertEquals(2, editor.stickerView.getStickers().size());
        TextSticker added = (TextSticker) editor.stickerView.getStickers().get(1);
        assertEquals(starter, added.text);
        // An added sticker becomes the current one.
        assertSame(added, editor.stickerView.getCurrentSticker());

        // both sit in the middle; the double tap takes the one on top
        Editor.doubleTap(editor.stickerView, added);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditQuoteActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(starter, started.intent.getStringExtra("value quote"));

        // the quote editor as the app starts it: it shows the text, the user types, done
        ActivityController<EditQuoteActivity> quote = Robolectric.buildActivity(EditQuoteActivity.class, started.intent);
        // The field is set on the built activity before setup() runs its lifecycle steps, so it is
        // already in place when those steps run.
        quote.get().decodedValue = quote.get().getPackageName();
        EditQuoteActivity editQuote = quote.setup().get();
        assertEquals(starter, editQuote.edtQuote.getText().toString());
        editQuote.edtQuote.setText("Carpe diem");
        editQuote.findViewById(R.id.tv_done).performClick();
        // The width is read before the result comes back, so a new layout for the new text can be
        // detected.
        int width = added.getWidth();
        // Hands the quote editor's own result code and intent back to the main activity, as the
        // system does once that activity finishes.
        shadowOf(activity).receiveResult(started.intent, shadowOf(editQuote).getResultCode(), shadowOf(editQuote).getResultIntent());
        Editor.settle();

        assertEquals("Carpe diem", added.text);
        assertNotEquals(width, added.getWidth()); // laid out again for the new text
        // The first sticker keeps the starter text, because only the tapped sticker is edited.
        assertEquals(starter, first.text);
    }

    @Test
    public void cancelledOrEmptyQuoteResultKeepsTheText() {
        DrawPhotoFragment editor = Editor.open(1);
        MainActivity activity = (MainActivity) editor.getActivity();
        TextSticker sticker = (TextSticker) editor.stickerView.getCurrentSticker();
        String text = sticker.text;
        Editor.doubleTap(editor.stickerView, sticker);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;

        // A cancelled result is ignored even when it carries a value, and an OK result with no
        // value also leaves the text.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, new Intent().putExtra("value quote", "x"));
        assertEquals(text, sticker.text);
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent());
        assertEquals(text, sticker.text);
    }
}
