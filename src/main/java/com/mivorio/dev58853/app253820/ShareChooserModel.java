/*
 * Process-wide registry of share models keyed by name, each holding an intent and the activities
 * resolved for it. The target list is a snapshot taken in setIntent, so the listing and
 * chooseActivity use the same indexes until the intent is set again.
 */
package com.mivorio.dev58853.app253820;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The share intent and the activities that resolve it, one model per history file name. */
final class ShareChooserModel {
    /**
     * Raw map guarded by its own lock in get; entries are never removed.
     */
    private static final HashMap models = new HashMap();

    private final Context context;
    private Intent intent;
    private List activities = new ArrayList();

    private ShareChooserModel(final Context context) {
        this.context = context;
    }

    static ShareChooserModel get(final Context context, final String historyFileName) {
        synchronized (models) {
            ShareChooserModel model = (ShareChooserModel) models.get(historyFileName);
            if (model == null) {
                // Stores the application context, so the shared model does not hold on to the
                // activity that first asked for it.
                model = new ShareChooserModel(context.getApplicationContext());
                models.put(historyFileName, model);
            }
            return model;
        }
    }

    void setIntent(final Intent intent) {
        this.intent = intent;
        // A null intent gives an empty list, so getActivityCount returns 0 and the submenu stays
        // empty.
        activities = (intent == null) ? new ArrayList()
                : context.getPackageManager().queryIntentActivities(intent, 0);
    }

    int getActivityCount() {
        return activities.size();
    }

    ResolveInfo getActivity(final int index) {
        return (ResolveInfo) activities.get(index);
    }

    /** The share intent aimed at the activity at index; null without an intent or such activity. */
    Intent chooseActivity(final int index) {
        if (intent == null || index < 0 || index >= activities.size()) {
            return null;
        }
        final ActivityInfo info = getActivity(index).activityInfo;
        // The intent is copied so that the stored one stays implicit. For example, index 0
        // resolved to org.example.mail.Compose yields ACTION_SEND aimed at that component.
        final Intent chosen = new Intent(intent);
        chosen.setComponent(new ComponentName(info.packageName, info.name));
        return chosen;
    }
}
