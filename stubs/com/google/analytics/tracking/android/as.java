/*
 * Stand-in for Google Analytics v3 (not served under these names; see README): told whether the
 * app is opted out of analytics.
 */
package com.google.analytics.tracking.android;

public interface as {
    void a(boolean optedOut);
}
