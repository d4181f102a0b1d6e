package com.mivorio.dev58853.app253820;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.mivorio.dev58853.app2538202015.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Must be built on a thread with a Looper, because results are posted to that thread's handler.
 * context must not be null.
 */
public final class IconLoader {
    final Handler handler = new Handler();
    final IconLoadWorker workerRunnable = new IconLoadWorker(this);
    final ArrayList requestQueue;
    final IconCache cache;
    WeakReference contextRef = null;
    /**
     * Weak, so the worker reloads the array when it has been collected.
     */
    WeakReference arrayRef = null;
    //Have to store the resource ID for array reloading...
    private int iconArrayId = 0;

    Thread workerThread = new Thread(workerRunnable);

    IconLoader(final IconCache cache, final Context context) {
        this.cache = cache;
        this.requestQueue = new ArrayList();
        this.iconArrayId = R.array.activity_icons;
        contextRef = new WeakReference(context);
        Resources resources = context.getResources();
        if (resources != null) {
            arrayRef = new WeakReference(resources.obtainTypedArray(R.array.activity_icons));
        }
    }

    public final void releaseArray() {
        if (arrayRef != null) {
            TypedArray array = (TypedArray) arrayRef.get();
            // A recycled TypedArray must not be read again; reloadArray obtains a fresh one.
            if (array != null) array.recycle();
        }
    }

    public final void reloadArray(final Resources resources) {
        releaseArray();
        if (resources != null) {
            arrayRef = new WeakReference(resources.obtainTypedArray(iconArrayId));
        }
    }

    //Returns the cached icon, or queues it for loading on the worker thread and returns null.
    final Drawable loadDrawable(final int index, final DrawableCallback callback) {
        if (cache.contains(index)) {
            final Drawable drawable = cache.getDrawable(index);
            // contains can be true while getDrawable returns null; that case falls through to a
            // queued load.
            if (drawable != null) return drawable;
        }
        LoadRequest request = new LoadRequest(this);
        request.index = index;
        request.callback = callback;
        synchronized (requestQueue) {
            requestQueue.add(request);
            // A Thread can be started only once, so a finished worker is replaced. A worker still
            // draining the queue picks the new request up.
            if (workerThread.getState() == Thread.State.NEW) {
                workerThread.start();
            }
            else if (workerThread.getState() == Thread.State.TERMINATED) {
                workerThread = new Thread(workerRunnable);
                workerThread.start();
            }
        }
        // null means the callback runs later on the handler's thread, or never if the icon cannot
        // be loaded.
        return null;
    }
}
