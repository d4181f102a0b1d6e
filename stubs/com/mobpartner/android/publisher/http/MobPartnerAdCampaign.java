/*
 * Stand-in for the MobPartner ad SDK (no registry serves it; see README): the campaign that a
 * banner's ad request brings.
 */
package com.mobpartner.android.publisher.http;

public final class MobPartnerAdCampaign {
}
