package d.h.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.h.b.b.g.a.gh2;

/**
 * Stand-in for Google Mobile Ads' AdLoader (not served): a load never returns an ad; it posts a
 * failure (no fill) on the main looper to the ad listener given to the builder.
 */
public class d_2 {

    public final Context a;
    public final gh2 b;

    public d_2(Context context, gh2 built) {
        this.a = context;
        this.b = built;
    }

    /** loadAd. */
    public void a(d.h.b.b.a.r.c_2 request) {
        // The request is never read, unlike the SDK's loadAd, which sends it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (b.c != null && b.c.a != null) {
                b.c.a.a(new k_2(3));
            }
        });
    }
}
