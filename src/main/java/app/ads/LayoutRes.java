/*
 * Copies two layout ids from the generated R class into constants of this package, one field per
 * layout.
 */
package app.ads;

import com.ALRIVIK.Text_On_Photo.R;

/**
 * Layouts used by AdsManager and RateDialog, taken from R.
 */
public final class LayoutRes {
    public static final int native_admob_ad = R.layout.native_admob_ad;
    public static final int dialog_rate_app = R.layout.dialog_rate_app;
}
