/*
 * Checks the home screen that MainActivity shows, online and offline, through its views and the
 * intents it starts. Each test sets the network before it starts MainActivity, then checks the
 * layout that results. After each click the test reads the next started intent, or the latest
 * dialog and toast, from Robolectric's shadows. webView finds the policy page inside the dialog's
 * view tree.
 */
package com.ALRIVIK.Text_On_Photo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.Screens;
import com.ALRIVIK.Text_On_Photo.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen online and offline, and its rate, more apps, share and policy buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Depth-first search that returns the first WebView in child order. It returns null for a tree
     * without one, including a plain View that is neither a WebView nor a group.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void onlineHomeShowsBannerAndPromoSlidesThatOpenTheirStorePage() {
        Screens.setOnline(true);
        MainActivity main = Screens.startMain().get();

        assertEquals(View.VISIBLE, main.findViewById(R.id.slide).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ad_img).getVisibility());
        // The banner is placed in linearAds; the stand-in serves no ad, so the shimmer ends and no slot shows.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.linearAds)).getChildCount());
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_container).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linearAds).getVisibility());

        RecyclerView slider = main.findViewById(R.id.pager);
        // Four promo entries, so position 2 is the third one.
        assertEquals(4, slider.getAdapter().getItemCount());
        // scrollToPosition only asks for a layout; idling runs that layout, so a holder exists for
        // position 2.
        slider.scrollToPosition(2);
        Screens.idle();
        View third = slider.findViewHolderForAdapterPosition(2).itemView;
        // Each slide is a TextView whose text is its title and description on two lines.
        assertEquals(main.getString(R.string.app3) + "\n" + main.getString(R.string.apptxt3), ((TextView) third).getText().toString());
        third.performClick();
        // getNextStartedActivity removes the intent it returns, so each started activity is read
        // once, in order.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.three", store.getDataString());
    }

    @Test
    public void offlineHomeShowsTheStaticImageAndNoPolicyDialog() {
        Screens.setOnline(false);
        MainActivity main = Screens.startMain().get();

        assertEquals(View.GONE, main.findViewById(R.id.slide).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_img).getVisibility());
        // Offline, nothing at all is placed in linearAds.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.linearAds)).getChildCount());

        main.findViewById(R.id.iv_setting).performClick();
        Screens.idle();
        // Offline, the policy button opens no dialog and shows only the connection toast.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateMoreAppsShareAndPolicyButtons() {
        Screens.setOnline(true);
        MainActivity main = Screens.startMain().get();
        String pkg = main.getPackageName();

        main.findViewById(R.id.lrRate).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate uses the market scheme with this package's id, while the share text below ends in
        // the https store link for the same package.
        assertEquals("market://details?id=" + pkg, rate.getDataString());

        main.findViewById(R.id.more_app).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", more.getDataString());

        main.findViewById(R.id.share_app).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + pkg));
        // The two buttons that ButterKnife also binds to click() do nothing more: the home screen stays alone.
        Screens.idle();
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());

        main.findViewById(R.id.iv_setting).performClick();
        Screens.idle();
        // The most recently shown dialog must be an AlertDialog and still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        // The WebView is found by walking the dialog window's decor view; its shadow records the
        // URL it was asked to load.
        WebView policy = webView(dialog.getWindow().getDecorView());
        assertEquals("https://privacy.example/policy", shadowOf(policy).getLastLoadedUrl());
        assertEquals("agree", ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click on agree only takes effect after the looper runs, and then the dialog is no
        // longer showing.
        Screens.idle();
        assertFalse(dialog.isShowing());
    }
}
