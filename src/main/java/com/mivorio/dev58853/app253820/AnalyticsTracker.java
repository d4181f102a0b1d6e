/*
 * Wraps one Google Analytics tracker, shared through getInstance, which returns the instance held
 * by AnalyticsTrackerHolder. start must run with a non-null context before trackScreen,
 * trackEvent, setListener or setOptOut have any effect, since each of them checks for a null
 * tracker. The first start that creates a tracker also does three things: it registers
 * AnalyticsOptOutCallback, sets a 300-second dispatch period and installs an ExceptionReporter
 * chained to the previous uncaught-exception handler.
 */
package com.mivorio.dev58853.app253820;

import android.content.Context;

import com.google.analytics.tracking.android.ExceptionReporter;
import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

public final class AnalyticsTracker {
    Context context;
    private GoogleAnalytics analytics;
    private Tracker gaTracker;
    private static boolean enabled = true;

    AnalyticsTracker() {}

    public static AnalyticsTracker getInstance() {
        return AnalyticsTrackerHolder.tracker;
    }

    //Sets up Google Analytics tracking.
    public final void start(Context context) {
        // isFirstStart is read before context is assigned. The callback, dispatch period and
        // exception handler are therefore installed once, on the first call with a non-null
        // context; later calls only refresh the context and tracker.
        final boolean isFirstStart = (this.context == null);
        if (context != null && enabled) {
            // The application context outlives any activity passed in, and it is the context later
            // handed to ExceptionReporter and to AdLog through the opt-out callback.
            this.context = context.getApplicationContext();
            analytics = GoogleAnalytics.getInstance(context);
            gaTracker = analytics.getTracker("UA-00000000-0");
            gaTracker.setAnonymizeIp(true);
            gaTracker.setAppVersion("3.2.8");
        }
        if (isFirstStart && gaTracker != null) {
            //Register the opt-out status callback.
            setListener(new AnalyticsOptOutCallback(this));
            GAServiceManager.getInstance().setDispatchPeriod(300);
            // The previous default handler is passed along, so an uncaught exception is reported
            // and then still handed on to it.
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(
                    gaTracker, GAServiceManager.getInstance(), Thread.getDefaultUncaughtExceptionHandler(),
                    this.context
            ));
        }
    }

    public final void setListener(GoogleAnalytics.AppOptOutCallback listener) {
        // Asks Google Analytics to report the current opt-out state to the listener; before start
        // has created the instance, this does nothing.
        if (analytics != null) analytics.requestAppOptOut(listener);
    }

    public final void trackScreen(String screen) {
        if (gaTracker != null && enabled) gaTracker.sendView(screen);
    }

    public final void trackEvent(String category, String action, String label, Long count) {
        if (gaTracker != null && enabled) {
            // A null label is replaced by the package name string, so every sent event carries a
            // label.
            String labelText = (label==null) ? "com.mivorio.dev58853.app253820" : label;
            gaTracker.sendEvent(category, action, labelText, count);
        }
    }

    //Disables/enables analytics opt-out, according to the flag provided.
    public final void setOptOut(boolean flag) {
        if (analytics != null) analytics.setAppOptOut(flag);
    }

    //Sends an event with empty category, action and label.
    public final void sendEmptyEvent() {
        trackEvent("", "", "", 0L);
    }
}
