/*
 * Sorts files by descending modification time, using Long.compare rather than subtraction, which
 * could overflow.
 */
package app.file.sort;

import java.io.File;
import java.util.Comparator;

public class FileDateComparator implements Comparator<File> {

    // newest file first
    @Override
    public int compare(File file, File file2) {
        return Long.compare(file2.lastModified(), file.lastModified());
    }
}
