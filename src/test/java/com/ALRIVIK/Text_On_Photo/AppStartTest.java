/*
 * Runs the app's start as the manifest declares it and requires every entry point to end in a
 * NullPointerException thrown from that class's own code. It then starts MainActivity through
 * Screens, with its check met, and checks the home screen. The first test goes in start order: it
 * reads the Application class from the manifest file and builds and attaches it by reflection,
 * then finds the single launcher activity through the package manager and builds it, and last
 * builds MainActivity directly.
 */
package com.ALRIVIK.Text_On_Photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.Fragment;

import com.ALRIVIK.Text_On_Photo.activity.MainActivity;
import com.ALRIVIK.Text_On_Photo.screen.HomeScreenFragment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;

/**
 * The app's start. As the manifest declares it, the app stops at its integrity checks
 * (README, "Integrity checks"); behind them, MainActivity shows the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startAsDeclaredStopsAtTheChecks() throws Exception {
        // Robolectric's own Application; it supplies the package manager, the package name and the
        // base context used below.
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        String pkg = context.getPackageName();
        System.out.println("package: " + pkg);

        // 1. The Application named in the manifest (Robolectric reports its test Application instead,
        // so the name is read from the manifest file).
        Element application = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("application").item(0);
        // A name that starts with a dot is relative to the package: with package p, ".X" becomes
        // "p.X". A full name is used as it stands.
        String appClass = application.getAttribute("android:name");
        appClass = appClass.startsWith(".") ? pkg + appClass : appClass;
        System.out.println("application: " + appClass);
        // Fails early if the manifest names another class, so the rest of the test always runs
        // TextphotoAppication.
        assertEquals(TextphotoAppication.class.getName(), appClass);
        // A fresh instance, separate from Robolectric's, has no base context until
        // attachBaseContext runs; that method is protected on ContextWrapper, so it is reached by
        // reflection.
        Application app = (Application) Class.forName(appClass).getDeclaredConstructor().newInstance();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, ((ContextWrapper) context).getBaseContext());
        // The top stack frame must be in the Application class itself, so a NullPointerException
        // thrown deeper, inside a library, does not pass.
        Throwable appStop = assertThrows(NullPointerException.class, app::onCreate);
        System.out.println("application onCreate stops: " + appStop + " at " + appStop.getStackTrace()[0]);
        assertTrue(appStop.getStackTrace()[0].getClassName().equals(appClass));

        // 2. The launcher activity, found from the manifest's MAIN/LAUNCHER filter.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        // Resolution goes through the manifest's MAIN/LAUNCHER intent filters; exactly one match
        // is required, so the launcher is never ambiguous.
        List<ResolveInfo> launchers = pm.queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        String launcherClass = launchers.get(0).activityInfo.name;
        System.out.println("launcher activity: " + launcherClass);
        // The intent gets an explicit component, so the activity starts with the same intent a
        // launcher would send.
        launch.setClassName(pkg, launcherClass);
        Class<? extends Activity> launcher = Class.forName(launcherClass).asSubclass(Activity.class);
        Throwable splashStop = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(launcher, launch).create());
        System.out.println("launcher onCreate stops: " + splashStop + " at " + splashStop.getStackTrace()[0]);
        assertEquals(launcherClass, splashStop.getStackTrace()[0].getClassName());

        // 3. MainActivity, which the splash would open after 3 s, has its own check.
        Throwable mainStop = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(MainActivity.class).create());
        System.out.println("MainActivity onCreate stops: " + mainStop + " at " + mainStop.getStackTrace()[0]);
        // The top frame must belong to app.screen.MainActivity, not to the activity class that was
        // built.
        assertEquals(app.screen.MainActivity.class.getName(), mainStop.getStackTrace()[0].getClassName());
    }

    @Test
    public void behindTheChecksMainActivityShowsTheHomeScreen() {
        // startMain sets the value the check reads, runs setup and idles the main looper, so the
        // transaction that adds the home fragment has already run.
        MainActivity main = Screens.startMain().get();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frm_container);
        System.out.println("behind the checks, MainActivity shows: " + shown);
        assertTrue(shown instanceof HomeScreenFragment);
        // No back-stack entries: the home fragment is the root screen, not one pushed on top of
        // another.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        // isShown also needs every ancestor visible and attached, so each tile must really be on
        // screen, not just inflated.
        for (int tile : new int[]{R.id.lo_library, R.id.lo_template, R.id.lo_my_picture}) {
            assertTrue(main.findViewById(tile).isShown());
        }
    }
}
