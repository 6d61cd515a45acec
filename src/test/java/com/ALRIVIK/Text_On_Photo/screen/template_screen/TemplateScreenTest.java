/*
 * Robolectric tests of the template picker reached from MainActivity's template tile, with image,
 * colour and device-library tabs. Each test prepares the device, grants storage permission and
 * starts MainActivity, then opens the picker with clickTemplateTile. After every action, settle
 * advances the main looper so posted work and delays up to 500 ms run. top and tab find the
 * fragments on screen, click scrolls a list row into view before tapping it, and marked reads the
 * row's selection mark. Continue must lead to DrawPhotoFragment with the type and background
 * matching the chosen item.
 */
package com.ALRIVIK.Text_On_Photo.screen.template_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.Screens;
import com.ALRIVIK.Text_On_Photo.activity.MainActivity;
import com.ALRIVIK.Text_On_Photo.adapter.ColorTemplateItem;
import com.ALRIVIK.Text_On_Photo.adapter.ImageTemplateHeaderItem;
import com.ALRIVIK.Text_On_Photo.adapter.ImageTemplateItem;
import com.ALRIVIK.Text_On_Photo.screen.LibraryTileTest;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.DrawPhotoFragment;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import core.app.common.util.resources.ColorPalette;

/** The template screen's three tabs; a selection, then Continue, opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class TemplateScreenTest {

    ActivityController<MainActivity> controller;
    MainActivity main;
    /**
     * Set by clickTemplateTile; tab reads its child fragments, so that call must come first.
     */
    CreateFromTemplateFragment template;

    @Before
    public void openTemplates() {
        LibraryTileTest.device();
        // Storage access is granted before the screen starts, so the device-image tab can query
        // the media store.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LibraryTileTest.STORAGE);
        // AsyncTask work then runs at once on the calling thread instead of a background executor,
        // so results are ready after settle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Screens.startMain();
        main = controller.get();
    }

    void clickTemplateTile() {
        main.findViewById(R.id.lo_template).performClick();
        settle();
        template = top(CreateFromTemplateFragment.class);
    }

    <T> T top(Class<T> type) {
        // Keeps the last match, so when the manager holds several fragments of the type, the one
        // added last is returned; null when none is found.
        T found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) found = type.cast(f);
        }
        return found;
    }

    <T> T tab(Class<T> type) {
        // Returns the first child fragment of the type; the picker's child manager holds the
        // pager's pages.
        for (Fragment f : template.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no tab " + type);
    }

    static void settle() {
        // The main looper is paused in these tests; this runs everything due within the next 500
        // ms of its clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static void click(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the row
        // is scrolled into view and layout settled before the lookup.
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    static boolean marked(RecyclerView list, int position) {
        // Returns false for a bound row whose iv_selected is GONE or INVISIBLE.
        View mark = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_selected);
        return mark.getVisibility() == View.VISIBLE;
    }

    /** A picture added to the device's media store (DCIM/name); with content, the file is written too. Returns its path. */
    String addToMediaStore(String name, Bitmap content) throws Exception {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        row.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
        // The insert returns the new row's Uri; with RELATIVE_PATH "DCIM/", the file goes under
        // DCIM.
        Uri uri = main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // With null content only the row exists, and no image bytes are written.
        if (content != null) {
            try (OutputStream out = main.getContentResolver().openOutputStream(uri)) {
                content.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The DATA column holds the file path that the library tab lists, which the test compares
        // against imagePaths.
        try (Cursor cursor = main.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void imageTemplateSelectedThenContinueOpensTheEditor() {
        clickTemplateTile();
        assertEquals(main.getString(R.string.choose_template_image), template.titleText.getText().toString());
        TabLayout tabs = template.tabs;
        assertEquals(3, tabs.getTabCount());
        assertEquals(main.getString(R.string.tabs_background), tabs.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.tabs_color), tabs.getTabAt(1).getText().toString());
        assertEquals(main.getString(R.string.tabs_library), tabs.getTabAt(2).getText().toString());
        assertEquals(View.GONE, template.btnContinue.getVisibility());

        // five groups, the first expanded with its four images
        ImageTemplateFragment images = tab(ImageTemplateFragment.class);
        // Five headers plus the open first group. With a group1 of length 4, the header is at 0,
        // the images at 1 to 4, and the next header at 5.
        assertEquals(5 + ColorPalette.group1.length, images.adapter.getItemCount());
        assertTrue(images.adapter.getItem(0) instanceof ImageTemplateHeaderItem);
        assertTrue(images.adapter.getItem(1) instanceof ImageTemplateItem);
        assertTrue(images.adapter.getItem(5) instanceof ImageTemplateHeaderItem);
        // a tap on a group's header opens it
        click(images.rcvImage, 5);
        assertEquals(5 + ColorPalette.group1.length + ColorPalette.group2.length, images.adapter.getItemCount());
        assertEquals(ColorPalette.group2[0], ((ImageTemplateItem) images.adapter.getItem(6)).imageRes);
        assertEquals(View.GONE, template.btnContinue.getVisibility());

        // Position 2 is the second image of group1, which is why the editor later gets group1[1].
        click(images.rcvImage, 2);
        assertTrue(marked(images.rcvImage, 2));
        assertFalse(marked(images.rcvImage, 1));
        assertEquals(View.VISIBLE, template.btnContinue.getVisibility());

        template.btnContinue.performClick();
        settle();
        DrawPhotoFragment editor = top(DrawPhotoFragment.class);
        assertNotNull(editor);
        // Type 1 for an image template; the colour test expects 2 and the device-image test 3.
        assertEquals(1, editor.templateAction.getTypeRes());
        assertEquals(ColorPalette.group1[1], editor.templateAction.getImageResId());
        assertNotNull(editor.backgroundBitmap);
    }

    @Test
    public void tabsMadeAgainListEachEntryOnce() {
        clickTemplateTile();
        for (Fragment page : new Fragment[]{tab(ImageTemplateFragment.class), tab(ColorTemplateFragment.class)}) {
            // the view is destroyed and made again while the fragment stays, as the pager does
            template.getChildFragmentManager().beginTransaction().detach(page).commitNow();
            template.getChildFragmentManager().beginTransaction().attach(page).commitNow();
        }
        settle();
        // The counts equal those of a fresh screen, so rebuilding the views did not append the
        // items a second time.
        assertEquals(5 + ColorPalette.group1.length, tab(ImageTemplateFragment.class).adapter.getItemCount());
        assertEquals(ColorPalette.colors.length, tab(ColorTemplateFragment.class).adapter.getItemCount());
    }

    @Test
    public void colourSelectionMovesTheMarkAcrossTabsAndOpensAColourBackground() {
        clickTemplateTile();
        ImageTemplateFragment images = tab(ImageTemplateFragment.class);
        ColorTemplateFragment colors = tab(ColorTemplateFragment.class);
        assertEquals(ColorPalette.colors.length, colors.adapter.getItemCount());
        click(images.rcvImage, 1);
        assertTrue(marked(images.rcvImage, 1));

        // The pager moves to the colour page before its list is tapped.
        template.viewPager.setCurrentItem(1);
        click(colors.rcvImage, 4);
        assertTrue(marked(colors.rcvImage, 4));
        // one selection over all tabs: the image tab lost its mark
        assertFalse(marked(images.rcvImage, 1));
        // Exactly the item whose colour string equals colors[4] is flagged; all others stay
        // unselected.
        for (ColorTemplateItem item : colors.colorItems) assertEquals(item.color.equals(ColorPalette.colors[4]), item.selected);

        // Screens.setOnline(true) makes Continue take the online path.
        Screens.setOnline(true);
        // online, Continue goes through the interstitial (the stand-in never loads one) to the editor
        template.btnContinue.performClick();
        settle();
        DrawPhotoFragment editor = top(DrawPhotoFragment.class);
        assertEquals(2, editor.templateAction.getTypeRes());
        // The background is filled with the chosen colour, checked at pixel (5, 5) against the
        // parsed hex string.
        assertEquals(android.graphics.Color.parseColor(ColorPalette.colors[4]), editor.backgroundBitmap.getPixel(5, 5));
    }

    @Test
    public void deviceImagesPageByTwentyRefreshAndCropBeforeTheEditor() throws Exception {
        // 45 device pictures, real image files (rows added in one second have no fixed order)
        Bitmap red = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // Each file is a 160 by 120 red PNG, so the later crop has a real image to decode.
        for (int i = 0; i < 45; i++) addToMediaStore("img" + i + ".png", red);
        clickTemplateTile();
        template.viewPager.setCurrentItem(2);
        settle();
        ImageResourceTemplateFragment library = tab(ImageResourceTemplateFragment.class);
        // The list shows one page of 20, while imagePaths already holds every path found.
        assertEquals(20, library.adapter.getItemCount());
        assertEquals(45, library.imagePaths.size());
        assertFalse(library.refresh.isRefreshing());

        // more on scroll to the end, until all are shown
        for (int shown : new int[]{40, 45, 45}) {
            // Each fling reaches the end of the list and loads the next page: 20 to 40, then 40 to
            // 45, then it stays at 45 with nothing left.
            library.rcvImage.fling(0, 20000);
            settle();
            assertEquals(shown, library.adapter.getItemCount());
        }
        // coming back to the app reloads from the first page, each picture once
        controller.pause().stop().restart().start().resume();
        settle();
        assertEquals(20, library.adapter.getItemCount());

        // pull to refresh reloads from the first page, with what the store holds now
        String added = addToMediaStore("new.png", red);
        // SwipeRefreshLayout keeps its listener in a private field, and setRefreshing(true) does
        // not call it. So the listener is read by reflection and invoked as a pull would invoke
        // it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(library.refresh)).onRefresh();
        settle();
        assertEquals(20, library.adapter.getItemCount());
        // One more path after the insert, while the adapter again shows only the first page.
        assertEquals(46, library.imagePaths.size());
        assertTrue(library.imagePaths.contains(added));

        int position = 1;
        // The chosen picture must be a non-empty file for the crop step to decode it.
        assertTrue(new File(library.imagePaths.get(position)).length() > 0);
        // Back to the top after the refresh, so position 1 is laid out before click scrolls to it.
        library.rcvImage.scrollToPosition(0);
        settle();
        click(library.rcvImage, position);
        assertTrue(marked(library.rcvImage, position));
        assertEquals(View.VISIBLE, template.btnContinue.getVisibility());
        template.btnContinue.performClick();
        settle();
        // a device image is cropped first, then becomes the editor's background
        LibraryTileTest.crop(main);
        DrawPhotoFragment editor = LibraryTileTest.editorWithBackground(main);
        assertEquals(3, editor.templateAction.getTypeRes());
        // The editor gets the cropped copy, whose path contains "CropImageName_", not the path
        // picked in the list.
        assertTrue(editor.templateAction.getImagePath().contains("CropImageName_"));
    }
}
