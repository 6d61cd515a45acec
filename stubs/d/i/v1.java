package d.i;

import android.content.Context;

/**
 * Stand-in for OneSignal's entry class (not served): keeps the settings and ids it is given and
 * sends nothing.
 */
public class v1 {

    /** The current settings; never null. */
    public static h_2 I = new h_2();

    /** The ids given to a(Context, String, String). */
    public static String projectNumber;
    public static String appId;

    /** startInit: new settings for the context. */
    public static h_2 f(Context context) {
        h_2 builder = new h_2();
        builder.a = context;
        return builder;
    }

    /** init: keeps the ids; no push server is contacted. */
    public static void a(Context context, String projectNumber, String appId) {
        v1.projectNumber = projectNumber;
        v1.appId = appId;
    }

    /** Settings: a context, g, i, j display type. */
    public static class h_2 {
        public Context a;
        public boolean g;
        public boolean i;
        public p j;
    }

    /** How a notification shows while the app is in front. */
    public enum p {
        Notification
    }
}
