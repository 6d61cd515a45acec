/*
 * Tests the quotes screen's two tabs: the library, whose copy button returns a quote to the
 * caller, and my quotes, which can be added and deleted. openQuotes builds and sets up a fresh
 * MoreQuoteActivity, so calling it again within a test shows what was stored. addQuote runs the
 * whole add round trip: it clicks Add, takes the intent started for a result, builds
 * AddQuoteActivity from it with openAdd, types, clicks Add and feeds the result back by hand. Rows
 * are read from the RecyclerView's laid-out children, so only visible rows can be checked.
 */
package com.ALRIVIK.Text_On_Photo.screen.moreQuote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The library and my-quotes tabs; copy returns a quote; my quotes are added, kept and deleted. */
@RunWith(RobolectricTestRunner.class)
public class QuotesScreenTest {

    private static MoreQuoteActivity openQuotes() {
        ActivityController<MoreQuoteActivity> controller = Robolectric.buildActivity(MoreQuoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreQuoteActivity.class));
        // Set before setup(), so the value is in place when onCreate runs.
        controller.get().decodedValue = controller.get().getPackageName();
        controller.setup();
        Screens.idle();
        return controller.get();
    }

    private static ListQuoteFragment tab(MoreQuoteActivity quotes, int position) {
        // Position 0 is the library tab and 1 is my quotes, matching the tab labels asserted
        // below.
        return (ListQuoteFragment) quotes.adapter.getItem(position);
    }

    private static View row(ListQuoteFragment list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // on-screen positions may be passed.
        return list.rcvQuote.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the rows on screen, top to bottom. */
    private static List<String> shown(ListQuoteFragment list) {
        List<String> texts = new ArrayList<>();
        // Counts attached children only, which can be fewer than the adapter's count; the library
        // has 6 quotes, but only the first two are compared.
        for (int i = 0; i < list.rcvQuote.getChildCount(); i++) {
            texts.add(((TextView) list.rcvQuote.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return texts;
    }

    private static void click(View view) {
        view.performClick();
        Screens.idle();
    }

    /** AddQuoteActivity as the my-quotes tab starts it, behind its package checks (its own and MainActivity's); its ad-id check throws after the views are bound. */
    private static AddQuoteActivity openAdd(Intent intent) {
        ActivityController<AddQuoteActivity> controller = Robolectric.buildActivity(AddQuoteActivity.class, intent);
        controller.get().expectedPackageName2 = controller.get().getPackageName();
        controller.get().decodedValue = controller.get().getPackageName();
        // create() is expected to throw, so the controller does not go on to start or resume; the
        // tests use the views bound before the throw.
        assertThrows(NullPointerException.class, controller::create);
        Screens.idle();
        return controller.get();
    }

    /** Add on the my-quotes tab, type, Add, and the result goes back to the quotes screen. */
    private static void addQuote(MoreQuoteActivity quotes, String text) {
        click(tab(quotes, 1).loAddQuote);
        ShadowActivity.IntentForResult started = shadowOf(quotes).getNextStartedActivityForResult();
        assertEquals(AddQuoteActivity.class.getName(), started.intent.getComponent().getClassName());
        AddQuoteActivity add = openAdd(started.intent);
        add.edtQuote.setText(text);
        click(add.findViewById(R.id.btn_add));
        // Add finished the activity, so its result code and intent are set.
        assertTrue(add.isFinishing());
        // Robolectric does not deliver results between separately built activities, so the result
        // is passed back by hand to reach the quotes screen's result handling.
        shadowOf(quotes).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Screens.idle();
    }

    @Test
    public void libraryTabListsQuotesAndCopyReturnsOne() {
        MoreQuoteActivity quotes = openQuotes();
        assertEquals(2, quotes.tabs.getTabCount());
        assertEquals(quotes.getString(R.string.quote_library), quotes.tabs.getTabAt(0).getText().toString());
        assertEquals(quotes.getString(R.string.my_quote), quotes.tabs.getTabAt(1).getText().toString());

        ListQuoteFragment library = tab(quotes, 0);
        // The library lists 6 quotes.
        assertEquals(6, library.rcvQuote.getAdapter().getItemCount());
        assertEquals(Arrays.asList("The journey of a thousand miles begins with one step.", "Well begun is half done."),
                shown(library).subList(0, 2));
        assertEquals(View.GONE, library.loAddQuote.getVisibility());
        // Library rows cannot be deleted, and that tab has no Add button.
        assertEquals(View.GONE, row(library, 1).findViewById(R.id.lo_delete).getVisibility());

        click(row(library, 1).findViewById(R.id.lo_copy));
        ClipboardManager clipboard = (ClipboardManager) quotes.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the quote on the clipboard and finishes with RESULT_OK and the same text under
        // the extra "quote intent".
        assertEquals("Well begun is half done.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(quotes.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(quotes).getResultCode());
        assertEquals("Well begun is half done.", shadowOf(quotes).getResultIntent().getStringExtra("quote intent"));
    }

    @Test
    public void myQuotesAreAddedNewestFirstKeptAcrossRestartsAndDeletedForGood() {
        MoreQuoteActivity quotes = openQuotes();
        assertEquals(View.VISIBLE, tab(quotes, 1).loAddQuote.getVisibility());
        assertEquals(0, shown(tab(quotes, 1)).size());

        addQuote(quotes, "First of mine");
        addQuote(quotes, "Second of mine");
        // The newer quote is listed first.
        assertEquals(Arrays.asList("Second of mine", "First of mine"), shown(tab(quotes, 1)));

        // A new activity instance shows the same list, so the quotes are stored beyond the first
        // instance.
        MoreQuoteActivity restarted = openQuotes();
        ListQuoteFragment mine = tab(restarted, 1);
        assertEquals(Arrays.asList("Second of mine", "First of mine"), shown(mine));

        click(row(mine, 0).findViewById(R.id.lo_delete));
        assertEquals(Arrays.asList("First of mine"), shown(mine));
        // The deletion is stored as well: a fresh screen shows only the remaining quote.
        assertEquals(Arrays.asList("First of mine"), shown(tab(openQuotes(), 1)));
    }

    @Test
    public void tabsMadeAgainListEachQuoteOnce() {
        MoreQuoteActivity quotes = openQuotes();
        addQuote(quotes, "Mine");
        for (ListQuoteFragment list : new ListQuoteFragment[]{tab(quotes, 0), tab(quotes, 1)}) {
            int count = list.rcvQuote.getAdapter().getItemCount();
            // the view is destroyed and made again while the fragment stays, as the pager does
            quotes.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
            quotes.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
            Screens.idle();
            // A rebuilt view must list the same number of quotes, not add the stored ones a second
            // time.
            assertEquals(count, list.rcvQuote.getAdapter().getItemCount());
        }
    }

    @Test
    public void addRefusesEmptyTextAndBackAddsNothing() {
        MoreQuoteActivity quotes = openQuotes();
        click(tab(quotes, 1).loAddQuote);
        ShadowActivity.IntentForResult started = shadowOf(quotes).getNextStartedActivityForResult();
        AddQuoteActivity add = openAdd(started.intent);

        // Empty text is refused with a toast and the activity stays open.
        click(add.findViewById(R.id.btn_add));
        assertEquals(add.getString(R.string.add_quote_not_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        click(add.findViewById(R.id.im_back));
        assertTrue(add.isFinishing());
        // Back's result is delivered too, but it adds no quote, either on screen or to the stored
        // list.
        shadowOf(quotes).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Screens.idle();
        assertEquals(0, shown(tab(quotes, 1)).size());
        assertEquals(0, shown(tab(openQuotes(), 1)).size());
    }
}
