package com.ALRIVIK.Text_On_Photo;

import app.ads.AdsManager;
import b.w.w;

/**
 * Test-only Application: starts behind TextphotoAppication's integrity checks (shared/GAPS.md §A)
 * and does what its onCreate does after them, through the same members.
 */
public class TestApp extends TextphotoAppication {

    @Override public void onCreate() {
        // Robolectric makes a new Application per test; the statics of the last one are dropped.
        appContext = null;
        AdsManager.instance = null;
        AdsManager.getInstance().initialize(this);
        setInstance(this);
        w.b();
    }
}
