/*
 * Drives the editor's save flow: setup opens a colour-background editor, Done raises the size
 * dialog, and its buttons either start a save or drop it. The tests find the written file through
 * the PreviewFragment that a save opens. They decode its bounds and pixels and check where it
 * landed: the app-named folder on external storage, or the app's private files when that folder
 * cannot be made. Refusal and cancel are shown by the absence of a progress dialog, of files and
 * of a preview. Every click is followed by an idle of the looper so posted work runs before the
 * assertions.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.Screens;
import com.ALRIVIK.Text_On_Photo.activity.MainActivity;
import com.ALRIVIK.Text_On_Photo.dialog.DialogSave;
import com.ALRIVIK.Text_On_Photo.models.event.TemplateSelectedAction;
import com.ALRIVIK.Text_On_Photo.screen.previewScreen.PreviewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Done opens the size dialog; OK writes a JPEG of the chosen long side and opens the preview. */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {

    /**
     * The main activity the editor is shown in; the preview is looked up among its fragments.
     */
    private MainActivity activity;
    private DrawPhotoFragment editor;
    /**
     * The external app folder a save is expected to write to; the refusing tests check it is
     * absent or empty.
     */
    private File folder;

    @Before
    public void openEditor() {
        // External storage is marked mounted before the activity starts, so the save sees a usable
        // external directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity = Screens.startMain().get();
        folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        // a colour background, as the template screen's colour tab hands it over
        TemplateSelectedAction action = new TemplateSelectedAction();
        action.setTypeRes(2);
        // An opaque ARGB colour with red 0x20, green 0x40 and blue 0xC0, the values the saved
        // pixel is checked against.
        action.setColorHex("#FF2040C0");
        editor = DrawPhotoFragment.newInstance(action);
        activity.showFragment(editor);
        // Runs the fragment transaction and its layout, so Done and the background view are ready
        // before any test clicks.
        Screens.idle();
    }

    /**
     * Clicks Done and returns the size dialog, failing the test at once if the latest dialog is
     * not a showing DialogSave.
     */
    private DialogSave clickDone() {
        editor.tvDone.performClick();
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogSave && dialog.isShowing());
        return (DialogSave) dialog;
    }

    /** A click, then the looper runs: ButterKnife ignores a second click until its post has run. */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Screens.idle();
    }

    /**
     * The text colour of a size label shows whether it is the marked pick (pink) or not (white).
     */
    private static int color(DialogSave dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getCurrentTextColor();
    }

    /**
     * The save finishes asynchronously, so this idles the looper and sleeps 10 ms per round, up to
     * 1000 rounds (about ten seconds), until a PreviewFragment is among the fragments. It fails
     * with an AssertionError rather than returning null.
     */
    private PreviewFragment awaitPreview() throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            Screens.idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof PreviewFragment) return (PreviewFragment) f;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the preview did not open");
    }

    @Test
    public void okWritesJpegOfChosenSizeAndOpensPreview() throws Exception {
        DialogSave dialog = clickDone();
        // SD is picked; the last test shows that SD gives a long side of 480.
        click(dialog, R.id.tv_sd);
        click(dialog, R.id.btn_ok);

        PreviewFragment preview = awaitPreview();
        File saved = new File(preview.imagePath);
        assertEquals(folder, saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only the size and MIME type are read, not the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        // The long side is checked whatever the orientation, so a portrait 270x480 and a landscape
        // 480x270 both pass.
        assertEquals(480, Math.max(options.outWidth, options.outHeight));
        // the editor's picture: the chosen colour at the top middle, where no sticker is
        Bitmap image = BitmapFactory.decodeFile(saved.getPath());
        // The sample point is the horizontal centre at one twentieth of the height, for example
        // (240, 24) on a 480x480 image.
        int pixel = image.getPixel(image.getWidth() / 2, image.getHeight() / 20);
        // The tolerance of 8 allows for JPEG compression shifting each channel slightly.
        assertEquals(0x20, Color.red(pixel), 8);
        assertEquals(0x40, Color.green(pixel), 8);
        assertEquals(0xC0, Color.blue(pixel), 8);
    }

    @Test
    public void withNoAppFolderThePictureGoesToPrivateFiles() throws Exception {
        // external storage under a plain file: the app folder cannot be made there
        File blocker = new File(activity.getCacheDir(), "blocker");
        // The blocker must be a plain file, so no directory can later be created beneath it.
        assertTrue(blocker.createNewFile());
        // External storage now points below a file, so making the app folder there fails.
        ShadowEnvironment.setExternalStorageDirectory(new File(blocker, "sdcard").toPath());
        // OK is pressed with the dialog's default size pick.
        click(clickDone(), R.id.btn_ok);

        File saved = new File(awaitPreview().imagePath);
        // The save falls back to the app's private files directory.
        assertEquals(activity.getFilesDir(), saved.getParentFile());
        assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
    }

    @Test
    public void cancelWritesNothing() {
        DialogSave dialog = clickDone();
        click(dialog, R.id.btn_cancel);

        assertFalse(dialog.isShowing());
        // the save task shows its progress dialog as it starts: no task ran
        assertNull(editor.progressDialog);
        // An absent folder and an empty folder both count as nothing written.
        assertEquals(0, folder.exists() ? folder.list().length : 0);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof PreviewFragment);
        }
    }

    @Test
    public void saveWithoutLaidOutBackgroundIsRefused() {
        // A zero-size layout leaves the background with no picture to save.
        editor.ivBackground.layout(0, 0, 0, 0);
        DialogSave dialog = clickDone();
        click(dialog, R.id.btn_ok);

        // The refusal is reported by a toast and no save task starts.
        assertEquals(activity.getString(R.string.save_null_image), ShadowToast.getTextOfLatestToast());
        assertNull(editor.progressDialog);
        assertEquals(0, folder.exists() ? folder.list().length : 0);
    }

    @Test
    public void eachSizeLabelIsMarkedAndGivesItsSize() {
        Screens.setOnline(false);
        int[] labels = {R.id.tv_auto, R.id.tv_sd, R.id.tv_hq, R.id.tv_hd, R.id.tv_full_hd};
        int white = activity.getColor(R.color.colorWhite);
        int pink = activity.getColor(R.color.colorPink);
        List<Integer> sizes = new ArrayList<>();
        // Auto is the default pick
        DialogSave first = new DialogSave(activity);
        first.callback = sizes::add;
        first.show();
        assertEquals(pink, color(first, R.id.tv_auto));
        click(first, R.id.btn_ok);
        for (int label : labels) {
            DialogSave dialog = new DialogSave(activity);
            dialog.context = activity;
            dialog.callback = sizes::add;
            dialog.show();
            // start from another pick, so each label has to mark itself and unmark the rest
            click(dialog, label == R.id.tv_full_hd ? R.id.tv_sd : R.id.tv_full_hd);
            click(dialog, label);
            for (int other : labels) {
                assertEquals(other == label ? pink : white, color(dialog, other));
            }
            click(dialog, R.id.btn_ok);
        }
        // The first 1080 is the default pick; after it come Auto 1080, SD 480, HQ 720, HD 1080 and
        // Full HD 1920, in label order.
        assertEquals(Arrays.asList(1080, 1080, 480, 720, 1080, 1920), sizes);
    }
}
