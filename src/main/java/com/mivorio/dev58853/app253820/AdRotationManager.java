/*
 * Chooses which ad banner to show and what to try when one fails. pickAd rolls 0 to 99 against
 * cumulative per-network cut-offs, lazily creates the one shared banner for the chosen network,
 * and gives it this manager as host with fallbackIndex reset to 0. MobPartnerBanner calls
 * loadNextFallback when a load fails, which scans indices above fallbackIndex for another network
 * and inflates its layout under the failing view, and calls resetFallback when an ad arrives. All
 * state is static, so every instance shares the same banners, percentages and fallback position.
 */
package com.mivorio.dev58853.app253820;

import android.app.Activity;
import android.view.View;

import java.util.Random;

public final class AdRotationManager implements AdHost {
	private static EmptyNativeAdProvider primaryBanner;
	private static EmptyNativeAdProvider nativeAd;
	private static MobPartnerBanner mobPartnerBanner;
	private static EmptyNativeAdProvider adZerkBanner;
	private static EmptyNativeAdProvider secondaryEmptyAd;
	private static EmptyAdProvider emptyAd;
	private static EmptyNativeAdProvider interstitialAd;
	/**
	 * Index last tried in the fallback chain; pickAd and resetFallback set it to 0 and
	 * loadNextFallback moves it forward.
	 */
	private static int fallbackIndex;
	/**
	 * Final false, so getNetworkCount returns 1 and every branch guarded by it is skipped.
	 */
	private static final boolean useLeadBolt;
	private static final boolean adsEnabled;
	/**
	 * Shares out of 100, starting at -1; pickAd overwrites mobPartnerPercentage and
	 * leadBoltPercentage when they don't sum to 100.
	 */
	private static int adMobPercentage;
	private static int mobPartnerPercentage;
	private static int adZerkPercentage;
	private static int staticAdPercentage;
	private static int leadBoltPercentage;
	private static int adIQuityPercentage;
	private static int amazonPercentage;
	/**
	 * Cumulative upper bounds for the roll in pickAd: a roll below a network's cut-off, and not
	 * below the one before it, picks that network.
	 */
	private static int adMobCutOff;
	private static int mobPartnerCutOff;
	private static int adZerkCutOff;
	private static int leadBoltCutOff;
	private static int adIQuityCutOff;
	private static int amazonCutOff;
	private static int staticAdCutOff;
	private static boolean percentagesInitialized;
	private static final int maxFallbackIndex;

	static {
		useLeadBolt = false;
		adsEnabled = true;
		adMobPercentage = -1;
		mobPartnerPercentage = -1;
		adZerkPercentage = -1;
		staticAdPercentage = -1;
		leadBoltPercentage = -1;
		adIQuityPercentage = -1;
		amazonPercentage = -1;
		adMobCutOff = -1;
		mobPartnerCutOff = -1;
		adZerkCutOff = -1;
		leadBoltCutOff = -1;
		adIQuityCutOff = -1;
		amazonCutOff = -1;
		staticAdCutOff = -1;
		percentagesInitialized = false;
		// With getNetworkCount at 1 this is max(1, 7) = 7, the highest index loadNextFallback
		// scans.
		maxFallbackIndex = Math.max(getNetworkCount(), 7);
	}

	/**
	 * Passes the activity to each banner created so far; the null checks skip banners not yet
	 * built.
	 */
	static void notifyActivity(Activity paramActivity) {
		if (primaryBanner != null)
			primaryBanner.onActivity(paramActivity);
		if (mobPartnerBanner != null)
			mobPartnerBanner.onActivity(paramActivity);
		if (adZerkBanner != null)
			adZerkBanner.onActivity(paramActivity);
		if (emptyAd != null)
			emptyAd.onActivity(paramActivity);
		if (interstitialAd != null)
			interstitialAd.onActivity(paramActivity);
		if (nativeAd != null)
			nativeAd.onActivity(paramActivity);
		if (secondaryEmptyAd != null)
			secondaryEmptyAd.onActivity(paramActivity);
	}

	static void clearBanners() {
		if (AdRotationManager.primaryBanner != null)
			;
		if (AdRotationManager.mobPartnerBanner != null)
			;
		if (adZerkBanner != null)
			;
		if (AdRotationManager.emptyAd != null)
			;
		if (AdRotationManager.interstitialAd != null)
			;
		if (AdRotationManager.nativeAd != null)
			;
		if (secondaryEmptyAd != null)
			;
	}

	static void releaseBanners() {
		if (AdRotationManager.primaryBanner != null)
			;
		if (AdRotationManager.mobPartnerBanner != null)
			;
		if (adZerkBanner != null)
			;
		if (AdRotationManager.emptyAd != null)
			;
		if (AdRotationManager.interstitialAd != null)
			;
		if (AdRotationManager.nativeAd != null)
			;
		if (secondaryEmptyAd != null)
			;
	}

