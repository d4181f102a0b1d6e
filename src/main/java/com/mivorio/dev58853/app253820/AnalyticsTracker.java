package com.mivorio.dev58853.app253820;

import android.content.Context;

/**
 * Single shared instance reached through getInstance; the constructor is package-private.
 */
public final class AnalyticsTracker {
    Context context;
    private com.google.analytics.tracking.android.ap tracker;
    private com.google.analytics.tracking.android.bn gaTracker;
    private static boolean enabled = true;

    AnalyticsTracker() {}

    public static AnalyticsTracker getInstance() {
        return AnalyticsTrackerHolder.tracker;
    }

    //Sets up Google Analytics tracking.
    public final void start(Context context) {
        // Read before context is assigned below, so the one-time setup runs only on a call that
        // finds context unset and never wraps the default exception handler twice.
        final boolean isFirstStart = (this.context == null);
        if (context != null && enabled) {
            this.context = context.getApplicationContext();
            tracker = com.google.analytics.tracking.android.ap.a(context);
            gaTracker = tracker.a("UA-00000000-0");
            gaTracker.a(true);
            gaTracker.b("3.2.8");
        }
        if (isFirstStart && gaTracker != null) {
            //Register the opt-out status callback.
            setListener(new AnalyticsOptOutCallback(this));
            com.google.analytics.tracking.android.v.a().a(300);
            // The new handler receives the previous default handler, so the two are chained.
            Thread.setDefaultUncaughtExceptionHandler(new com.google.analytics.tracking.android.s(
                    gaTracker, com.google.analytics.tracking.android.v.a(), Thread.getDefaultUncaughtExceptionHandler(),
                    this.context
            ));
        }
    }

    public final void setListener(com.google.analytics.tracking.android.as listener) {
        // Does nothing until start has created the tracker.
        if (tracker != null) tracker.a(listener);
    }

    public final void trackScreen(String screen) {
        if (gaTracker != null && enabled) gaTracker.c(screen);
    }

    public final void trackEvent(String category, String action, String label, Long count) {
        if (gaTracker != null && enabled) {
            // A null label becomes the package name; an empty label is sent unchanged.
            String labelText = (label==null) ? "com.mivorio.dev58853.app253820" : label;
            gaTracker.a(category, action, labelText, count);
        }
    }

    //Disables/enables analytics opt-out, according to the flag provided.
    public final void setOptOut(boolean flag) {
        // No effect before start has created the tracker.
        if (tracker != null) tracker.b(flag);
    }

    //Sends an event with empty category, action and label.
    public final void sendEmptyEvent() {
        trackEvent("", "", "", 0L);
    }
}
