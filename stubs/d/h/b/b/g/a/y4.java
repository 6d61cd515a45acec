package d.h.b.b.g.a;

import d.h.b.b.a.s.j_2;

/** Stand-in for Google Mobile Ads' native-ad-loaded listener wrapper (not served): keeps the listener. */
public class y4 {

    public final j_2.a_2 a;

    public y4(j_2.a_2 listener) {
        this.a = listener;
    }
}
