/*
 * Holds two fixed ad id strings as public constants for the start-up checks to compare against.
 */
package app.ads;

/**
 * Ad ids read by the start-up checks. Google's published sample ids.
 */
public final class AdIds {
    public static final String primary = "ca-app-pub-3940256099942544~3347511713";
    public static final String secondary = "ca-app-pub-3940256099942544/1033173712";
}
