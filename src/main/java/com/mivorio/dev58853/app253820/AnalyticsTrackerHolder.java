/*
 * Holds the single AnalyticsTracker, created when this class is first loaded and returned by
 * AnalyticsTracker.getInstance.
 */
package com.mivorio.dev58853.app253820;

final class AnalyticsTrackerHolder {
    public static final AnalyticsTracker tracker = new AnalyticsTracker();
}
