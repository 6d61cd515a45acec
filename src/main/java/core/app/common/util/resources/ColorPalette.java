/*
 * Holds the app's fixed colour and drawable tables as static arrays, which need no setup. On
 * demand it reads the list of device image paths from the media store; only loadImagePaths touches
 * the system, through the content resolver.
 */
package core.app.common.util.resources;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ALRIVIK.Text_On_Photo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The palette colours, the bundled template images by group, the text backgrounds and the
 * device images offered as templates.
 */
public final class ColorPalette {

    /**
     * Palette colours as hex strings, the form Color.parseColor reads.
     */
    public static final String[] colors = {
            "#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0",
            "#673AB7", "#3F51B5", "#2196F3", "#00BCD4", "#009688",
            "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548"
    };

    /**
     * Template images, one array per entry of the title_template array.
     */
    public static final int[] group1 = {R.drawable.template_1_1, R.drawable.template_1_2, R.drawable.template_1_3, R.drawable.template_1_4};
    /**
     * Each group holds four images: group N lists template_N_1 to template_N_4.
     */
    public static final int[] group2 = {R.drawable.template_2_1, R.drawable.template_2_2, R.drawable.template_2_3, R.drawable.template_2_4};
    public static final int[] group3 = {R.drawable.template_3_1, R.drawable.template_3_2, R.drawable.template_3_3, R.drawable.template_3_4};
    public static final int[] group4 = {R.drawable.template_4_1, R.drawable.template_4_2, R.drawable.template_4_3, R.drawable.template_4_4};
    public static final int[] group5 = {R.drawable.template_5_1, R.drawable.template_5_2, R.drawable.template_5_3, R.drawable.template_5_4};

    /**
     * Text backgrounds in the order of the text background tab: the transparent default, then
     * bg_text_N for colors[N - 1].
     */
    public static final int[] backgroundResIds = {
            R.drawable.sticker_transparent_background,
            R.drawable.bg_text_1, R.drawable.bg_text_2, R.drawable.bg_text_3, R.drawable.bg_text_4, R.drawable.bg_text_5,
            R.drawable.bg_text_6, R.drawable.bg_text_7, R.drawable.bg_text_8, R.drawable.bg_text_9, R.drawable.bg_text_10,
            R.drawable.bg_text_11, R.drawable.bg_text_12, R.drawable.bg_text_13, R.drawable.bg_text_14, R.drawable.bg_text_15
    };

    /**
     * Called at start. Every list above is fixed at compile time, so nothing here needs the
     * context.
     */
    public static void load(Context context) {
    }

    /**
     * Paths of the images in the media store, newest first. Empty when the store cannot be read.
     */
    public static List<String> loadImagePaths(Context context) {
        // Starts empty and is returned as it is when the query gives no cursor.
        List<String> paths = new ArrayList<>();
        // Only the file path column is requested.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return paths;
        }
        try {
            // Throws IllegalArgumentException if the cursor lacks the column; the finally block
            // still closes the cursor.
            int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                // A row with no path adds null to the list.
                paths.add(cursor.getString(column));
            }
        } finally {
            // Runs even when reading fails, so an exception reaches the caller with the cursor
            // already closed.
            cursor.close();
        }
        return paths;
    }
}
