package d.g.b.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ViewAnimator's ViewAnimator (com.github.florent37:viewanimator, not served): runs
 * the animations its builders hold together with android.animation, for b milliseconds, then
 * calls j.
 */
public class e_2 {

    /** Duration in milliseconds. */
    public long b = 300;
    /** Called when the animations end. */
    public OnStop j;

    private final List<a_2> builders = new ArrayList<>();

    /** animate: a builder for the view's animations. */
    public static a_2 a(View view) {
        e_2 animator = new e_2();
        a_2 builder = new a_2(animator, view);
        animator.builders.add(builder);
        return builder;
    }

    /** start. */
    public e_2 a() {
        List<Animator> animators = new ArrayList<>();
        for (a_2 builder : builders) {
            for (Animator animator : builder.animators) {
                if (builder.interpolator != null) {
                    animator.setInterpolator(builder.interpolator);
                }
                animators.add(animator);
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(b);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (j != null) {
                    j.a();
                }
            }
        });
        set.start();
        return this;
    }

    /** Told when the animations end. */
    public interface OnStop {
        void a();
    }
}
