/*
 * The library also declares AnimationListener.Start; only Stop exists here.
 */
package com.github.florent37.viewanimator;

/** Stand-in for ViewAnimator's AnimationListener (com.github.florent37:viewanimator, not served). */
public interface AnimationListener {

    /** Told when the animations end. */
    interface Stop {
        void onStop();
    }
}
