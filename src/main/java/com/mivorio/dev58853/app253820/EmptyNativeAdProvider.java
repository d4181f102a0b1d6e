/*
 * An AdBanner that offers nothing: unavailable, layout id 0, no view, and false from binding and
 * showing. Its methods are final, so no subclass can change this; AdRotationManager keeps five
 * static fields of this type and only passes activities to them.
 */
package com.mivorio.dev58853.app253820;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyNativeAdProvider extends AdBanner {
    @Override
    protected final boolean onViewCreated(View paramView) {
        return false;
    }

    @Override
    public final View createView(LayoutInflater paramLayoutInflater) {
        return null;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    public final boolean show(Activity paramActivity, ViewGroup paramViewGroup, AnimationDirection paramAnimationDirection) {
        return false;
    }
}
