/*
 * Holds one NoOpToken, created when this class is first loaded and read by
 * AnalyticsPrefToggleListener.
 */
package com.mivorio.dev58853.app253820;

final class NoOpTokenHolder {
    public static final NoOpToken token = new NoOpToken();
}
