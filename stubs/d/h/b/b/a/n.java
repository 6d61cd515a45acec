package d.h.b.b.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Mobile Ads' RequestConfiguration (not served): keeps the values. */
public class n {

    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;

    public n(int childDirected, int underAge, String maxRating, List<String> testDeviceIds, Object unused) {
        this.a = childDirected;
        this.b = underAge;
        this.c = maxRating;
        this.d = testDeviceIds == null ? new ArrayList<String>() : new ArrayList<String>(testDeviceIds);
    }
}
