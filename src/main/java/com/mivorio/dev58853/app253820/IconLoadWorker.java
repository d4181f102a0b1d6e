/*
 * Background loop for IconLoader that drains its shared requestQueue. For each LoadRequest it
 * serves a cached icon, or else reads the icon from the weakly held TypedArray and stores it in
 * the cache. In both cases it posts a delivery runnable to the loader's handler. The queue is
 * locked together with loadDrawable. When it is empty, the loop prepares a fresh Thread for the
 * loader and returns, ending the current thread.
 */
package com.mivorio.dev58853.app253820;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoadWorker implements Runnable {
    final IconLoader loader;

    IconLoadWorker(final IconLoader loader) {
        this.loader = loader;
    }

    @Override
    //Loads the queued icons, caches them and delivers them on the handler's thread.
    public final void run() {
        // Locking on the runnable itself means two threads running this same worker process
        // requests one after another, never at the same time.
        synchronized(this) {
            while (true) {
                LoadRequest request;
                synchronized (loader.requestQueue) {
                    // Decided under the queue's lock: a fresh thread is left for loadDrawable to
                    // start, since this one may not have terminated when the next request comes.
                    if (loader.requestQueue.size() == 0) {
                        loader.workerThread = new Thread(this);
                        break;
                    }
                    // Requests are taken oldest first, from the front of the list.
                    request = (LoadRequest) loader.requestQueue.remove(0);
                }
                if (request != null) {
                    // A cached icon goes through DeliverCachedRunnable, which reads the cache
                    // again on the handler's thread.
                    if (loader.cache.contains(request.index)) {
                        final Drawable drawable = loader.cache.getDrawable(request.index);
                        if (drawable != null) {
                            loader.handler.post(new DeliverCachedRunnable(this, request));
                            continue;
                        }
                    }
                    final Context context = (loader.contextRef != null) ? (Context) loader.contextRef
                            .get() : null;
                    TypedArray array = (loader.arrayRef != null) ? (TypedArray) loader.arrayRef.get() : null;
                    // If the weakly held array was collected, it is obtained again from the
                    // context's resources before this request is served.
                    if (array == null && context != null) {
                        loader.reloadArray(context.getResources());
                        if (loader.arrayRef != null) array = (TypedArray) loader.arrayRef.get();
                    }
                    //Skip indices outside the icon array.
                    if ( context != null && array != null && request != null &&
                            request.index >= 0 && request.index < 16777215 &&
                            request.index < array.length()) {
                        Drawable drawable = null;
                        // A missing resource yields null, and, like an index outside the array,
                        // the request is then dropped without its callback being called.
                        try {
                            drawable = array.getDrawable(request.index);
                        }
                        catch (Resources.NotFoundException exc) {
                            drawable = null;
                        }
                        if (drawable != null) {
                            loader.cache.putDrawable(request.index, drawable);
                            loader.handler.post(new DeliverDrawableRunnable(this, request, drawable));
                            continue;
                        }
                    }
                }
            }
        }
    }
}
