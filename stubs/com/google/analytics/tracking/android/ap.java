/*
 * Stand-in for Google Analytics v3 (not served under these names; see README): the shared
 * instance that hands out trackers and keeps the app's opt-out in its own preferences file.
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class ap {
    private static ap instance;
    private final HashMap trackers = new HashMap();
    private Context context;

    private ap() {
    }

    public static synchronized ap a(final Context context) {
        if (instance == null) {
            instance = new ap();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public synchronized bn a(final String trackingId) {
        bn tracker = (bn) trackers.get(trackingId);
        if (tracker == null) {
            tracker = new bn(this, trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    /** Sets the app's opt-out; no hit is sent while it is set. */
    public void b(final boolean optOut) {
        preferences().edit().putBoolean("appOptOut", optOut).apply();
    }

    /** Reports the current opt-out to the callback. */
    public void a(final as callback) {
        callback.a(isOptedOut());
    }

    boolean isOptedOut() {
        return preferences().getBoolean("appOptOut", false);
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("google_analytics", Context.MODE_PRIVATE);
    }
}
