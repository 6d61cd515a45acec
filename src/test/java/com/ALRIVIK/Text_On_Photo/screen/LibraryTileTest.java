/*
 * Follows the library tile from tap to editor: storage permission, a chooser wrapped around an
 * image GET_CONTENT request, uCrop, and the DrawPhotoFragment that shows the crop as its
 * background. The static helpers are shared with other tests. device sets the network, photo
 * writes a known red image to pick, crop checks the crop request and passes uCrop's result back,
 * and editorWithBackground waits for Glide. Results reach MainActivity only through receiveResult,
 * in the order the app started the activities.
 */
package com.ALRIVIK.Text_On_Photo.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.Screens;
import com.ALRIVIK.Text_On_Photo.activity.MainActivity;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.DrawPhotoFragment;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


/** The library tile picks an image, crops it and opens the editor with it as background. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTileTest {

    /**
     * The pair the tile asks for, in this order; the permission request is compared with it
     * element by element.
     */
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void setUp() {
        // Every test here starts offline, before startMain runs.
        device();
    }

    /** No network. */
    public static void device() {
        Screens.setOnline(false);
    }

    /** A 1600 x 1200 PNG in the cache folder, as a picker would hand it over. */
    public static File photo(Context context, String name) throws IOException {
        // 1600 x 1200 is larger on both sides than the 1024 x 1024 limit the crop asks for, and
        // one uniform colour can still be checked after scaling.
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 30, 30));
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and the quality value is ignored for it, so every pixel in the file
            // is rgb(200, 30, 30).
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Checks the started crop request, runs the crop stand-in on it and hands its result back to the activity. */
    public static void crop(Activity activity) {
        // Removes the next activity started for a result; it must be uCrop's activity, under
        // UCrop.REQUEST_CROP.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // the app asks for a result of at most 1024 x 1024
        assertEquals(1024, crop.intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0));
        assertEquals(1024, crop.intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0));
        // Building uCrop's activity with the request intent runs its onCreate, and by the time
        // create returns it must have set RESULT_OK and a result intent.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The result is sent back against the same request intent, so the activity receives
        // UCrop.REQUEST_CROP.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // Lets the work the result starts, such as fragment transactions, finish.
        Screens.idle();
    }

    /** The editor on top, once Glide has set its background. */
    public static DrawPhotoFragment editorWithBackground(MainActivity main) throws InterruptedException {
        DrawPhotoFragment editor = null;
        // If there are several editors, the last one in the manager's list wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DrawPhotoFragment) editor = (DrawPhotoFragment) f;
        }
        assertNotNull(editor);
        // Up to 300 rounds, each a 10 ms real sleep plus 10 ms of looper time, so about 3 s for
        // Glide, which decodes off the main thread, to set backgroundBitmap.
        for (int i = 0; i < 300 && editor.backgroundBitmap == null; i++) {
            Thread.sleep(10); // real time (SystemClock is Robolectric's)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertNotNull(editor.backgroundBitmap);
        return editor;
    }

    @Test
    public void pickedImageIsCroppedAndOpensTheEditorAsBackground() throws Exception {
        // Both storage permissions are granted up front, so the tile goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity main = Screens.startMain().get();
        File picked = photo(main, "picked.png");

        main.findViewById(R.id.lo_library).performClick();
        Screens.idle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The chooser carries the real request as EXTRA_INTENT, and that inner intent must ask for
        // any image type.
        Intent getContent = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        assertEquals("image/*", getContent.getType());
        // The picker's answer is a file URI for the red PNG, sent back against the chooser intent.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        crop(main);

        DrawPhotoFragment editor = editorWithBackground(main);
        // The editor's templateAction must report type 3 and point at the cropped file, which lies
        // directly in the cache folder.
        assertEquals(3, editor.templateAction.getTypeRes());
        Uri cropped = Uri.parse(editor.templateAction.getImagePath());
        assertEquals(main.getCacheDir(), new File(cropped.getPath()).getParentFile());
        // the cropped red picture is the editor's background
        int pixel = editor.backgroundBitmap.getPixel(10, 10);
        // Each channel may differ from 200, 30, 30 by less than 8, which allows for scaling and
        // decoding.
        assertTrue(Math.abs(Color.red(pixel) - 200) < 8 && Math.abs(Color.green(pixel) - 30) < 8 && Math.abs(Color.blue(pixel) - 30) < 8);
        assertNotNull(editor.ivBackground.getDrawable());
        // One back-stack entry: the editor is pushed on top of the home screen.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void permissionFirstThenPickerAndNoImageGivesAToast() {
        MainActivity main = Screens.startMain().get();

        // without storage permission the tile asks for it and waits
        main.findViewById(R.id.lo_library).performClick();
        Screens.idle();
        // Robolectric records the permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS; once it is removed, no picker may follow.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The tile asks with request code 1111, the same code the test answers with below.
        assertEquals(1111, asked.requestCode);
        assertArrayEquals(STORAGE, asked.requestedPermissions);
        // A denial under that code starts nothing.
        main.onRequestPermissionsResult(1111, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        // The grant is recorded before the callback, so the app sees the permission as held
        // however it checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        main.onRequestPermissionsResult(1111, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(pick);

        // a cancelled pick does nothing; a result without an image gives the toast
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());
        // RESULT_OK with an empty intent, with no data URI, must give the toast, start no crop and
        // push no screen.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        Screens.idle();
        assertEquals(main.getString(R.string.toast_cannot_retrieve_selected_image), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
    }
}
