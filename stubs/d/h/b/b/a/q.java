package d.h.b.b.a;

/** Stand-in for Google Mobile Ads' VideoOptions (not served): keeps the start-muted flag. */
public final class q {

    public final boolean a;

    public q(a_2 builder, Object unused) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public boolean a = true;
    }
}
