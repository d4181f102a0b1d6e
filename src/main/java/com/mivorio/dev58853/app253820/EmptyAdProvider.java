/*
 * An AdBanner that offers nothing: it reports itself unavailable, has layout id 0, creates no
 * view, and returns false for both binding and showing.
 */
package com.mivorio.dev58853.app253820;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdProvider extends AdBanner {
	@Override
	protected boolean onViewCreated(View paramView) {
		return false;
	}

	@Override
	public View createView(LayoutInflater paramLayoutInflater) {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return 0;
	}

	@Override
	protected boolean isAvailable() {
		return false;
	}

	@Override
	public boolean show(Activity paramActivity, ViewGroup paramViewGroup, AnimationDirection paramAnimationDirection) {
		return false;
	}

}
