package d.h.b.b.a;

/** Stand-in for Google Mobile Ads' load error (not served): holds the error code. */
public class k_2 {

    public final int a;

    public k_2(int code) {
        this.a = code;
    }
}
