/*
 * Stand-in for the MobPartner ad SDK (no registry serves it; see README): the base of its ad
 * views.
 */
package com.mobpartner.android.publisher.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class MobPartnerAdView extends FrameLayout {
    protected MobPartnerAdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
