package com.mivorio.dev58853.app253820;

import android.graphics.drawable.Drawable;

//Interface for caching drawables by index, so they don't have to be reloaded.
public interface IconCache {
    /**
     * Callers null-check the result, since contains may be true while this returns null.
     */
    public Drawable getDrawable(final int index);
    public void putDrawable(final int index, final Drawable drawable);
    //Whether a drawable is cached for the index.
    public boolean contains(final int index);
}
