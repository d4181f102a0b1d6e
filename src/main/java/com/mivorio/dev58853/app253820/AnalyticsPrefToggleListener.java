/*
 * Logs analytics preference changes and dispatches pending hits on disable, like
 * AnalyticsPrefChangeListener. Unlike that listener, it never changes the tracker's opt-out flag.
 */
package com.mivorio.dev58853.app253820;

import android.preference.Preference;

import com.google.analytics.tracking.android.GAServiceManager;

/** Listener which logs changes of the analytics preference. */
final class AnalyticsPrefToggleListener implements Preference.OnPreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object value) {
        boolean disabled = !(boolean) value;
        if (disabled) {
            AdLog.info("Analytics", "Disabled in Prefs");
            GAServiceManager.getInstance().dispatch();
        }
        final NoOpToken token = NoOpTokenHolder.token;
        if (!disabled) AdLog.info("Analytics", "Enabled in Prefs");
        // Returning true lets the preference store the new value.
        return true;
    }
}
