package d.h.b.b.g.a;

import android.content.Context;

import d.h.b.b.a.n;

/**
 * Stand-in for Google Mobile Ads' MobileAds singleton (not served): keeps the app id and the
 * request configuration; no ad service is contacted.
 */
public class hj2 {

    private static hj2 instance;

    public String appId;
    public n configuration;

    public static synchronized hj2 b() {
        if (instance == null) {
            instance = new hj2();
        }
        return instance;
    }

    /** initialize: keeps a non-null app id; the listener is never called. */
    public void a(Context context, String appId, OnInitialized listener) {
        if (appId != null) {
            this.appId = appId;
        }
    }

    /** setRequestConfiguration. */
    public void a(n configuration) {
        this.configuration = configuration;
    }

    /** Told when initialization completes. */
    public interface OnInitialized {
        void a(Object status);
    }
}
