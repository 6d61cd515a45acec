package d.h.b.b.g.a;

/** Stand-in for Google Mobile Ads' mediation adapter creator (not served): carries nothing. */
public class ua {
}
