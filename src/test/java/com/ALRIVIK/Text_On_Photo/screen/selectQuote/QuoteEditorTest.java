/*
 * Robolectric tests that drive EditQuoteActivity through its buttons and check the result it
 * leaves. open builds the activity with the text under "value quote", sets decodedValue before
 * setup and returns it. click performs a view click and then calls Screens.idle, so every
 * assertion follows that call. Random picks are checked against the fixed EN and VI lists. The
 * last test starts MoreQuoteActivity from the editor's own intent and hands the result back by
 * hand.
 */
package com.ALRIVIK.Text_On_Photo.screen.selectQuote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.Screens;
import com.ALRIVIK.Text_On_Photo.screen.moreQuote.ListQuoteFragment;
import com.ALRIVIK.Text_On_Photo.screen.moreQuote.MoreQuoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

/** The quote editor returns the typed text, cancels, picks a random quote, takes one from the quotes screen. */
@RunWith(RobolectricTestRunner.class)
public class QuoteEditorTest {

    /**
     * Quotes the random button must draw from in the default locale; EN.get(1) is also the quote
     * expected at list position 1 of the quotes screen.
     */
    private static final List<String> EN = Arrays.asList(
            "The journey of a thousand miles begins with one step.", "Well begun is half done.",
            "A friend to all is a friend to none.", "Knowing yourself is the beginning of all wisdom.",
            "Happiness depends upon ourselves.", "Hope is a waking dream.");
    /**
     * The quotes the random button must draw from when resources resolve to the vi-rVN qualifiers.
     */
    private static final List<String> VI = Arrays.asList(
            "Có công mài sắt, có ngày nên kim.", "Uống nước nhớ nguồn.",
            "Một cây làm chẳng nên non, ba cây chụm lại nên hòn núi cao.", "Đi một ngày đàng, học một sàng khôn.",
            "Thất bại là mẹ thành công.", "Lá lành đùm lá rách.");

    /** Opened as the editor opens it on a double tap: the sticker's text under "value quote". */
    private static EditQuoteActivity open(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditQuoteActivity.class).putExtra("value quote", text);
        ActivityController<EditQuoteActivity> controller = Robolectric.buildActivity(EditQuoteActivity.class, intent);
        // Set on the instance before setup, so it is already in place when onCreate runs during
        // setup.
        controller.get().decodedValue = controller.get().getPackageName();
        controller.setup();
        Screens.idle();
        return controller.get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.idle();
    }

    @Test
    public void doneReturnsTheTypedText() {
        EditQuoteActivity editor = open("Double tap to edit");
        assertEquals("Double tap to edit", editor.edtQuote.getText().toString());
        editor.edtQuote.setText("Carpe diem");
        click(editor, R.id.tv_done);

        assertTrue(editor.isFinishing());
        // Done leaves RESULT_OK with the edited field's text, under the same key the text came in
        // on.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("Carpe diem", shadowOf(editor).getResultIntent().getStringExtra("value quote"));
    }

    @Test
    public void cancelReturnsNothing() {
        EditQuoteActivity editor = open("Double tap to edit");
        editor.edtQuote.setText("Carpe diem");
        click(editor, R.id.tv_cancel);

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        // The result intent is present but carries no quote, so the caller keeps its old text.
        assertFalse(shadowOf(editor).getResultIntent().hasExtra("value quote"));
    }

    @Test
    public void randomPicksAnEnglishQuote() {
        EditQuoteActivity editor = open("");
        // Five clicks, each result checked, since one draw could match by chance; every pick must
        // be in the list.
        for (int i = 0; i < 5; i++) {
            click(editor, R.id.btn_random);
            assertTrue(EN.contains(editor.edtQuote.getText().toString()));
        }
    }

    /**
     * The vi-rVN qualifiers switch resource lookup to Vietnamese, so the picks must come from VI
     * instead of EN.
     */
    @Test
    @Config(qualifiers = "vi-rVN")
    public void randomPicksAVietnameseQuoteInAVietnameseLocale() {
        EditQuoteActivity editor = open("");
        for (int i = 0; i < 5; i++) {
            click(editor, R.id.btn_random);
            assertTrue(VI.contains(editor.edtQuote.getText().toString()));
        }
    }

    @Test
    public void theQuotePickedOnTheQuotesScreenFillsTheField() {
        EditQuoteActivity editor = open("Double tap to edit");
        click(editor, R.id.btn_more_quote);
        // The started intent is reused both to build the quotes screen and to address the result
        // back to the editor.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MoreQuoteActivity.class.getName(), started.intent.getComponent().getClassName());

        ActivityController<MoreQuoteActivity> controller = Robolectric.buildActivity(MoreQuoteActivity.class, started.intent);
        controller.get().decodedValue = controller.get().getPackageName();
        controller.setup();
        Screens.idle();
        MoreQuoteActivity quotes = controller.get();
        // Page 0 of the pager adapter is the quote library list.
        ListQuoteFragment library = (ListQuoteFragment) quotes.adapter.getItem(0);
        // Tapping the copy control on row 1 picks that quote, and it must also finish the quotes
        // screen.
        library.rcvQuote.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lo_copy).performClick();
        Screens.idle();
        assertTrue(quotes.isFinishing());

        // Robolectric does not pass results between these activities on its own, so the quotes
        // screen's code and intent are fed to the editor's onActivityResult here.
        shadowOf(editor).receiveResult(started.intent, shadowOf(quotes).getResultCode(), shadowOf(quotes).getResultIntent());
        assertEquals(EN.get(1), editor.edtQuote.getText().toString());
    }
}
