/*
 * Robolectric tests of the back key on the home screen. rateDialogOnBack presses back while online
 * and checks that a RateDialog appears with the activity still running. Each test then clicks a
 * dialog button and checks the saved Show_rate flag, the started intents and whether the activity
 * finishes. Once Show_rate is true in the default preferences, later back presses exit straight
 * away.
 */
package app.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.Screens;
import com.ALRIVIK.Text_On_Photo.activity.MainActivity;
import com.ALRIVIK.Text_On_Photo.screen.LibraryTileTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.RateDialog;

/** Back on the home screen asks for a rating once when online, else the app exits. */
@RunWith(RobolectricTestRunner.class)
public class BackExitTest {

    static SharedPreferences prefs() {
        // The default shared preferences, where the rate dialog keeps its Show_rate flag.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The home screen, online, and back pressed: the rate dialog. */
    static RateDialog rateDialogOnBack(MainActivity main) {
        main.onBackPressed();
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be showing, and the activity must stay open until a button is pressed.
        assertTrue(dialog instanceof RateDialog && dialog.isShowing());
        assertFalse(main.isFinishing());
        return (RateDialog) dialog;
    }

    static void click(Dialog dialog, int id) {
        // Idles after the click so posted work, dialogs and activity starts are done before the
        // caller asserts.
        dialog.findViewById(id).performClick();
        Screens.idle();
    }

    @Test
    public void goodRatesAndOpensTheStorePage() {
        Screens.setOnline(true);
        MainActivity main = Screens.startMain().get();
        RateDialog dialog = rateDialogOnBack(main);

        click(dialog, R.id.btn_good);
        // Rating good stores the flag, so the dialog is not offered again.
        assertTrue(prefs().getBoolean("Show_rate", false));
        // A view intent for the app's store page, built from its package name.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertEquals("Thanks for rate and review ^^ ", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());

        // rated: the next back just exits
        MainActivity again = Screens.startMain().get();
        again.onBackPressed();
        Screens.idle();
        assertTrue(again.isFinishing());
        // No new dialog was shown: the latest one is still the dialog from the first screen.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void notGoodAsksForFeedbackByMail() {
        Screens.setOnline(true);
        MainActivity main = Screens.startMain().get();
        RateDialog dialog = rateDialogOnBack(main);

        click(dialog, R.id.btn_not_good);
        // Not good also stores the flag, but keeps the activity open for the feedback question.
        assertTrue(prefs().getBoolean("Show_rate", false));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(feedback.isShowing());
        assertEquals(main.getString(R.string.title_dialog_feed_back), shadowOf(feedback).getTitle().toString());
        assertEquals(main.getString(R.string.message_dialog_feed_back), shadowOf(feedback).getMessage().toString());
        // The positive button starts a chooser that wraps a send intent, addressed to the feedback
        // address with the email subject string.
        feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{main.getString(R.string.email_feedback)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(main.getString(R.string.Title_email), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(main.isFinishing());

        // its exit button leaves without a mail
        prefs().edit().clear().commit();
        MainActivity other = Screens.startMain().get();
        click(rateDialogOnBack(other), R.id.btn_not_good);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        // The negative button starts nothing and still exits.
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(other.isFinishing());
    }

    @Test
    public void laterExitsAndAsksAgainNextTime() {
        Screens.setOnline(true);
        MainActivity main = Screens.startMain().get();
        click(rateDialogOnBack(main), R.id.btn_late);
        assertTrue(main.isFinishing());
        // Later stores nothing, so the flag stays absent and the next home screen asks again.
        assertFalse(prefs().contains("Show_rate"));
        rateDialogOnBack(Screens.startMain().get());
    }

    @Test
    public void withAScreenOpenBackStepsBackAndOfflineItExits() {
        // The storage permission lets the my-picture tile open its screen and push a back stack
        // entry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LibraryTileTest.STORAGE);
        Screens.setOnline(true);
        MainActivity main = Screens.startMain().get();
        main.findViewById(R.id.lo_my_picture).performClick();
        Screens.idle();
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        main.onBackPressed();
        Screens.idle();
        // With an entry on the back stack, back pops it and shows no dialog.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());

        // Offline, back on the bare home screen exits without the rate dialog.
        Screens.setOnline(false);
        main.onBackPressed();
        Screens.idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
    }
}
