/*
 * Receives a loaded icon from runnables posted to IconLoader's handler; TagCheckedImageTarget is
 * the implementation used by DashboardAdapter.
 */
package com.mivorio.dev58853.app253820;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    public void onDrawableLoaded(final Drawable drawable);
}
