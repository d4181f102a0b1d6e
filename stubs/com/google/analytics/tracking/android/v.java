/*
 * Stand-in for Google Analytics v3 (not served under these names; see README): the shared
 * dispatcher. It holds the hits and writes them to android.util.Log, tag "GAV3", each period and
 * whenever it is told to dispatch at once.
 */
package com.google.analytics.tracking.android;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;

public final class v {
    private static v instance;
    private final ArrayList hits = new ArrayList();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int periodSeconds;
    private final Runnable periodic = new Runnable() {
        @Override
        public void run() {
            c();
            handler.postDelayed(this, periodSeconds * 1000L);
        }
    };

    private v() {
    }

    public static synchronized v a() {
        if (instance == null) {
            instance = new v();
        }
        return instance;
    }

    /** Sets the dispatch period in seconds; 0 or less dispatches only when told. */
    public void a(final int seconds) {
        periodSeconds = seconds;
        handler.removeCallbacks(periodic);
        if (seconds > 0) {
            handler.postDelayed(periodic, seconds * 1000L);
        }
    }

    /** Dispatches the pending hits at once. */
    public synchronized void c() {
        for (Object hit : hits) {
            Log.i("GAV3", (String) hit);
        }
        hits.clear();
    }

    synchronized void add(final String hit) {
        hits.add(hit);
    }
}
