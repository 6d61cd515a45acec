/*
 * Shared start-up for the Robolectric tests. startMain builds MainActivity, sets the value its
 * package check reads, runs the whole lifecycle and drains the main looper. idle drains queued
 * work, and setOnline changes what ConnectivityManager reports; tests call it before startMain.
 */
package com.ALRIVIK.Text_On_Photo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.ALRIVIK.Text_On_Photo.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Test helpers: start screens behind the integrity checks (README, "Integrity checks"), run the main looper, set the network. */
public final class Screens {

    private Screens() {}

    /** The home screen as the app opens it after the splash, behind MainActivity's package check. */
    public static ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Set after build but before setup, because setup runs onCreate, where the check reads the
        // value.
        controller.get().decodedValue = controller.get().getPackageName();
        controller.setup();
        // Posted work such as fragment commits runs here, so callers get the finished screen.
        idle();
        return controller;
    }

    public static void idle() {
        // Runs every task already due on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void setOnline(boolean online) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online is an active, connected Wi-Fi network; offline is no active network at all
        // (null), not a disconnected one.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }
}
