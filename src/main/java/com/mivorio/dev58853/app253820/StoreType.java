package com.mivorio.dev58853.app253820;

public enum StoreType {
	GOOGLE_PLAY(0), // Google Play
    AMAZON_APP_STORE(1), // Amazon Store
    ;
	
    private final int id;
    StoreType(int id) {
        this.id = id;
    }

    /**
     * Returns the first store whose id is 0. GOOGLE_PLAY has id 0, so it is the one returned.
     */
    public static StoreType getDefaultStore() {
        if (GOOGLE_PLAY.id == 0) {
            return GOOGLE_PLAY;
        }
        if (AMAZON_APP_STORE.id == 0) {
            return AMAZON_APP_STORE;
        }
        // Default to the Google Play Store
        return GOOGLE_PLAY;
    }
}
