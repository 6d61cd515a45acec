package i.a.a;

/** Stand-in for RecyclerViewPager's slide (not served): a = its title, b = its text. */
public class c_2 {

    public final String a;
    public final String b;

    public c_2(String title, String text) {
        this.a = title;
        this.b = text;
    }
}
