/*
 * Wraps the MobPartner library's banner view as an AdBanner. onViewCreated finds the
 * MobPartnerAdBanner with id adView, gives it this pool id and this listener, requests an ad and
 * sets rotation. A received ad makes the view visible and clickable and resets the host's
 * fallback; a failed load asks the host for the next fallback under the failing view.
 */
package com.mivorio.dev58853.app253820;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.mivorio.dev58853.app2538202015.R;
import com.mobpartner.android.publisher.http.MobPartnerAdCampaign;
import com.mobpartner.android.publisher.http.MobPartnerAdObject;
import com.mobpartner.android.publisher.views.MobPartnerAdBanner;
import com.mobpartner.android.publisher.views.MobPartnerAdListener;
import com.mobpartner.android.publisher.views.MobPartnerAdView;

public final class MobPartnerBanner extends AdBanner implements MobPartnerAdListener {
	private String poolId;
	
	public MobPartnerBanner(String poolId) {
		this.poolId = poolId;
	}
	
	@Override
	protected void onActivity(Activity activity) {
		// Stops or pauses the banner found by id adView; a view of another type is only logged,
		// and a null activity is ignored.
		if (activity != null) {
			View adView = activity.findViewById(R.id.adView);
			if ((adView instanceof MobPartnerAdBanner)) {
				MobPartnerAdBanner banner = (MobPartnerAdBanner) adView;
				if (banner != null) {
					banner.stopOrPauseMobPartnerAd();
				}
			} else {
				Log.w("MobPartnerHelper", "adView is not a MobPartnerAdBanner!");
			}
		}
	}
	
	@Override
	protected boolean isAvailable() {
		return true;
	}

	@Override
	protected boolean onViewCreated(View view) {
		// True for any non-null view, even one with no adView to set up.
		boolean bound = false;
		if (view != null) {
			bound = true;
			MobPartnerAdBanner adLayout = (MobPartnerAdBanner) view.findViewById(R.id.adView);
			if (adLayout != null) {
				adLayout.setPoolId(poolId);
				adLayout.setMobPartnerAdListener(this);
				adLayout.getMobPartnerAd();
				// 30000 ms, a new banner every 30 seconds; it stays unclickable until onAdChanged
				// reports a received ad.
				adLayout.setBannerRotationPeriod(30000L);
				adLayout.setClickable(false);
			}
		}
		return bound;
	}	

	@Override
	protected int getLayoutId() {
		return R.layout.mobpartner;
	}
	
	private void logStatus(String status) {
		// Pool "33111" logs under its own label only; any other pool also logs a user event and
		// flushes, so the "35520" instance AdRotationManager builds takes the second branch.
		if ("33111".equals(this.poolId)) {
			AdLog.logEvent("MobPartner Banner (Mivorio Pool)", status);
		} else {
			AdLog.logEvent("MobPartner Banner (User Pool)", status);
			AdLog.logUserEvent("MobPartner Banner", status);
			AdLog.flush();
		}
	}

	@Override
	public void onAdChanged(MobPartnerAdView adLayout, MobPartnerAdObject arg1) {
		logStatus("Received");
		if ((adLayout != null) && ((adLayout instanceof MobPartnerAdBanner))) {
			adLayout.setClickable(true);
			adLayout.setVisibility(View.VISIBLE);
		}
		// host is null unless AdRotationManager picked this banner, and then the reset is skipped.
		if (this.host != null)
			this.host.resetFallback();
	}

	@Override
	public void onAdClicked(MobPartnerAdView paramMobPartnerAdView, MobPartnerAdObject paramMobPartnerAdObject) {
		this.logStatus("Clicked");
	}

	@Override
	public void onAdDisappeared(MobPartnerAdView paramMobPartnerAdView) {
	}

	@Override
	public void onLoadAdFailed(MobPartnerAdView adLayout, String reason) {
		this.logStatus("Failed");
		// The failing view becomes the parent for the next network's layout; views of another type
		// start no fallback.
		if (adLayout instanceof MobPartnerAdBanner) {
			if (this.host != null) {
				this.host.loadNextFallback(adLayout);
			}
		}
	}

	@Override
	public void onLoadAdSucceeded(
			MobPartnerAdView paramMobPartnerAdView,
			MobPartnerAdCampaign paramMobPartnerAdCampaign) {
	}

	@Override
	public void onStartDownloadAds(MobPartnerAdView paramMobPartnerAdView) {
	}
}
