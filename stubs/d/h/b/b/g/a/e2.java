package d.h.b.b.g.a;

import d.h.b.b.a.s.c_2;

/** Stand-in for Google Mobile Ads' native options wrapper (not served): keeps the options. */
public class e2 {

    public final c_2 a;

    public e2(c_2 options) {
        this.a = options;
    }
}
