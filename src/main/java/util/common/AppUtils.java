package util.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The app's preferences and the quote files.
 */
public final class AppUtils {

    /**
     * Set at start by b.w.w.b().
     */
    public static SharedPreferences preferences;

    /**
     * The saved "my quotes" JSON, or "" when nothing is saved yet.
     */
    public static String getMyQuotes() {
        return preferences.getString("list my quote", "");
    }

    public static void saveMyQuotes(String json) {
        preferences.edit().putString("list my quote", json).apply();
    }

    /**
     * The text of assets/folder/fileName read as UTF-8, or null when it cannot be read.
     */
    public static String readAssetFile(Context context, String folder, String fileName) {
        try (InputStream in = context.getAssets().open(folder + "/" + fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
