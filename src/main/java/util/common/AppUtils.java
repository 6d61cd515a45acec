/*
 * Groups stateless helpers plus one piece of shared state: the preferences object, which
 * initPreferences must set before any quote is read or saved. The other helpers work only on their
 * arguments. They cover asset reading, window and display values, size fitting for display
 * bitmaps, and applying a palette colour to the sticker selected in a StickerView.
 */
package util.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ALRIVIK.Text_On_Photo.TextphotoAppication;
import com.ALRIVIK.Text_On_Photo.widget.sticker_view.StickerView;

import app.core.main.widget.sticker.Sticker;
import app.core.main.widget.sticker.TextSticker;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Static helpers shared by the screens: the app's preferences and the quote files, sizes, dp to
 * px, window flags, text colours, item ids and the text styles of the current text sticker.
 */
public final class AppUtils {

    /**
     * Bitmaps shown on screen are kept at most this long on their long side.
     */
    static final int MAX_DISPLAY_SIDE = 2048;

    /**
     * Set at start by initPreferences().
     */
    public static SharedPreferences preferences;

    /**
     * Shared state that needs the application context; called right after setInstance.
     */
    public static void initPreferences() {
        // appContext must already be set. A private preferences file named text_on_photo holds the
        // quotes.
        preferences = TextphotoAppication.appContext.getSharedPreferences("text_on_photo", Context.MODE_PRIVATE);
    }

    /**
     * The saved "my quotes" JSON, or "" when nothing is saved yet.
     */
    public static String getMyQuotes() {
        // The key contains spaces; reading and saving must use exactly the same string.
        return preferences.getString("list my quote", "");
    }

    public static void saveMyQuotes(String json) {
        // apply() writes to disk in the background, while a read right after already sees the new
        // value in memory.
        preferences.edit().putString("list my quote", json).apply();
    }

    /**
     * The text of assets/folder/fileName read as UTF-8, or null when it cannot be read.
     */
    public static String readAssetFile(Context context, String folder, String fileName) {
        // try-with-resources closes the asset even when reading fails.
        try (InputStream in = context.getAssets().open(folder + "/" + fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            // Any failure returns null instead of throwing, a missing file included.
            return null;
        }
    }

    /**
     * Height of the status bar in px, 0 if the system does not tell it.
     */
    public static int statusBarHeight(Activity activity) {
        // getIdentifier returns 0 when the system resource is absent, which makes the result 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Sets (on true) or clears (on false) a window flag.
     */
    public static void setWindowFlag(Activity activity, int flag, boolean on) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        if (on) {
            // OR sets the flag's bits and AND with its complement clears them; all other flags
            // keep their values.
            params.flags |= flag;
        } else {
            params.flags &= ~flag;
        }
        // Changes to the attributes object take effect only once they are set back on the window.
        activity.getWindow().setAttributes(params);
    }

    /**
     * Display size in px.
     */
    public static Point displaySize(Context context) {
        Point size = new Point();
        size.x = context.getResources().getDisplayMetrics().widthPixels;
        size.y = context.getResources().getDisplayMetrics().heightPixels;
        return size;
    }

    /**
     * Size {w, h} with the aspect of width x height whose long side is longSide.
     */
    public static int[] fitSize(int longSide, int width, int height) {
        // Example: long side 2048 for 4000 x 3000 gives {2048, round(3000 * 2048 / 4000)} = {2048,
        // 1536}, and 3000 x 4000 gives {1536, 2048}. A square takes this branch, and the short
        // side never drops below 1.
        if (width >= height) {
            return new int[]{longSide, Math.max(1, Math.round((float) height * longSide / width))};
        }
        return new int[]{Math.max(1, Math.round((float) width * longSide / height)), longSide};
    }

    /**
     * The bitmap to show on screen: itself, or a scaled copy when its long side is over
     * MAX_DISPLAY_SIDE.
     */
    public static Bitmap displayBitmap(Bitmap bitmap) {
        // A 4000 x 3000 bitmap becomes 2048 x 1536, while one of 2048 x 1000 is returned
        // unchanged. The original is never recycled here.
        if (Math.max(bitmap.getWidth(), bitmap.getHeight()) <= MAX_DISPLAY_SIDE) {
            return bitmap;
        }
        int[] size = fitSize(MAX_DISPLAY_SIDE, bitmap.getWidth(), bitmap.getHeight());
        // The true argument turns on filtering for a smoother scaled image.
        return Bitmap.createScaledBitmap(bitmap, size[0], size[1], true);
    }

    /**
     * dp to px.
     */
    public static int dpToPx(float dp, Resources resources) {
        // applyDimension multiplies by the density, then rounding gives whole px: 10 dp at density
        // 2.625 is 26.25, so 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    /**
     * Applies colorHex to the current text sticker: 7 text colour, 8 shadow, 9 neon. A transparent
     * colour removes the shadow or neon. Nothing happens without a colour or a current text sticker.
     */
    public static void setTextStyleColor(StickerView stickerView, int type, String colorHex) {
        Sticker sticker = stickerView.getCurrentSticker();
        if (colorHex == null || !(sticker instanceof TextSticker)) {
            return;
        }
        TextSticker textSticker = (TextSticker) sticker;
        // parseColor throws IllegalArgumentException for a string it cannot read, such as one
        // without the leading #.
        int color = Color.parseColor(colorHex);
        switch (type) {
            case 7:
                textSticker.textColor = color;
                break;
            case 8:
                textSticker.shadowColor = color;
                break;
            case 9:
                textSticker.neonColor = color;
                break;
            // Any other type returns without redrawing.
            default:
                return;
        }
        stickerView.invalidate();
    }

    /**
     * Sets the text colour of the view from a colour resource.
     */
    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * An item id made of the prefix and the index, e.g. "Header2".
     */
    public static String newId(String prefix, int i) {
        return prefix + i;
    }
}
