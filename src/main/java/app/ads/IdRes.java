/*
 * Copies view ids from the app's generated R class into constants of this package, one field per
 * id, each holding whatever value R assigns it. The ad container and ad_ fields name views of the
 * native ad layout, and the btn_ fields name the three rating dialog buttons, so a renamed id in
 * those layouts must be renamed here too.
 */
package app.ads;

import com.ALRIVIK.Text_On_Photo.R;

/**
 * View ids used by AdsManager and RateDialog, taken from R.
 */
public final class IdRes {
    public static final int linearAds = R.id.linearAds;
    public static final int shimmer_container = R.id.shimmer_container;
    public static final int fl_adplaceholder = R.id.fl_adplaceholder;
    public static final int ad_media = R.id.ad_media;
    public static final int ad_headline = R.id.ad_headline;
    public static final int ad_body = R.id.ad_body;
    public static final int ad_call_to_action = R.id.ad_call_to_action;
    public static final int ad_app_icon = R.id.ad_app_icon;
    public static final int ad_price = R.id.ad_price;
    public static final int ad_stars = R.id.ad_stars;
    public static final int ad_store = R.id.ad_store;
    public static final int ad_advertiser = R.id.ad_advertiser;
    public static final int btn_good = R.id.btn_good;
    public static final int btn_not_good = R.id.btn_not_good;
    public static final int btn_late = R.id.btn_late;
}
