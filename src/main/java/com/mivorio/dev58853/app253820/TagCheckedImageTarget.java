/*
 * Applies a drawable delivered through IconLoader to an image view, but only while the view's tag
 * still holds the position the drawable was requested for. DashboardAdapter.getView sets that tag
 * before requesting, and both classes set it to null once an icon is shown. A view that moved to
 * another position, or already has its icon, therefore ignores a late result.
 */
package com.mivorio.dev58853.app253820;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/** Sets a loaded drawable on an image view if the view's tag still matches the position. */
public final class TagCheckedImageTarget implements DrawableCallback {

    /**
     * Held softly, so a pending load does not keep the row's view alive when memory runs short.
     */
    private final SoftReference viewRef;
    private final int position;

    public TagCheckedImageTarget(final ImageView imageView,
                                  final int position) {
        super();
        this.viewRef = new SoftReference(imageView);
        this.position = position;
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        final ImageView view = (ImageView)viewRef.get();
        if (view != null) {
            Object tag = view.getTag();
            if (tag != null && tag instanceof Integer) {
                Integer contents = (Integer) tag;
                if (contents.intValue() == position) {
                    // Clearing the tag turns any second delivery for the same position into a
                    // no-op.
                    view.setTag(null);
                    view.setImageDrawable(drawable);
                }
            }
        }
    }
}