	/**
	 * Networks in the rotation: MobPartner, plus the one behind leadBoltPercentage when
	 * useLeadBolt is set.
	 */
	private static int getNetworkCount() {
		return AdRotationManager.useLeadBolt ? 2 : 1;
	}

	/**
	 * Builds the banner once and returns that same instance afterwards, so pickAd and the fallback
	 * chain share its host and shown fields.
	 */
	private static AdBanner getMobPartnerAd() {
		if (mobPartnerBanner == null)
			mobPartnerBanner = new MobPartnerBanner("35520");
		return mobPartnerBanner;
	}

	private static AdBanner getEmptyAd() {
		if (emptyAd == null)
			emptyAd = new EmptyAdProvider();
		return emptyAd;
	}

	/**
	 * Called when a banner receives an ad, so the next failure scans the chain from the start
	 * again.
	 */
	@Override
	public void resetFallback() {
		fallbackIndex = 0;
	}

	@Override
	public void loadNextFallback(View parent) {
		// With no parent there is nowhere to inflate, so nothing happens and fallbackIndex stays
		// put.
		if (parent != null) {
			int i = fallbackIndex + 1;
			AdBanner localAdBanner = null;
			// From 0 the scan stops at 3 and picks MobPartner. From 3 it runs 4 to 7 with no match
			// and leaves i at 8, so no banner is chosen; later calls start above 7, skip the loop
			// and only raise fallbackIndex until it is set back to 0.
			while (i <= maxFallbackIndex) {
				if (i == 3) {
					localAdBanner = getMobPartnerAd();
					break;
				}
				if ((useLeadBolt) && (i == 3)) {
					localAdBanner = getEmptyAd();
					break;
				}
				i += 1;
			}
			// The chosen network, so the next failure scans past it.
			fallbackIndex = i;
			// Same setup pickAd gives a banner: it reports back here and is marked not yet shown.
			if (localAdBanner != null) {
				localAdBanner.host = this;
				localAdBanner.shown = false;
			}
			if (localAdBanner != null) {
				// Inflates the banner's own layout against the failing view and lets the banner
				// bind to it; a null view skips binding.
				View localView = AdViewFactory.inflateAdView(parent, localAdBanner.getLayoutId());
				if (localView != null)
					localAdBanner.onViewCreated(localView);
			}
		}
	}

	public AdBanner pickAd() {
		int share = 100;
		AdBanner localAdBanner;

		if (AdRotationManager.adsEnabled) {
			Random localRandom = new Random();
			// Roll in 0..99, compared with the cut-offs below.
			int k = localRandom.nextInt(100);
			int n = AdRotationManager.getNetworkCount();
			int m = AdRotationManager.mobPartnerPercentage;
			if (AdRotationManager.useLeadBolt)
				m += AdRotationManager.leadBoltPercentage;
			// Spread 100% evenly over the networks when the shares don't add up
			if ((m != 100) && (n > 0)) {
				// With one network, 100 % 1 = 0 and share stays 100, so mobPartnerPercentage
				// becomes 100; with two, each gets 50 and the remainder 0 goes to MobPartner. The
				// first call rebalances from -1; later calls see m = 100 and skip this.
				int remainder = 100 % n;
				if (n != 1)
					share = 100 / n;
				AdRotationManager.mobPartnerPercentage = remainder + share;
				if (AdRotationManager.useLeadBolt) {
					AdRotationManager.leadBoltPercentage = share;
				}
			}
			// While percentagesInitialized is false the cut-offs are rebuilt on each call:
			// MobPartner's equals its share and LeadBolt's adds its share on top, giving 100 with
			// one network.
			if (!percentagesInitialized) {
				AdRotationManager.mobPartnerCutOff = AdRotationManager.mobPartnerPercentage;
				int cutOff = AdRotationManager.mobPartnerPercentage;
				if (AdRotationManager.useLeadBolt) {
					AdRotationManager.leadBoltCutOff = cutOff + AdRotationManager.leadBoltPercentage;
				}
			}
			// With mobPartnerCutOff at 100 every roll lands here; with 50 each, a roll of 73
			// misses the first cut-off but falls below 100 and picks the empty provider.
			if (k < AdRotationManager.mobPartnerCutOff) {
				localAdBanner = getMobPartnerAd();
			} else if ((AdRotationManager.useLeadBolt) && (k < AdRotationManager.leadBoltCutOff)) {
				localAdBanner = getEmptyAd();
			} else {
				localAdBanner = null;
			}
			// A fresh pick also restarts the fallback chain at 0.
			if (localAdBanner != null) {
				localAdBanner.host = this;
				localAdBanner.shown = false;
				AdRotationManager.fallbackIndex = 0;
			}
		} else
		{
			localAdBanner = null;
		}
		return localAdBanner;
	}
}
