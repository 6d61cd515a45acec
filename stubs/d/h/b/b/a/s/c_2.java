package d.h.b.b.a.s;

import d.h.b.b.a.q;

/** Stand-in for Google Mobile Ads' NativeAdOptions (not served): keeps the video options. */
public final class c_2 {

    public final q a;

    public c_2(a_2 builder) {
        this.a = builder.e;
    }

    public static final class a_2 {
        public q e;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
