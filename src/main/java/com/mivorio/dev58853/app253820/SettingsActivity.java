/*
 * Shows the settings screen and attaches AnalyticsPrefChangeListener to the analytics checkbox, so
 * each toggle is applied as it happens. The key must match a preference in the settings XML, or
 * findPreference returns null.
 */
package com.mivorio.dev58853.app253820;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.mivorio.dev58853.app2538202015.R;

/** The analytics checkbox, applied to the tracker's opt-out as it changes. */
public final class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        findPreference(AdLog.ANALYTICS_PREF_KEY)
                .setOnPreferenceChangeListener(new AnalyticsPrefChangeListener());
    }
}
