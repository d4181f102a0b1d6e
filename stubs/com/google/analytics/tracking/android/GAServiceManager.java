/*
 * Stand-in for Google Analytics v2 (no registry serves it; see README): the shared dispatcher.
 * It holds the hits and writes them to android.util.Log, tag "GAV2", each period and whenever it
 * is told to dispatch at once.
 */
package com.google.analytics.tracking.android;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;

public final class GAServiceManager {
    private static GAServiceManager instance;
    /**
     * This class keeps hits in memory only, whereas the library stores pending hits on disk until
     * they are dispatched.
     */
    private final ArrayList hits = new ArrayList();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int periodSeconds;
    private final Runnable periodic = new Runnable() {
        @Override
        public void run() {
            dispatch();
            handler.postDelayed(this, periodSeconds * 1000L);
        }
    };

    private GAServiceManager() {
    }

    public static synchronized GAServiceManager getInstance() {
        if (instance == null) {
            instance = new GAServiceManager();
        }
        return instance;
    }

    /** Sets the dispatch period in seconds; 0 or less dispatches only when told. */
    public void setDispatchPeriod(final int seconds) {
        periodSeconds = seconds;
        handler.removeCallbacks(periodic);
        if (seconds > 0) {
            handler.postDelayed(periodic, seconds * 1000L);
        }
    }

    /** Dispatches the pending hits at once. */
    public synchronized void dispatch() {
        for (Object hit : hits) {
            Log.i("GAV2", (String) hit);
        }
        hits.clear();
    }

    synchronized void add(final String hit) {
        hits.add(hit);
    }
}
