/*
 * Posted by IconLoadWorker to the loader's handler when an icon is already cached. On the
 * handler's thread it reads the drawable from the cache again and passes it to the request's
 * callback, doing nothing if the cache no longer holds it.
 */
package com.mivorio.dev58853.app253820;

import android.graphics.drawable.Drawable;

final class DeliverCachedRunnable implements Runnable {
    final IconLoadWorker worker;
    final LoadRequest request;

    DeliverCachedRunnable(
            final IconLoadWorker worker,
            final LoadRequest request
    ) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            final Drawable drawable = worker.loader.cache.getDrawable(request.index);
            if (drawable != null) request.callback.onDrawableLoaded(drawable);
        }
    }
}
