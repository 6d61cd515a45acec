package d.h.b.b.g.a;

/** Stand-in for Google Mobile Ads' request parameters (not served): carries nothing. */
public class dj2 {
}
