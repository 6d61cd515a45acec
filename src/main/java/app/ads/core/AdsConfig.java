/*
 * Holds two fixed ad id strings as constants; checkA is the same string as AdIds.primary, and
 * checkB the same as the banner unit id.
 */
package app.ads.core;

/**
 * Ad ids read by the check in AddQuoteActivity. Google's published sample ids.
 */
public final class AdsConfig {
    public static final String checkA = "ca-app-pub-3940256099942544~3347511713";
    public static final String checkB = "ca-app-pub-3940256099942544/6300978111";
}
