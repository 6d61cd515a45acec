package d.h.b.b.g.a;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads' AdLoader builder (not served): keeps what it is given; r0()
 * (build) returns itself for d.h.b.b.a.d_2, which only ever reports a failure to c.
 */
public class gh2 {

    public final Context context;
    public final String adUnitId;
    public y4 a;
    public e2 b;
    public uf2 c;

    public gh2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** forUnifiedNativeAd. */
    public void a(y4 listener) throws RemoteException {
        this.a = listener;
    }

    /** withNativeAdOptions. */
    public void a(e2 options) throws RemoteException {
        this.b = options;
    }

    /** withAdListener. */
    public void b(uf2 listener) throws RemoteException {
        this.c = listener;
    }

    /** build. */
    public gh2 r0() throws RemoteException {
        return this;
    }
}
