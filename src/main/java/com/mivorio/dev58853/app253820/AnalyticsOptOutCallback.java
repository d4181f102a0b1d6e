package com.mivorio.dev58853.app253820;

final class AnalyticsOptOutCallback implements com.google.analytics.tracking.android.as {
    final AnalyticsTracker tracker;

    AnalyticsOptOutCallback(final AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void a(final boolean optedOut) {
        // Passes the inverse, true while analytics is enabled; start registers this only after
        // context is set.
        AdLog.a(tracker.context, !optedOut);
    }
}
