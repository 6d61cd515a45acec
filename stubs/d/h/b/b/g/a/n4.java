package d.h.b.b.g.a;

import android.graphics.drawable.Drawable;

import d.h.b.b.a.s.j_2;

/** Stand-in for Google Mobile Ads' UnifiedNativeAd implementation (not served): every asset empty. */
public class n4 extends j_2 {

    /** The icon, or null. */
    public Icon c;

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public Double g() {
        return null;
    }

    @Override
    public String h() {
        return null;
    }

    public static class Icon {
        public Drawable b;
    }
}
