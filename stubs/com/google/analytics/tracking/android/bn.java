/*
 * Stand-in for Google Analytics v3 (not served under these names; see README): a tracker that
 * hands screen views, events and exceptions to the dispatcher as hits, and none while the app is
 * opted out. Nothing is sent over the network.
 */
package com.google.analytics.tracking.android;

public final class bn {
    private final ap analytics;
    private final String trackingId;
    private boolean anonymizeIp;
    private String appVersion;

    bn(final ap analytics, final String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void a(final boolean anonymizeIp) {
        this.anonymizeIp = anonymizeIp;
    }

    public void b(final String appVersion) {
        this.appVersion = appVersion;
    }

    /** A screen view. */
    public void c(final String screen) {
        send("screenview&cd=" + screen);
    }

    /** An event. */
    public void a(final String category, final String action, final String label, final Long value) {
        send("event&ec=" + category + "&ea=" + action + "&el=" + label + "&ev=" + value);
    }

    void send(final String hit) {
        if (!analytics.isOptedOut()) {
            v.a().add("tid=" + trackingId + "&av=" + appVersion + "&aip=" + (anonymizeIp ? 1 : 0)
                    + "&t=" + hit);
        }
    }
}
