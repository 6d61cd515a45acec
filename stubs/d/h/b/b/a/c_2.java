package d.h.b.b.a;

/**
 * Stand-in for Google Mobile Ads' AdListener (not served): every callback does nothing unless
 * overridden. a() closed, a(int) / a(k_2) failed to load, d() loaded, n() clicked, c() left the
 * app, e() opened. A failure reaches a(k_2), which by default passes its code on to a(int).
 */
public abstract class c_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void a(k_2 error) {
        a(error.a);
    }

    public void d() {
    }

    public void n() {
    }

    public void c() {
    }

    public void e() {
    }
}
