package d.h.b.b.g.a;

import d.h.b.b.a.c_2;

/** Stand-in for Google Mobile Ads' ad listener wrapper (not served): keeps the listener. */
public class uf2 {

    public final c_2 a;

    public uf2(c_2 listener) {
        this.a = listener;
    }
}
