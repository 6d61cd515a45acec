/*
 * Tests the preview screen. Setup opens it over an editor, the way a save does, with a 60x90 red
 * JPEG written into the app folder. WallpaperServiceShadow keeps the last wallpaper bitmap in a
 * static field, which setup clears. Tests whose work finishes off the main thread (Glide loading,
 * the wallpaper task) poll with short sleeps and looper idles. screens() lists the app's own
 * fragments, so navigation checks ignore fragments added by libraries.
 */
package com.ALRIVIK.Text_On_Photo.screen.previewScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.Screens;
import com.ALRIVIK.Text_On_Photo.activity.MainActivity;
import com.ALRIVIK.Text_On_Photo.models.event.TemplateSelectedAction;
import com.ALRIVIK.Text_On_Photo.screen.HomeScreenFragment;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.DrawPhotoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The preview shows the saved picture; edit, next, share and set wallpaper. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperServiceShadow.class)
public class PreviewTest {

    private MainActivity activity;
    private File saved;
    private PreviewFragment preview;

    /** Home, editor, then the preview of a saved JPEG, opened the way SaveImageTask opens it. */
    @Before
    public void openPreview() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Cleared so a bitmap left by an earlier test cannot decide this test's checks.
        WallpaperServiceShadow.wallpaper = null;
        activity = Screens.startMain().get();
        TemplateSelectedAction action = new TemplateSelectedAction();
        action.setTypeRes(2);
        action.setColorHex("#FF2040C0");
        activity.showFragment(DrawPhotoFragment.newInstance(action));
        Screens.idle();

        File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        // mkdirs must create the folder, so it must not exist beforehand.
        assertTrue(folder.mkdirs());
        saved = new File(folder, "20260801_120000.jpg");
        Bitmap picture = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        // A solid red picture lets the shown image be checked by one pixel.
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(saved)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The preview is given the absolute path of the saved file.
        preview = PreviewFragment.newInstance(saved.getAbsolutePath());
        activity.showFragment(preview);
        Screens.idle();
    }

    private void click(int id) {
        preview.getView().findViewById(id).performClick();
        Screens.idle();
    }

    private List<Class<?>> screens() {
        List<Class<?>> screens = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragment classes from the app's package are kept, in the fragment manager's
            // order.
            if (f.getClass().getName().startsWith("com.ALRIVIK")) screens.add(f.getClass());
        }
        return screens;
    }

    @Test
    public void showsTheSavedPictureAndEditReturnsToTheEditor() throws Exception {
        // Glide decodes on its own threads
        for (int i = 0; i < 500 && preview.imPreview.getDrawable() == null; i++) {
            Thread.sleep(10);
            Screens.idle();
        }
        Bitmap shown = ((BitmapDrawable) preview.imPreview.getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertEquals(255, Color.red(pixel), 8);
        // Green and blue together must stay within 16 of zero, allowing for JPEG drift.
        assertEquals(0, Color.green(pixel) + Color.blue(pixel), 16);

        click(R.id.tv_edit);
        List<Class<?>> screens = screens();
        assertFalse(screens.contains(PreviewFragment.class));
        // Edit removes the preview and leaves the editor as the last app fragment.
        assertEquals(DrawPhotoFragment.class, screens.get(screens.size() - 1));
    }

    @Test
    public void nextReturnsHome() {
        click(R.id.tv_next);
        // Next clears the preview and the editor, leaving home alone.
        assertEquals(Collections.singletonList(HomeScreenFragment.class), screens());
    }

    @Test
    public void shareHandsTheFileOver() throws Exception {
        click(R.id.lo_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals("image/jpeg", share.getType());
        ArrayList<Uri> files = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, files.size());
        Uri uri = files.get(0);
        // The URI goes through the app's provider, not a file path.
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        // the receiver reads the saved file through the app's FileProvider
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap shared = BitmapFactory.decodeStream(in);
            // The shared file keeps its 60x90 size, so it is the saved picture unchanged.
            assertEquals(60, shared.getWidth());
            assertEquals(90, shared.getHeight());
        }
    }

    @Test
    public void setWallpaperSetsItAndSaysSo() throws Exception {
        click(R.id.btn_set_wallpager);
        // Waits until a toast appears or 500 rounds pass.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            Screens.idle();
        }
        assertEquals(activity.getString(R.string.setted_wall_paper), ShadowToast.getTextOfLatestToast());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // A notice dialog also confirms the wallpaper.
        assertEquals("Your new wallpaper is now set!", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        Bitmap wallpaper = WallpaperServiceShadow.wallpaper;
        // The bitmap given to the wallpaper service is the saved 60x90 picture.
        assertEquals(60, wallpaper.getWidth());
        assertEquals(90, wallpaper.getHeight());
    }

    @Test
    public void aWallpaperNotSetIsNotReportedAsSet() throws Exception {
        // With the file gone, the wallpaper cannot be loaded.
        assertTrue(saved.delete());
        click(R.id.btn_set_wallpager);
        // Waits until the progress dialog closes.
        for (int i = 0; i < 500 && preview.progressDialog.isShowing(); i++) {
            Thread.sleep(10);
            Screens.idle();
        }
        assertFalse(preview.progressDialog.isShowing());
        assertNull(WallpaperServiceShadow.wallpaper);
        assertNull(ShadowToast.getTextOfLatestToast());
        // No success notice is left showing, and no toast or wallpaper was produced.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPreviewClosedBeforeTheWallpaperIsSetSaysNothing() {
        // The AsyncTask's background work runs on the calling thread as soon as it is executed, so
        // its result is already queued on the main looper before the preview is removed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        preview.getView().findViewById(R.id.btn_set_wallpager).performClick();
        activity.getSupportFragmentManager().beginTransaction().remove(preview).commitNow();
        Screens.idle(); // the task's result arrives after the preview has gone
        // The wallpaper is still set, though the removed preview shows no toast.
        assertEquals(60, WallpaperServiceShadow.wallpaper.getWidth());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
