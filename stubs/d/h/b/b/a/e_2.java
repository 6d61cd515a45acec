package d.h.b.b.a;

/** Stand-in for Google Mobile Ads' AdRequest (not served): carries nothing. */
public class e_2 {

    public static final class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
