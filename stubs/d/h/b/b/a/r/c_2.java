package d.h.b.b.a.r;

/** Stand-in for Google Mobile Ads' request used by the native AdLoader (not served): carries nothing. */
public class c_2 {

    public c_2(a_2 builder, Object unused) {
    }

    public static final class a_2 {
    }
}
