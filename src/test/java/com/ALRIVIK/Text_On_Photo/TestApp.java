/*
 * Test Application whose onCreate never calls the superclass onCreate. It first clears the statics
 * and caches left by the previous test, then reports GLES 2, then sets up the ads manager, the app
 * instance and the preferences in that order.
 */
package com.ALRIVIK.Text_On_Photo;

import app.ads.AdsManager;
import util.common.AppUtils;
import callback.EventBus;

import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test-only Application: starts behind TextphotoAppication's integrity checks (README, "Integrity checks")
 * and does the part of its onCreate after them that the screens need, through the same members
 * (no ad SDK or push setup); it also resets the statics between tests and reports GLES 2.
 */
public class TestApp extends TextphotoAppication {

    @Override public void onCreate() {
        // Robolectric makes a new Application per test; the statics of the last one are dropped.
        appContext = null;
        AdsManager.instance = null;
        EventBus.instance = null;
        // Drops Glide's singleton, so the next use builds a new one on this Application.
        Glide.tearDown();
        // FileProvider keeps the roots of the first test's storage folders in a static cache.
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A missing field fails the run at once, rather than leaving the old storage roots in
            // place.
            throw new AssertionError(e);
        }
        // The emulated device reports GLES 2, which GPUImage (the editor's effects) asks for.
        ConfigurationInfo gles2 = new ConfigurationInfo();
        // reqGlEsVersion keeps the major version in the upper 16 bits and the minor version in the
        // lower 16, so 0x20000 is 2.0.
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) getSystemService(ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        AdsManager.getInstance().initialize(this);
        setInstance(this);
        AppUtils.initPreferences();
    }
}
