package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ViewAnimator's AnimationBuilder (com.github.florent37:viewanimator, not served):
 * collects one view's property animations for its ViewAnimator.
 */
public class AnimationBuilder {

    final ViewAnimator viewAnimator;
    final View view;
    final List<Animator> animators = new ArrayList<>();
    TimeInterpolator interpolator;

    AnimationBuilder(ViewAnimator viewAnimator, View view) {
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    public AnimationBuilder translationY(float... y) {
        return property("translationY", y);
    }

    public AnimationBuilder rotation(float... rotation) {
        return property("rotation", rotation);
    }

    /**
     * Only translationY and rotation lead here; the library's builder offers many more properties,
     * such as alpha and scale.
     */
    AnimationBuilder property(String property, float... values) {
        animators.add(ObjectAnimator.ofFloat(view, property, values));
        return this;
    }

    public AnimationBuilder interpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /** Duration in milliseconds. */
    public AnimationBuilder duration(long duration) {
        viewAnimator.duration = duration;
        return this;
    }

    /** Called when the animations end. */
    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        viewAnimator.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }
}
