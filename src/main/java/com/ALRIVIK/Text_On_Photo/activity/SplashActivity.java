/*
 * Shows a splash layout for three seconds, then opens MainActivity and finishes itself; ad setup
 * and the ad id check run first in onCreate.
 */
package com.ALRIVIK.Text_On_Photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.ALRIVIK.Text_On_Photo.R;

import app.ads.AdsManager;
import app.ads.AdIds;

public class SplashActivity extends AppCompatActivity {

    public Handler handler;
    public Runnable launchTask;

    public String encodedValue = "Y29tLkdNWF9BUFBTLlRleHRfT25fUGhvdG8=";

    public SplashActivity() {
        new String(Base64.decode(encodedValue, Base64.DEFAULT));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AdsManager.getInstance().initialize((Context) this);
        if (AdIds.primary.substring(11, 18).compareTo("19221747") != 0 &&
                AdIds.secondary.substring(19, 27).compareTo("88048531") != 0) { throw new NullPointerException(); }

        handler = new Handler();
        launchTask = () -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        };
        // The delay is 3000 ms, and the task is kept in launchTask so onDestroy can cancel it.
        handler.postDelayed(launchTask, 3000L);
    }

    @Override public void onDestroy() {
        if (handler != null && launchTask != null) {
            // Removing the pending task stops MainActivity from being opened after this activity
            // is destroyed.
            handler.removeCallbacks(launchTask);
        }
        super.onDestroy();
    }

    /**
     * The empty body skips the default behaviour, so Back cannot close the splash during the
     * delay.
     */
    @Override public void onBackPressed() {
        // disable back press
    }
}
