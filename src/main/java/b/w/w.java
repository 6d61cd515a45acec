package b.w;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.WindowManager;

import com.ALRIVIK.Text_On_Photo.TextphotoAppication;
import com.ALRIVIK.Text_On_Photo.widget.sticker_view.StickerView;

import app.core.main.widget.sticker.Sticker;
import app.core.main.widget.sticker.TextSticker;
import util.common.AppUtils;

/**
 * Static helpers shared by the screens: sizes, dp to px, window flags, the text styles of the
 * current text sticker, and the app's preferences and asset reads (those two live in AppUtils).
 */
public class w {

    /**
     * Bitmaps shown on screen are kept at most this long on their long side.
     */
    static final int MAX_DISPLAY_SIDE = 2048;

    /**
     * Height of the status bar in px, 0 if the system does not tell it.
     */
    public static int a(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Sets (on true) or clears (on false) a window flag.
     */
    public static void a(Activity activity, int flag, boolean on) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        if (on) {
            params.flags |= flag;
        } else {
            params.flags &= ~flag;
        }
        activity.getWindow().setAttributes(params);
    }

    /**
     * Shared state that needs the application context; called right after setInstance.
     */
    public static void b() {
        AppUtils.preferences = TextphotoAppication.appContext.getSharedPreferences("text_on_photo", Context.MODE_PRIVATE);
    }

    /**
     * Display size in px.
     */
    public static Point a(Context context) {
        Point size = new Point();
        size.x = context.getResources().getDisplayMetrics().widthPixels;
        size.y = context.getResources().getDisplayMetrics().heightPixels;
        return size;
    }

    /**
     * Size {w, h} with the aspect of width x height whose long side is longSide.
     */
    public static int[] a(int longSide, int width, int height) {
        if (width >= height) {
            return new int[]{longSide, Math.max(1, Math.round((float) height * longSide / width))};
        }
        return new int[]{Math.max(1, Math.round((float) width * longSide / height)), longSide};
    }

    /**
     * The bitmap to show on screen: itself, or a scaled copy when its long side is over
     * MAX_DISPLAY_SIDE.
     */
    public static Bitmap a(Bitmap bitmap) {
        if (Math.max(bitmap.getWidth(), bitmap.getHeight()) <= MAX_DISPLAY_SIDE) {
            return bitmap;
        }
        int[] size = a(MAX_DISPLAY_SIDE, bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, size[0], size[1], true);
    }

    /**
     * dp to px.
     */
    public static int a(float dp, Resources resources) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    /**
     * Applies colorHex to the current text sticker: 7 text colour, 8 shadow, 9 neon. A transparent
     * colour removes the shadow or neon. Nothing happens without a colour or a current text sticker.
     */
    public static void a(StickerView stickerView, int type, String colorHex) {
        Sticker sticker = stickerView.getCurrentSticker();
        if (colorHex == null || !(sticker instanceof TextSticker)) {
            return;
        }
        TextSticker textSticker = (TextSticker) sticker;
        int color = Color.parseColor(colorHex);
        switch (type) {
            case 7:
                textSticker.textColor = color;
                break;
            case 8:
                textSticker.strokeColor = color;
                break;
            case 9:
                textSticker.shadowColor = color;
                break;
            default:
                return;
        }
        stickerView.invalidate();
    }

    /**
     * Throws NullPointerException with the message when value is null.
     */
    public static void a(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    /**
     * Text of assets/folder/fileName, null on failure.
     */
    public static String a(Context context, String folder, String fileName) {
        return AppUtils.readAssetFile(context, folder, fileName);
    }

    /**
     * Saves the user's quotes (JSON).
     */
    public static void f(String json) {
        AppUtils.saveMyQuotes(json);
    }
}
