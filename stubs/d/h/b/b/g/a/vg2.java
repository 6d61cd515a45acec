package d.h.b.b.g.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' client registry (not served): j.b makes AdLoader builders. */
public class vg2 {

    public static final vg2 j = new vg2();

    public final Factory b = new Factory();

    public static final class Factory {
        public gh2 a(Context context, String adUnitId, ua adapterCreator) {
            return new gh2(context, adUnitId);
        }
    }
}
