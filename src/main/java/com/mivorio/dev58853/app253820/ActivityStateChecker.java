/*
 * Single helper that reports whether an activity has not yet been asked to finish.
 */
package com.mivorio.dev58853.app253820;

import android.app.Activity;

final class ActivityStateChecker {
    /** True while the activity is not finishing. */
    static boolean isNotFinishing(final Activity activity) {
        return !activity.isFinishing();
    }
}
