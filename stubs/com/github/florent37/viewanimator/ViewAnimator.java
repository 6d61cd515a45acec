/*
 * Plays every builder's animators together in one AnimatorSet with a shared duration and each
 * builder's interpolator, then calls the stop listener when the set ends.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ViewAnimator (com.github.florent37:viewanimator, not served): runs the animations
 * its builders hold together with android.animation, for the duration set, then calls the stop
 * listener.
 */
public class ViewAnimator {

    long duration = 300;
    AnimationListener.Stop stopListener;

    private final List<AnimationBuilder> builders = new ArrayList<>();

    /** A builder for the view's animations. */
    public static AnimationBuilder animate(View view) {
        ViewAnimator animator = new ViewAnimator();
        AnimationBuilder builder = new AnimationBuilder(animator, view);
        animator.builders.add(builder);
        return builder;
    }

    public ViewAnimator start() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : builders) {
            for (Animator animator : builder.animators) {
                if (builder.interpolator != null) {
                    animator.setInterpolator(builder.interpolator);
                }
                animators.add(animator);
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        set.start();
        return this;
    }
}
