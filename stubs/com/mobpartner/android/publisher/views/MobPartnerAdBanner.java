/*
 * Stand-in for the MobPartner ad SDK (no registry serves it; see README). The banner asks for an
 * ad and answers its listener later on the UI thread: without a pool id or a connected network
 * the load fails; else it shows a plain placeholder creative with the word "Ad". It asks again
 * after each rotation period until it is stopped or leaves the window. No ad server is called.
 */
package com.mobpartner.android.publisher.views;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mobpartner.android.publisher.http.MobPartnerAdCampaign;
import com.mobpartner.android.publisher.http.MobPartnerAdObject;

public class MobPartnerAdBanner extends MobPartnerAdView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable request = new Runnable() {
        @Override
        public void run() {
            load();
        }
    };
    private String poolId;
    private MobPartnerAdListener listener;
    private long rotationPeriod;
    private MobPartnerAdObject ad;

    public MobPartnerAdBanner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (ad != null && listener != null) {
                    listener.onAdClicked(MobPartnerAdBanner.this, ad);
                }
            }
        });
    }

    public void setPoolId(final String poolId) {
        this.poolId = poolId;
    }

    public void setMobPartnerAdListener(final MobPartnerAdListener listener) {
        this.listener = listener;
    }

    public void setBannerRotationPeriod(final long milliseconds) {
        rotationPeriod = milliseconds;
    }

    public void getMobPartnerAd() {
        handler.removeCallbacks(request);
        handler.post(request);
    }

    public void stopOrPauseMobPartnerAd() {
        rotationPeriod = 0;
        handler.removeCallbacks(request);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopOrPauseMobPartnerAd();
        super.onDetachedFromWindow();
    }

    private void load() {
        if (rotationPeriod > 0) {
            handler.postDelayed(request, rotationPeriod);
        }
        final NetworkInfo network = ((ConnectivityManager) getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        final String failure = (poolId == null || poolId.length() == 0) ? "No pool id"
                : (network == null || !network.isConnected()) ? "No network connection" : null;
        if (listener == null) {
            return;
        }
        if (failure != null) {
            listener.onLoadAdFailed(this, failure);
            return;
        }
        listener.onStartDownloadAds(this);
        listener.onLoadAdSucceeded(this, new MobPartnerAdCampaign());
        ad = new MobPartnerAdObject();
        final TextView creative = new TextView(getContext());
        creative.setText("Ad");
        creative.setGravity(Gravity.CENTER);
        creative.setTextColor(Color.BLACK);
        creative.setBackgroundColor(0xFFFFD54F);
        removeAllViews();
        addView(creative, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listener.onAdChanged(this, ad);
    }
}
