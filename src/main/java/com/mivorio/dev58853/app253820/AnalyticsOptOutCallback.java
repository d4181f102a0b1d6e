/*
 * Passes the Google Analytics opt-out result to AdLog, so analytics is enabled for the tracker's
 * context exactly when the user has not opted out.
 */
package com.mivorio.dev58853.app253820;

import com.google.analytics.tracking.android.GoogleAnalytics;

final class AnalyticsOptOutCallback implements GoogleAnalytics.AppOptOutCallback {
    final AnalyticsTracker tracker;

    AnalyticsOptOutCallback(final AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void reportAppOptOut(final boolean optedOut) {
        AdLog.setAnalyticsEnabled(tracker.context, !optedOut);
    }
}
