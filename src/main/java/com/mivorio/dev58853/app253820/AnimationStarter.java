/*
 * Runnable posted with a delay that starts an animation on a view. It holds the view only weakly,
 * so a pending post does not keep the view alive.
 */
package com.mivorio.dev58853.app253820;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {

    private final WeakReference viewRef;
    private final Animation animation;

    public AnimationStarter(final View view, final Animation animation) {
        viewRef = new WeakReference(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        final View view = (View)viewRef.get();
        // Skips the animation if the view was collected or set to GONE before the delay ran out.
        if (view != null && animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
    }
}
