/*
 * Drives the photo editor in Robolectric tests the way a user would. open goes from home through
 * the template tile, a palette colour and Continue to the DrawPhotoFragment on top, and settles
 * after each step so posted work and animations finish. The gesture helpers build MotionEvent
 * sequences, timed from Robolectric's clock, and dispatch them to a view. await polls with real
 * sleeps for work on other threads. top, assertTab, draws and background read the state the tests
 * check.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.Screens;
import com.ALRIVIK.Text_On_Photo.activity.MainActivity;
import com.ALRIVIK.Text_On_Photo.screen.template_screen.ColorTemplateFragment;
import com.ALRIVIK.Text_On_Photo.screen.template_screen.CreateFromTemplateFragment;
import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCropActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.main.widget.sticker.Sticker;

/** Opens the editor as the app does (home, template tile, a palette colour, Continue) and works it as a user does. */
final class Editor {

    private Editor() {}

    /** The home screen with the permissions the tiles ask for. */
    static MainActivity home(boolean online) {
        // CAMERA is granted along with storage, so no tile stops at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Screens.setOnline(online);
        return Screens.startMain().get();
    }

    /** Offline home, template tile, the palette colour at index, Continue: the editor on that colour. */
    static DrawPhotoFragment open(int colorIndex) {
        // Offline, so the home screen shows its static image instead of the slider.
        return open(home(false), colorIndex);
    }

    static DrawPhotoFragment open(MainActivity activity, int colorIndex) {
        activity.findViewById(R.id.lo_template).performClick();
        settle();
        // If the template screen is not on top after settling, top returns null and the next calls
        // fail with a NullPointerException.
        CreateFromTemplateFragment templates = top(activity, CreateFromTemplateFragment.class);
        pickColor(templates, colorIndex);
        templates.btnContinue.performClick();
        settle();
        return top(activity, DrawPhotoFragment.class);
    }

    static void pickColor(CreateFromTemplateFragment templates, int index) {
        // Clicks the entry in every ColorTemplateFragment child; with no such child, no colour is
        // picked.
        for (Fragment f : templates.getChildFragmentManager().getFragments()) {
            if (f instanceof ColorTemplateFragment) click(((ColorTemplateFragment) f).rcvImage, index);
        }
    }

    /** The last added fragment of that class, null if none. */
    static <T> T top(MainActivity activity, Class<T> type) {
        T found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Later matches overwrite earlier ones, so the last match in the manager's list wins.
            if (type.isInstance(f)) found = type.cast(f);
        }
        return found;
    }

    /** Runs posts, layout and the 300 ms tab animations. */
    static void settle() {
        Screens.idle();
        // idle runs what is due now; idleFor then moves the clock on by one second and runs
        // everything posted within it, which covers the 300 ms animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** Idles until the condition holds, for work on other threads (Glide, AsyncTask). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds, each a 10 ms real sleep plus a one-second settle, so about 5 s of
        // real time and 500 s of looper time.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10); // real time (SystemClock is Robolectric's)
            settle();
        }
        // Tested once more, so a condition that became true in the last round still passes.
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Taps the entry at position of a list, scrolled into view. */
    static void click(RecyclerView list, int position) {
        // A position off screen has no holder until it is scrolled to and laid out, which settle
        // does.
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Still no holder after scrolling; the message gives the position asked for and the item
        // count.
        if (holder == null) throw new AssertionError("no entry " + position + " of " + list.getAdapter().getItemCount());
        holder.itemView.performClick();
        settle();
    }

    /** Asserts that of the option tabs only tab shows, and currentTab is its code. */
    static void assertTab(DrawPhotoFragment editor, View tab, int code) {
        List<View> shown = new ArrayList<>();
        // Only VISIBLE counts, so INVISIBLE and GONE tabs both count as hidden.
        for (int i = 0; i < editor.loOptionTabs.getChildCount(); i++) {
            View child = editor.loOptionTabs.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) shown.add(child);
        }
        assertEquals(1, shown.size());
        assertEquals(tab, shown.get(0));
        assertEquals(code, editor.currentTab);
    }

    /** The back key, given to the activity as the device gives it. */
    static void back(MainActivity activity) {
        // Down then up, as in a real key press, so a handler acting on either event sees it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** A double tap at the sticker's centre. */
    static void doubleTap(View view, Sticker sticker) {
        // The centre of getMappedBounds is the touch point for both taps.
        float x = sticker.getMappedBounds().centerX();
        float y = sticker.getMappedBounds().centerY();
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, x, y);
        touch(view, t, t + 50, MotionEvent.ACTION_UP, x, y);
        // The second press starts 150 ms after the first, and each press lasts 50 ms; the second
        // pair has its own down time, as a new gesture.
        touch(view, t + 150, t + 150, MotionEvent.ACTION_DOWN, x, y);
        touch(view, t + 150, t + 200, MotionEvent.ACTION_UP, x, y);
        settle();
    }

    /** One finger from (x, y) by (dx, dy). */
    static void drag(View view, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, x, y);
        // All three events share the down time t, and the finger lifts where it moved to: from
        // (100, 100) by (50, 0) it lifts at (150, 100).
        touch(view, t, t + 500, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(view, t, t + 600, MotionEvent.ACTION_UP, x + dx, y + dy);
        settle();
    }

    /** A single tap at (x, y). */
    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, x, y);
        touch(view, t, t + 50, MotionEvent.ACTION_UP, x, y);
        settle();
    }

    private static void touch(View view, long down, long time, int action, float x, float y) {
        // One pointer with meta state 0; recycle returns the event to the pool after dispatch, so
        // nothing may keep it.
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Runs the crop the app started and hands its result back. */
    static void crop(MainActivity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Unlike LibraryTileTest.crop, this does not check the result code and passes back
        // whatever result uCrop set.
        assertEquals(UCropActivity.class.getName(), started.intent.getComponent().getClassName());
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, started.intent).create().get();
        shadowOf(activity).receiveResult(started.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        settle();
    }

    /** Whether the sticker, drawn on its own, shows a pixel of exactly that colour. */
    static boolean draws(Sticker sticker, int color) {
        // createBitmap throws if the width or height is zero or less, so the sticker must have a
        // size.
        Bitmap bitmap = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.drawContent(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) {
            // Exact equality includes alpha, so an antialiased edge pixel does not match; one
            // matching pixel is enough.
            if (pixel == color) return true;
        }
        return false;
    }

    /** The bitmap the background shows. */
    static Bitmap background(DrawPhotoFragment editor) {
        // Throws ClassCastException if the drawable is of another kind, and NullPointerException
        // if no drawable is set.
        return ((BitmapDrawable) editor.ivBackground.getDrawable()).getBitmap();
    }
}
