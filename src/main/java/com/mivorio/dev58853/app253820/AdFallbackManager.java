/*
 * Keeps one static position in a sequence of fallback ad networks and, on request, picks the next
 * network's banner and binds its layout under a parent view. resetFallback puts the position back
 * to 0. Each loadNextFallback call advances it through getNextFallbackNetwork, which scans from
 * the incremented position up to maxNetworkIndex. All state is static, so every instance shares
 * one position and one set of providers. notifyActivity forwards an activity to each provider
 * field that is not null.
 */
package com.mivorio.dev58853.app253820;

import android.app.Activity;
import android.view.View;

public final class AdFallbackManager implements AdHost {

    private static final boolean disabled = false;
    private static final boolean testMode = false;
    private static final int maxNetworkIndex;

    private static int firstNetworkIndex = -1;
    private static int secondNetworkIndex = -1;
    private static int thirdNetworkIndex = -1;
    private static int fourthNetworkIndex = 0;
    private static int fifthNetworkIndex = -1;
    private static int sixthNetworkIndex = -1;
    private static int seventhNetworkIndex = -1;
    private static int eighthNetworkIndex = -1;
    private static int ninthNetworkIndex = -1;
    private static int tenthNetworkIndex = -1;
    private static int eleventhNetworkIndex = -1;
    private static int twelfthNetworkIndex = -1;
    private static int thirteenthNetworkIndex = -1;
    private static int fourteenthNetworkIndex = -1;

    private static EmptyNativeAdProvider activityAwareAdapter;
    private static MobPartnerBanner mobPartnerBanner;
    private static EmptyAdProvider leadBoltBanner;
    private static EmptyNativeAdProvider activityAwareBanner;
    private static EmptyNativeAdProvider activityAwareProvider;
    private static EmptyNativeAdProvider activityAwareTracker;
    private static EmptyNativeAdProvider activityAwareSdk;
    private static int currentNetworkIndex;
    private static boolean loaded = false;

    static {
        // With disabled false the first argument is 0, and Math.max(0, 7) makes maxNetworkIndex 7;
        // with disabled true it would be Math.max(1, 7), still 7.
        maxNetworkIndex = Math.max((disabled) ? 1 : 0, 7);
    }

    /**
     * The null checks let this run before any provider exists; only fields that are already set
     * receive the activity.
     */
    static void notifyActivity(final Activity activity) {
        if (activityAwareAdapter != null) activityAwareAdapter.onActivity(activity);
        if (mobPartnerBanner != null) mobPartnerBanner.onActivity(activity);
        if (activityAwareProvider != null) activityAwareProvider.onActivity(activity);
        if (leadBoltBanner != null) leadBoltBanner.onActivity(activity);
        if (activityAwareTracker != null) activityAwareTracker.onActivity(activity);
        if (activityAwareBanner != null) activityAwareBanner.onActivity(activity);
        if (activityAwareSdk != null) activityAwareSdk.onActivity(activity);
    }

    static void pauseAll() {
        if (activityAwareAdapter != null);
        if (mobPartnerBanner != null);
        if (activityAwareProvider != null);
        if (leadBoltBanner != null);
        if (activityAwareTracker != null);
        if (activityAwareBanner != null);
        if (activityAwareSdk != null);
    }

    static void resumeAll() {
        if (activityAwareAdapter != null);
        if (mobPartnerBanner != null);
        if (activityAwareProvider != null);
        if (leadBoltBanner != null);
        if (activityAwareTracker != null);
        if (activityAwareBanner != null);
        if (activityAwareSdk != null);
    }

    @Override
    public final void resetFallback() {
        // Since getNextFallbackNetwork pre-increments, the scan after a reset starts at index 1.
        currentNetworkIndex = 0;
    }

    @Override
    public final void loadNextFallback(final View parent) {
        // A null parent leaves the position unchanged, because getNextFallbackNetwork is only
        // reached inside this check.
        if (parent != null) {
            final AdBanner ad = getNextFallbackNetwork();
            if (ad != null) {
                ad.host = this;
                // The banner is marked shown before its view is inflated, and the flag stays true
                // even if inflateAdView later returns null.
                ad.shown = true;
            }
            if (ad != null) {
                // Binds through AdViewFactory.inflateAdView instead of createView, so isAvailable
                // is not consulted here.
                final View wrapped = AdViewFactory.inflateAdView(parent, ad.getLayoutId());
                if (wrapped != null) ad.onViewCreated(wrapped);
            }
        }
    }

    //Returns the next network after the current index, or null if none is left.
    private AdBanner getNextFallbackNetwork() {
        AdBanner nextAd = null;
        // The pre-increment advances the shared position once per call whether or not anything
        // matches; after resetFallback, the first call scans i from 1 to 7 and leaves
        // currentNetworkIndex at 1.
        for (int i = ++currentNetworkIndex; i <= maxNetworkIndex; ++i) {
            if (disabled && i == -1) {
                // The provider is created on first match and kept in the static field, so later
                // matches reuse it and notifyActivity reaches it.
                if (leadBoltBanner == null) {
                    leadBoltBanner = new EmptyAdProvider();
                }
                nextAd = leadBoltBanner;
                break;
            }
        }
        return nextAd;
    }
}
