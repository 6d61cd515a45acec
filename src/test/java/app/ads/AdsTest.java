/*
 * Robolectric tests that the ad flows finish when no ad arrives. The banner and native
 * placeholders must stop their shimmer and hide, and interstitial callbacks must still run.
 * Screens.idle drains pending work so asynchronous load results have landed before each assertion.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.Screens;
import com.ALRIVIK.Text_On_Photo.activity.MainActivity;
import com.ALRIVIK.Text_On_Photo.screen.previewScreen.PreviewFragment;
import com.ALRIVIK.Text_On_Photo.screen.selectQuote.EditQuoteActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** With the ad stand-ins (no ad is ever served) the banner, native and interstitial flows end cleanly. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static <T extends app.screen.MainActivity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type));
        // decodedValue is set to the package name before setup, so onCreate already sees it.
        controller.get().decodedValue = controller.get().getPackageName();
        controller.setup();
        Screens.idle();
        return controller.get();
    }

    /** The shimmer placeholder was hidden and stopped: the ad flow has ended. */
    private static void assertShimmerEnded(View screen) {
        ShimmerFrameLayout shimmer = screen.findViewById(R.id.shimmer_container);
        assertEquals(View.GONE, shimmer.getVisibility());
        assertFalse(shimmer.isShimmerStarted());
    }

    @Test
    public void bannerNativeAndInterstitialEndCleanlyOnline() throws Exception {
        Screens.setOnline(true);
        // banner into the activity (quote editor); HomeScreenTest has the banner in a fragment's view
        EditQuoteActivity editor = open(EditQuoteActivity.class);
        View root = editor.getWindow().getDecorView();
        assertShimmerEnded(root);
        ViewGroup banner = root.findViewById(R.id.linearAds);
        assertEquals(View.GONE, banner.getVisibility());
        // The banner container stays in the layout, hidden, with one child.
        assertEquals(1, banner.getChildCount());

        // native ad on the preview
        MainActivity home = Screens.startMain().get();
        File picture = new File(home.getCacheDir(), "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PreviewFragment preview = PreviewFragment.newInstance(picture.getPath());
        home.showFragment(preview);
        home.getSupportFragmentManager().executePendingTransactions();
        ShimmerFrameLayout loading = preview.getView().findViewById(R.id.shimmer_container);
        // Before idling the shimmer is running, so the later check shows the load ended rather
        // than never began.
        assertTrue(loading.getVisibility() == View.VISIBLE && loading.isShimmerStarted());
        Screens.idle();
        assertShimmerEnded(preview.getView());
        // The native ad placeholder also ends hidden.
        assertEquals(View.GONE, preview.getView().findViewById(R.id.fl_adplaceholder).getVisibility());

        // no interstitial is ever loaded: the callbacks run at once
        List<String> ran = new ArrayList<>();
        AdsManager.getInstance().showInterstitial(() -> ran.add("closed"));
        AdsManager.getInstance().runAfterAd(() -> ran.add("after"));
        // Both callbacks have already run, synchronously, with no ad shown in between.
        assertEquals(2, ran.size());
    }

    @Test
    public void interstitialLoadStopsRetryingAfterFiveFailures() {
        // TestApp has run AdsManager.initialize, which starts the first load
        Screens.idle();
        AdsManager ads = AdsManager.getInstance();
        // The first load failed and was retried until failCount reached five; after that, idling
        // brings no further attempts.
        assertEquals(5, ads.failCount);
    }
}
