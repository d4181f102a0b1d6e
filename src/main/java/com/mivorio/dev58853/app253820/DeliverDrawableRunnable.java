/*
 * Posted by IconLoadWorker to the loader's handler after an icon is read from the array. The
 * request's callback therefore receives the drawable on the handler's thread instead of the worker
 * thread.
 */
package com.mivorio.dev58853.app253820;

import android.graphics.drawable.Drawable;

final class DeliverDrawableRunnable implements Runnable {
    final IconLoadWorker worker;
    final LoadRequest request;
    final Drawable drawable;

    DeliverDrawableRunnable(
            final IconLoadWorker worker,
            final LoadRequest request,
            final Drawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) request.callback.onDrawableLoaded(drawable);
    }
}
