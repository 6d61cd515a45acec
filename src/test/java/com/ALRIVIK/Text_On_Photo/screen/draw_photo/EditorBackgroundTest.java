/*
 * Drives the editor's home tab through its two background sources and checks the pixels that end
 * up behind the stickers. The first entry opens a second template screen over the editor, and its
 * colour, bundled-image and device-image pages each replace the background, the device image only
 * after a crop. The second entry sends a chooser for an image, and that result also goes through
 * the crop. Helpers write a solid blue PNG, serve it from a stub media store, find pages inside
 * the template screen and count template screens, so each test can check that a pick closed only
 * the screen it opened.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.activity.MainActivity;
import com.ALRIVIK.Text_On_Photo.screen.template_screen.CreateFromTemplateFragment;
import com.ALRIVIK.Text_On_Photo.screen.template_screen.ImageResourceTemplateFragment;
import com.ALRIVIK.Text_On_Photo.screen.template_screen.ImageTemplateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import core.app.common.util.resources.ColorPalette;

/** The home tab changes the background from the template screen or from a picked image. */
@RunWith(RobolectricTestRunner.class)
public class EditorBackgroundTest {

    /** The device's media store, holding one image. */
    public static class DeviceImages extends ContentProvider {
        /**
         * Must be set before the provider is queried, or the single row holds null.
         */
        static String path;

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Writes a 60 by 40 bitmap filled with opaque blue to the activity's cache directory as a
     * lossless PNG, so a pixel read back after decoding and cropping is still near pure blue.
     */
    private static File bluePng(Activity activity) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(activity.getCacheDir(), "blue.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Used as a polling condition, so it returns false rather than throwing while the background
     * is not yet a bitmap drawable. The loose bounds (blue above 240, red and green below 16)
     * leave room for filtering during scaling, where exact equality could fail.
     */
    private static boolean showsBlue(DrawPhotoFragment editor) {
        if (!(editor.ivBackground.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) return false;
        int pixel = Editor.background(editor).getPixel(5, 5);
        return Color.blue(pixel) > 240 && Color.red(pixel) < 16 && Color.green(pixel) < 16;
    }

    /** The home tab's background entry: a second template screen over the editor. */
    private static CreateFromTemplateFragment templates(DrawPhotoFragment editor) {
        Editor.click(editor.homeTab.rcvOptionsEffect, 0);
        CreateFromTemplateFragment templates = Editor.top((MainActivity) editor.getActivity(), CreateFromTemplateFragment.class);
        assertTrue(templates.selectionPending);
        return templates;
    }

    /**
     * Searches only the template screen's own child fragments, and the AssertionError names the
     * page type that was not found.
     */
    private static <T> T page(CreateFromTemplateFragment templates, Class<T> type) {
        for (Fragment f : templates.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Counts template screens in the activity's manager: the one the editor was opened from plus
     * any opened from the home tab. A count of 1 after a pick therefore means the extra screen
     * closed.
     */
    private static int templateScreens(MainActivity activity) {
        int count = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateFromTemplateFragment) count++;
        }
        return count;
    }

    @Test
    public void homeTabTakesATemplateColourOrImage() {
        DrawPhotoFragment editor = Editor.open(1);
        MainActivity activity = (MainActivity) editor.getActivity();
        // Root entry 0 leads to the home tab, which must report type code 18 and hold exactly two
        // entries: the template screen and the image chooser.
        Editor.click(editor.imageTab1.rcvOptionsEffect, 0);
        Editor.assertTab(editor, editor.homeTab, 18);
        assertEquals(2, editor.homeTab.adapter.getItemCount());

        // Palette index 2 must become the background pixel, and the sticker count staying at 1
        // shows that a background change keeps the text.
        Editor.pickColor(templates(editor), 2);
        assertEquals(1, templateScreens(activity)); // the one picked from closed, back to the editor
        assertEquals(Color.parseColor(ColorPalette.colors[2]), Editor.background(editor).getPixel(5, 5));
        assertEquals(1, editor.stickerView.getStickers().size());

        Editor.click(page(templates(editor), ImageTemplateFragment.class).rcvImage, 1); // first image of the open group
        assertEquals(1, templateScreens(activity));
        // sameAs needs equal size and equal pixels, so the background must be the group's first
        // image exactly as decoded.
        Bitmap template = BitmapFactory.decodeResource(editor.getResources(), ColorPalette.group1[0]);
        assertTrue(Editor.background(editor).sameAs(template));
    }

    @Test
    public void homeTabTakesADeviceImageThroughTheCrop() throws Exception {
        MainActivity activity = Editor.home(false);
        // The file path and the provider are set up before the editor opens, so the device-image
        // page finds the blue file on its first query.
        DeviceImages.path = bluePng(activity).getPath();
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        DrawPhotoFragment editor = Editor.open(activity, 1);
        Editor.click(editor.imageTab1.rcvOptionsEffect, 0);

        ImageResourceTemplateFragment library = page(templates(editor), ImageResourceTemplateFragment.class);
        // The page fills its list after it appears, so the test waits for the single row the stub
        // provider returns.
        Editor.await(() -> library.rcvImage.getAdapter().getItemCount() == 1);
        Editor.click(library.rcvImage, 0);
        assertEquals(1, templateScreens(activity));
        // The pick only starts the crop, and the blue image reaches the background after the crop
        // finishes, which is why the check polls.
        Editor.crop(activity);
        Editor.await(() -> showsBlue(editor));
        assertEquals(3, editor.templateAction.getTypeRes());
    }

    @Test
    public void homeTabTakesAPickedImageThroughTheCrop() throws Exception {
        DrawPhotoFragment editor = Editor.open(1);
        MainActivity activity = (MainActivity) editor.getActivity();
        Uri picked = Uri.fromFile(bluePng(activity));
        Editor.click(editor.imageTab1.rcvOptionsEffect, 0);

        // no image or a cancelled pick leaves the background
        Editor.click(editor.homeTab.rcvOptionsEffect, 1);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // An OK result without data makes the editor toast that the image cannot be read. A
        // cancelled result is ignored even when it carries data. Neither starts the crop, as the
        // null check below proves.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        assertEquals(activity.getString(R.string.toast_cannot_retrieve_selected_image), ShadowToast.getTextOfLatestToast());
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, new Intent().setData(picked));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        Editor.click(editor.homeTab.rcvOptionsEffect, 1);
        chooser = shadowOf(activity).getNextStartedActivityForResult();
        // Only an OK result carrying a Uri goes on to the crop, after which the blue file is
        // shown.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Editor.crop(activity);
        Editor.await(() -> showsBlue(editor));
    }
}
