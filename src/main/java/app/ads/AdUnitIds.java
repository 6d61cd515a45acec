/*
 * Holds the banner, interstitial and native ad unit ids as string constants; the interstitial
 * value is the same string as AdIds.secondary.
 */
package app.ads;

/**
 * Ad unit ids used by AdsManager. Google's published sample ids.
 */
public final class AdUnitIds {
    public static final String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static final String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static final String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
}
