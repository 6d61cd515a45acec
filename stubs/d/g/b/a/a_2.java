package d.g.b.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ViewAnimator's AnimationBuilder (com.github.florent37:viewanimator, not served):
 * collects one view's property animations for its ViewAnimator a.
 */
public class a_2 {

    public final e_2 a;
    final View view;
    final List<Animator> animators = new ArrayList<>();
    TimeInterpolator interpolator;

    a_2(e_2 animator, View view) {
        this.a = animator;
        this.view = view;
    }

    /** translationY through the given values. */
    public a_2 a(float... y) {
        return a("translationY", y);
    }

    /** Any float property through the given values, e.g. "rotation". */
    public a_2 a(String property, float... values) {
        animators.add(ObjectAnimator.ofFloat(view, property, values));
        return this;
    }

    public a_2 a(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /** start. */
    public e_2 b() {
        return a.a();
    }
}
