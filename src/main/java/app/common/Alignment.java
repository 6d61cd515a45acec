/*
 * Three alignment values, plus a flag the static block always sets true.
 */
package app.common;

import android.os.Build;

public enum Alignment {
    START, CENTER, END;

    public static final boolean supported;

    static {
        int sdk = Build.VERSION.SDK_INT;
        supported = true;
    }
}
