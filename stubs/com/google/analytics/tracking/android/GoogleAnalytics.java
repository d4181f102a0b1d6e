/*
 * Stand-in for Google Analytics v2 (no registry serves it; see README): the shared instance that
 * hands out trackers and keeps the app's opt-out in its own preferences file.
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class GoogleAnalytics {
    /** Told whether the app is opted out of analytics. */
    public interface AppOptOutCallback {
        void reportAppOptOut(boolean optedOut);
    }

    private static GoogleAnalytics instance;
    private final HashMap trackers = new HashMap();
    private Context context;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(final Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public synchronized Tracker getTracker(final String trackingId) {
        Tracker tracker = (Tracker) trackers.get(trackingId);
        if (tracker == null) {
            tracker = new Tracker(this, trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    /** Sets the app's opt-out; no hit is sent while it is set. */
    public void setAppOptOut(final boolean optOut) {
        preferences().edit().putBoolean("appOptOut", optOut).apply();
    }

    /** Reports the current opt-out to the callback. */
    public void requestAppOptOut(final AppOptOutCallback callback) {
        callback.reportAppOptOut(isOptedOut());
    }

    boolean isOptedOut() {
        return preferences().getBoolean("appOptOut", false);
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("google_analytics", Context.MODE_PRIVATE);
    }
}
