/*
 * Static state for ad placement, all set in the static block: two provider slots and a holder
 * start null, the per-network indices start at -1, the rotation count at 0 and the static-ad flag
 * false. initAds, showAds and loadAds take no arguments and return nothing.
 */
package com.mivorio.dev58853.app253820;

public final class AdConfig {
	private static PlaceholderAdProviderB secondaryPlacement;
	private static PlaceholderAdProviderA placement;
	private static Placeholder adConfigHolder;
	private static int mobPartnerIndex;
	private static int adMobIndex;
	private static int rotationCount;
	private static int adZerkIndex;
	private static int leadBoltIndex;
	private static int amazonIndex;
	private static boolean staticAdEnabled;

	static {
		secondaryPlacement = null;
		placement = null;
		adConfigHolder = null;
		mobPartnerIndex = -1;
		adMobIndex = -1;
		rotationCount = 0;
		adZerkIndex = -1;
		leadBoltIndex = -1;
		amazonIndex = -1;
		staticAdEnabled = false;
	}

	static void initAds() {
	}

	static void showAds() {
	}

	static void loadAds() {
	}
}
