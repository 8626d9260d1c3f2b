/*
 * Handles the start and repeat callbacks of a looping animator through a shared d1.d_2 state and a
 * d1.c_2 target. The start callback zeroes the repeat counter; each repeat calls a on the state,
 * copies three values, advances the index, and then either restarts the animator or counts one
 * more repeat. The kind field is always 3 and is never read here.
 */
package app.zoom;

import android.animation.Animator;

/**
 * Kind 3 of MultiAnimatorListener as it stood: the repeat and start handling that R8 merged in
 * from SwipeRefreshLayout's CircularProgressDrawable (d1.c_2, its ring d1.d_2), which runs its own
 * copy. Out of the build.
 */
final class MultiAnimatorListenerLibraryKinds {
    /**
     * The target holds the d1.c_2 and the view holds the d1.d_2; both fields are typed Object, so
     * each callback casts them back, and any other object stored in them would fail at those
     * casts.
     */
    public final Object target;
    public final Object view;
    public final int kind;

    public MultiAnimatorListenerLibraryKinds(d1.d_2 animationState, d1.c_2 progressDrawable) {
        this.kind = 3;
        this.view = animationState;
        this.target = progressDrawable;
    }

    public final void onAnimationRepeat(Animator animator) {
                // On each repeat, j moves to (j + 1) modulo i.length. For example, with length 4,
                // j = 3 becomes 0. The values e, f and g are copied into k, l and m first.
                d1.d_2 animationState = (d1.d_2) this.view;
                d1.c_2 progressDrawable = (d1.c_2) this.target;
                // This call runs before e, f and g are copied, so the copies see whatever values
                // it leaves behind.
                animationState.a(1.0f, progressDrawable, true);
                progressDrawable.k = progressDrawable.e;
                progressDrawable.l = progressDrawable.f;
                progressDrawable.m = progressDrawable.g;
                progressDrawable.a((progressDrawable.j + 1) % progressDrawable.i.length);
                // When f is set, it is cleared and the animator is restarted with a 1332 ms
                // duration. Otherwise e counts one more repeat.
                if (animationState.f) {
                    animationState.f = false;
                    // The animator is cancelled before its duration changes, and the following
                    // start begins a new run from the start with that duration.
                    animator.cancel();
                    animator.setDuration(1332);
                    animator.start();
                    if (progressDrawable.n) {
                        progressDrawable.n = false;
                        return;
                    }
                    return;
                }
                animationState.e += 1.0f;
                return;
    }

    public final void onAnimationStart(Animator animator) {
            // Starting resets the repeat count that onAnimationRepeat increments.
                ((d1.d_2) this.view).e = 0.0f;
    }
}
