package d.h.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' banner AdView (not served): an empty view that never shows an
 * ad. A load posts a failure (no fill) on the main looper to the listener set by then.
 */
public class g_2 extends FrameLayout {

    public f_2 adSize;
    public String adUnitId;
    public c_2 adListener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd: no ad is served, so the listener hears of a failure. */
    public void a(e_2 request) {
        // Loads with no size or unit id set, where the SDK throws.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.a(new k_2(3));
            }
        });
    }
}
