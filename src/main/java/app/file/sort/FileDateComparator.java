package app.file.sort;

import com.ALRIVIK.Text_On_Photo.screen.folder.MyPictureFragment;

import java.io.File;
import java.util.Comparator;

/**
 * Raw Comparator: both arguments are cast to File, so other types throw ClassCastException.
 */
public class FileDateComparator implements Comparator {
    public FileDateComparator(MyPictureFragment myPictureFragment) {

    }

    // newest file first
    @Override
    public int compare(Object o, Object o2) {
        // Swapped arguments give descending order.
        return Long.compare(((File) o2).lastModified(), ((File) o).lastModified());
    }
}
