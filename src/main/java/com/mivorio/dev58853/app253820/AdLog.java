/*
 * Static helpers that send ad events to logcat or to the analytics tracker, flush pending hits,
 * and store the analytics setting. Ad outcomes are logged under the tag AdLog as "event: status",
 * which is the form MainActivityTest counts. User events go to AnalyticsTracker. flush makes the
 * shared GAServiceManager dispatch its queue at once, so hits can be read without waiting for the
 * dispatch period.
 */
package com.mivorio.dev58853.app253820;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.analytics.tracking.android.GAServiceManager;

/** Logging of ad events, and the analytics preference kept in step with the tracker. */
final class AdLog {
    /** The settings checkbox that turns analytics on and off (res/xml/settings.xml). */
    static final String ANALYTICS_PREF_KEY = "analytics_enabled";

    static void info(final String tag, final String message) {
        Log.i(tag, message);
    }

    static void setAnalyticsEnabled(final Context context, final boolean enabled) {
        // apply writes asynchronously: a reader in the same process sees the new value at once,
        // while the disk write may finish later.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(ANALYTICS_PREF_KEY, enabled).apply();
    }

    static void logEvent(final String event, final String status) {
        Log.i("AdLog", event + ": " + status);
    }

    static void logUserEvent(final String event, final String status) {
        AnalyticsTracker.getInstance().trackEvent(event, status, null, null);
    }

    static void flush() {
        GAServiceManager.getInstance().dispatch();
    }
}
