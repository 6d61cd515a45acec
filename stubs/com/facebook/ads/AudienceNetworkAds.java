package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's AudienceNetworkAds (not served): initialize does nothing. */
public class AudienceNetworkAds {

    /**
     * Does nothing, unlike the real SDK, where this call starts initializing Audience Network.
     */
    public static void initialize(Context context) {
    }
}
