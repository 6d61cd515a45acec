/*
 * Starts the process: it checks the running package name against a Base64-decoded value, starts
 * the ad components, stores the application as a static context, loads preferences, and then
 * configures v1 from the manifest's meta-data. A failed early check ends startup with a
 * NullPointerException, so the later steps run only after the checks pass.
 */
package com.ALRIVIK.Text_On_Photo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import androidx.multidex.MultiDexApplication;
import util.common.AppUtils;

import com.facebook.ads.AudienceNetworkAds;

import app.ads.AdsManager;
import app.ads.AdIds;
import d.h.b.b.a.n;
import d.h.b.b.g.a.hj2;
import d.i.v1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextphotoAppication extends MultiDexApplication {

    public String encodedPackageName = "Y29tLkdNWF9BUFBTLlRleHRfT25fUGhvdG8=";

    public String expectedPackageName = new String(Base64.decode(encodedPackageName, Base64.DEFAULT));

    public static Context appContext;

    public static synchronized void setInstance(TextphotoAppication instance) {
        if (appContext == null) { appContext = instance; }
    }

    @Override public void onCreate() {

        super.onCreate();

        // Any package name other than the decoded one stops startup here.
        if(!expectedPackageName.equals(getPackageName()))
        {
            throw new NullPointerException();
        }

        { AudienceNetworkAds.initialize(this);
            AdsManager.getInstance().initialize(this);

            if (AdIds.primary.substring(11, 18).compareTo("19221747") != 0 &&
                    AdIds.secondary.substring(19, 27).compareTo("88048531") != 0) { throw new NullPointerException(); }
        }

        hj2.b().a(this, null,
                status -> {
                }
        );
        setInstance(this);
        AppUtils.initPreferences();



        List<String> testDeviceIds = Arrays.asList("FEC2ABE06C0A84127C7130F71A24CD43", "0DD31D3F30AFBEF5D15A8D6F9E83507D", "4950F6FF5951F85CA1F55CD203C45CCF","B3EEABB8EE11C2BE770B684D95219ECB");


        List<String> deviceIds = new ArrayList<String>();
        deviceIds.addAll(testDeviceIds);
        n configuration = new n(-1, -1, null, deviceIds, null);
        hj2.b().a(configuration);




        v1.h_2 builder = v1.f(this);
        builder.i = false;
        builder.j = v1.p.Notification;
        builder.g = true;
        // If the builder already in v1.I has i set, its j replaces Notification in the new builder
        // before the new builder is stored.
        v1.h_2 config = v1.I;
        if (config.i) {
            builder.j = config.j;
        }
        v1.I = builder;

        // Get references from builder
        Context context = builder.a;
        builder.a = null;

        try {
            // A missing meta-data bundle makes getString throw; the catch below prints it and
            // onCreate still returns normally.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // Example: "abcd12345" has length 9, so four characters are dropped, leaving "12345";
            // values of four characters or fewer pass unchanged.
            if (projectNumber != null && projectNumber.length() > 4) // 4 being the prefix
                projectNumber = projectNumber.substring(4);

            String appId = metaData.getString("onesignal_app_id");

            v1.a(context, projectNumber, appId);
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }

}
