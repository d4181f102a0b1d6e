/*
 * Stand-in for the MobPartner ad SDK (no registry serves it; see README): what a banner tells
 * its listener, on the UI thread.
 */
package com.mobpartner.android.publisher.views;

import com.mobpartner.android.publisher.http.MobPartnerAdCampaign;
import com.mobpartner.android.publisher.http.MobPartnerAdObject;

public interface MobPartnerAdListener {
    void onStartDownloadAds(MobPartnerAdView view);

    void onLoadAdSucceeded(MobPartnerAdView view, MobPartnerAdCampaign campaign);

    void onLoadAdFailed(MobPartnerAdView view, String reason);

    void onAdChanged(MobPartnerAdView view, MobPartnerAdObject ad);

    void onAdClicked(MobPartnerAdView view, MobPartnerAdObject ad);

    void onAdDisappeared(MobPartnerAdView view);
}
