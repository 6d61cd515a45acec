package d.h.b.b.a.r;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.h.b.b.a.k_2;
import d.h.b.b.g.a.aj2;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (not served): never loads. a() (isLoaded) is
 * always false; each load posts one failure (no fill) on the main looper to the listener.
 */
public class e_2 {

    public final Ad a;

    public e_2(Context context) {
        this.a = new Ad(context);
    }

    /** isLoaded. */
    public boolean a() {
        return a.b();
    }

    /** The ad itself: unit id, listener, load state. */
    public static final class Ad {

        public final Context context;
        public String adUnitId;
        public d.h.b.b.a.c_2 listener;
        public boolean loading;

        Ad(Context context) {
            this.context = context;
        }

        /** setAdUnitId. */
        public void a(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** setAdListener. */
        public void a(d.h.b.b.a.c_2 listener) {
            this.listener = listener;
        }

        /** isLoaded: no ad is ever served. */
        public boolean b() {
            // Stays false, unlike the SDK, where a finished load makes it true.
            return false;
        }

        /** isLoading: true from a load until its failure is delivered. */
        public boolean c() {
            return loading;
        }

        /** loadAd: the failure comes later, on the main looper, never inside this call. */
        public void a(aj2 request) {
            loading = true;
            // A missing unit id is not refused here, unlike the SDK, which throws.
            new Handler(Looper.getMainLooper()).post(() -> {
                loading = false;
                if (listener != null) {
                    listener.a(new k_2(3));
                }
            });
        }

        /** show: nothing is loaded, so nothing is shown. */
        public void d() {
        }
    }
}
