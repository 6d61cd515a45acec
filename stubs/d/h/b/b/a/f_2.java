package d.h.b.b.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' AdSize (not served): a banner width in dp. */
public final class f_2 {

    public final int a;

    public f_2(int widthDp) {
        this.a = widthDp;
    }

    /** The adaptive banner size for a width in dp. */
    public static f_2 a(Context context, int widthDp) {
        // Keeps no height, unlike the SDK.
        return new f_2(widthDp);
    }
}
