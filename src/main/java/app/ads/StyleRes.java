/*
 * Copies two dialog style ids from the generated R class into constants of this package.
 */
package app.ads;

import com.ALRIVIK.Text_On_Photo.R;

/**
 * Styles of the app's dialogs, taken from R.
 */
public final class StyleRes {
    public static final int DialogTheme = R.style.DialogTheme;
    public static final int AlertDialogCustom = R.style.AlertDialogCustom;
}
