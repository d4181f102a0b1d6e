package com.mivorio.dev58853.app253820;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Sets the view to GONE when the animation ends. The view is held weakly so it is not kept
 * alive. Nothing happens once it has been collected.
 */
final class VisibilityAnimationListener implements Animation.AnimationListener {
	final WeakReference viewRef;
	final int hiddenVisibility;

	public VisibilityAnimationListener(View view) {
        this.viewRef = new WeakReference(view);
        this.hiddenVisibility = View.GONE;
	}
	@Override
	public void onAnimationEnd(Animation paramAnimation) {
		View view = (View)this.viewRef.get();
        if (view != null) {
            view.setVisibility(this.hiddenVisibility);
        }
	}
	@Override
	public void onAnimationRepeat(Animation paramAnimation) {
	}
	@Override
	public void onAnimationStart(Animation paramAnimation) {
	}
}
