/*
 * Matches picture files by extension alone and ignores letter case, so PHOTO.JPG passes; a
 * directory never passes, even when its name has such an ending.
 */
package app.text.photo.ui.folder;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts the saved pictures: files ending in .jpg, .jpeg or .png.
 */
public class PictureFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        // Locale.US keeps the lowercasing the same whatever the device language is.
        String name = file.getName().toLowerCase(Locale.US);
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
    }
}
