/*
 * Shows the home screen fragment in the main layout, then has the base activity run the colour
 * palette load through runWithPermission with an empty permission list.
 */
package com.ALRIVIK.Text_On_Photo.activity;

import android.os.Bundle;
import android.util.Base64;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.screen.HomeScreenFragment;

import core.app.common.util.resources.ColorPalette;

public class MainActivity extends app.screen.MainActivity {

    public String encodedValue = "Y29tLkdNWF9BUFBTLlRleHRfT25fUGhvdG8=";

    public MainActivity() {
        // The decoded string is discarded, so construction has no other effect.
        new String(Base64.decode(encodedValue, Base64.DEFAULT));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        showFragment(HomeScreenFragment.newInstance());
        runWithPermission(() -> {
                    ColorPalette.load(this);
                    return null;
                },
                new String[0]);

    }

}
