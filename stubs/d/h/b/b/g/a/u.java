package d.h.b.b.g.a;

import android.util.Log;

/** Stand-in for Google Mobile Ads' log helper (not served): c error, d warning. */
public final class u {

    private static final String TAG = "Ads";

    public static void c(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void d(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
