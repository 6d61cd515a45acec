package d.h.b.b.g.a;

/** Stand-in for Google Mobile Ads' interstitial request (not served): carries nothing. */
public class aj2 {

    public final dj2 a;

    public aj2(dj2 params) {
        this.a = params;
    }
}
