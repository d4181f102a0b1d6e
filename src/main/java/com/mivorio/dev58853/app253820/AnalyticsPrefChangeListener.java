/*
 * Turns the analytics preference into the tracker's opt-out flag, where unchecked means opt out.
 * When opting out, pending hits are dispatched before the flag is set.
 */
package com.mivorio.dev58853.app253820;

import android.preference.Preference;

import com.google.analytics.tracking.android.GAServiceManager;

/** Listener which applies the analytics preference as the tracker's opt-out flag. */
final class AnalyticsPrefChangeListener implements Preference.OnPreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object value) {
        // The cast expects a Boolean value, as a checkbox or switch preference supplies; any other
        // value type throws ClassCastException.
        boolean optOut = !(boolean)value;
        if (optOut) {
            AdLog.info("Analytics", "Disabled in Prefs");
            GAServiceManager.getInstance().dispatch();
        }
        AnalyticsTracker.getInstance().setOptOut(optOut);
        if (!optOut) AdLog.info("Analytics", "Enabled in Prefs");
        // Returning true lets the preference store the new value.
        return true;
    }
}
