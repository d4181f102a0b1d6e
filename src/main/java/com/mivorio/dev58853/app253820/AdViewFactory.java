/*
 * Replaces a container's contents with a freshly inflated ad layout. Inflating with attachToRoot
 * false takes the group's layout params without adding the view. The old children are removed only
 * after inflation has returned.
 */
package com.mivorio.dev58853.app253820;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class AdViewFactory {
    /**
     * Inflates the layout into the view in place of what it held and returns the new view; null
     * when the view is no ViewGroup or the layout id is 0.
     */
    static View inflateAdView(final View parent, final int layoutId) {
        if (!(parent instanceof ViewGroup) || layoutId == 0) {
            return null;
        }
        final ViewGroup group = (ViewGroup) parent;
        final View view = LayoutInflater.from(group.getContext()).inflate(layoutId, group, false);
        group.removeAllViews();
        group.addView(view);
        return view;
    }
}
