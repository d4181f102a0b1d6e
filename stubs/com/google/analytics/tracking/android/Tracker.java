/*
 * Stand-in for Google Analytics v2 (no registry serves it; see README): a tracker that hands
 * screen views, events and exceptions to the dispatcher as hits, and none while the app is opted
 * out. Nothing is sent over the network.
 */
package com.google.analytics.tracking.android;

public final class Tracker {
    private final GoogleAnalytics analytics;
    private final String trackingId;
    private boolean anonymizeIp;
    private String appVersion;

    Tracker(final GoogleAnalytics analytics, final String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void setAnonymizeIp(final boolean anonymizeIp) {
        this.anonymizeIp = anonymizeIp;
    }

    public void setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
    }

    public void sendView(final String screen) {
        send("screenview&cd=" + screen);
    }

    public void sendEvent(final String category, final String action, final String label,
            final Long value) {
        send("event&ec=" + category + "&ea=" + action + "&el=" + label + "&ev=" + value);
    }

    void send(final String hit) {
        if (!analytics.isOptedOut()) {
            // Values are joined into the hit as they are, without escaping, unlike the Google
            // Analytics library, which URL-encodes each hit parameter.
            GAServiceManager.getInstance().add("tid=" + trackingId + "&av=" + appVersion + "&aip="
                    + (anonymizeIp ? 1 : 0) + "&t=" + hit);
        }
    }
}
