/*
 * Stand-in for the MobPartner ad SDK (no registry serves it; see README): one ad that a banner
 * shows.
 */
package com.mobpartner.android.publisher.http;

public final class MobPartnerAdObject {
}
