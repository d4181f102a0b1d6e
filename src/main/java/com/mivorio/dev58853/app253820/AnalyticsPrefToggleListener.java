package com.mivorio.dev58853.app253820;

import android.preference.Preference;

/** Listener which logs changes of the analytics preference. */
final class AnalyticsPrefToggleListener implements Preference.OnPreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object value) {
        // Unlike AnalyticsPrefChangeListener, this never calls setOptOut, so the tracker's opt-out
        // flag stays as it was.
        boolean disabled = !(boolean) value;
        if (disabled) {
            AdLog.c("Analytics", "Disabled in Prefs");
            com.google.analytics.tracking.android.v.a().c();
        }
        final NoOpToken token = NoOpTokenHolder.token;
        if (!disabled) AdLog.c("Analytics", "Enabled in Prefs");
        return true;
    }
}
