package com.mivorio.dev58853.app253820;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/** Class which caches the activity/tab icons as bitmaps in
 * Picasso's LruCache, keyed by the icon index.
 */
public final class LruIconCache implements IconCache {
    //The cache needs the context's resources for converting the bitmap to a drawable.
    //Weak reference, to avoid memory leaks.
    private WeakReference contextRef = null;
    /**
     * Keys are Integer.toString(index); for example index 3 is stored under "3".
     */
    private final LruCache cache;

    public LruIconCache(final Context context) {
        cache = new LruCache(context);
        contextRef = new WeakReference(context);
    }

    @Override
    public final Drawable getDrawable(final int index) {
        final Bitmap bitmap = cache.get(Integer.toString(index));
        Resources resources = null;
        Context context;
        // Without live resources a cached bitmap still yields null, so contains and getDrawable
        // can disagree.
        if (contextRef != null && (context = (Context) contextRef.get()) != null) {
            resources = context.getResources();
        }
        Drawable drawable = null;

        //Only wrap the bitmap when resources are available.
        if (bitmap != null && resources != null) {
            // Each call builds a new BitmapDrawable around the same cached bitmap.
            drawable = new BitmapDrawable(resources, bitmap);
        }
        return drawable;
    }

    @Override
    public final void putDrawable(final int index, final Drawable drawable) {
        //Drawables that aren't BitmapDrawables are painted into a new Bitmap;
        //non-positive intrinsic dimensions fall back to 1.
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is cached, not a copy; if it is null nothing is cached.
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        else {
            // drawable must not be null. Example: a ColorDrawable reports -1 for both sizes and
            // becomes a 1×1 bitmap.
            int width = (drawable.getIntrinsicWidth() > 0) ? drawable.getIntrinsicWidth() : 1;
            int height = (drawable.getIntrinsicHeight() > 0) ? drawable.getIntrinsicHeight() : 1;
            bitmap = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            // Bounds match the bitmap so the drawable fills all of it.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        if (bitmap != null) {
            cache.set(Integer.toString(index), bitmap);
        }
    }

    @Override
    public final boolean contains(final int index) {
        return (cache.get(Integer.toString(index)) != null);
    }
}
