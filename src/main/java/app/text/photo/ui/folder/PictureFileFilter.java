package app.text.photo.ui.folder;

import com.ALRIVIK.Text_On_Photo.screen.folder.MyPictureFragment;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts the saved pictures: files ending in .jpg, .jpeg or .png.
 */
public class PictureFileFilter implements FileFilter {
    public PictureFileFilter(MyPictureFragment fragment) {

    }

    @Override
    public boolean accept(File file) {
        String name = file.getName().toLowerCase(Locale.US);
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
    }
}
