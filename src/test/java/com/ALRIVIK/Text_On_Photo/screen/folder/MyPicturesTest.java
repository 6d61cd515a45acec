/*
 * Tests the My Pictures screen reached from home. Setup grants storage permissions and finds the
 * app folder on external storage. picture() writes small JPEGs there with chosen modification
 * times, and open() taps the home tile and advances the looper. The tests check the order and the
 * date labels, that a non-image file is left out, the share and view intents with their
 * FileProvider content URI, and the way back home. They also cover a first visit that creates the
 * folder and a folder path that is blocked by a file.
 */
package com.ALRIVIK.Text_On_Photo.screen.folder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.Screens;
import com.ALRIVIK.Text_On_Photo.activity.MainActivity;
import com.ALRIVIK.Text_On_Photo.screen.HomeScreenFragment;
import com.ALRIVIK.Text_On_Photo.screen.LibraryTileTest;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved pictures, newest first with their dates; share hands the file over, a tap opens it. */
@RunWith(RobolectricTestRunner.class)
public class MyPicturesTest {

    MainActivity main;
    File folder;

    @Before
    public void home() {
        LibraryTileTest.device();
        // Grants the permissions listed in LibraryTileTest.STORAGE, so the screen can read the
        // folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LibraryTileTest.STORAGE);
        main = Screens.startMain().get();
        folder = new File(Environment.getExternalStorageDirectory(), main.getString(R.string.app_name));
    }

    /**
     * Writes a blank 40x60 JPEG at quality 90 and stamps its modification time. The test fails if
     * the time cannot be set, since the list order depends on it.
     */
    File picture(String name, long modified) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        assertTrue(file.setLastModified(modified));
        return file;
    }

    static long noon(int year, int month, int day) {
        // Noon UTC keeps the same calendar date in any zone less than twelve hours from UTC;
        // noon(2023, 11, 14) is labelled 14/11/2023.
        return LocalDateTime.of(year, month, day, 12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    MyPictureFragment open() {
        main.findViewById(R.id.lo_my_picture).performClick();
        // Advances the main looper's clock by 500 ms, so work posted with delays up to that long
        // runs before the top fragment is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment top = main.getSupportFragmentManager().findFragmentById(R.id.frm_container);
        assertTrue(top instanceof MyPictureFragment);
        return (MyPictureFragment) top;
    }

    @Test
    public void savedPicturesNewestFirstShareAndOpen() throws Exception {
        folder.mkdirs();
        picture("old.jpg", noon(2020, 9, 13));
        File newest = picture("newest.jpg", noon(2023, 11, 14));
        picture("middle.jpg", noon(2022, 4, 15));
        // A non-image file in the folder; the expected count of 3 shows it is not listed.
        new FileOutputStream(new File(folder, "notes.txt")).close();

        MyPictureFragment pictures = open();
        assertEquals(main.getString(R.string.my_picture), pictures.tvTitle.getText().toString());
        RecyclerView list = pictures.rcvPicture;
        assertEquals(3, list.getAdapter().getItemCount());
        // The labels are day/month/year, newest first, whatever order the files were written in.
        String[] dates = {"14/11/2023", "15/04/2022", "13/09/2020"};
        for (int i = 0; i < 3; i++) {
            TextView date = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_date);
            assertEquals(dates[i], date.getText().toString());
        }

        Uri expected = new Uri.Builder().scheme("content").authority(main.getPackageName() + ".provider")
                .appendPath("external").appendPath(folder.getName()).appendPath("newest.jpg").build();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lo_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals("image/jpeg", share.getType());
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        assertEquals(expected, streams.get(0));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im_bg).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(expected, view.getData());
        assertEquals("image/jpeg", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The size seen through the content resolver matches the file's length, so the URI
        // resolves to the newest file itself.
        assertEquals(newest.length(), main.getContentResolver().openFileDescriptor(view.getData(), "r").getStatSize());

        // back returns home
        main.findViewById(R.id.im_back).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frm_container) instanceof HomeScreenFragment);
    }

    @Test
    public void firstVisitMakesTheFolderAndShowsNothing() {
        // The test starts from a folder that does not exist yet.
        assertTrue(!folder.exists());
        MyPictureFragment pictures = open();
        assertTrue(folder.isDirectory());
        assertEquals(0, pictures.rcvPicture.getAdapter().getItemCount());
    }

    @Test
    public void aFolderThatCannotBeMadeShowsNothing() throws Exception {
        assertTrue(folder.createNewFile()); // a plain file where the folder would go
        // Opening does not fail when the folder is blocked; the list is simply empty.
        assertEquals(0, open().rcvPicture.getAdapter().getItemCount());
    }
}
