/*
 * The single query the share provider makes before listing its targets.
 */
package com.mivorio.dev58853.app253820;

/** Tells ShareActionProvider whether its share targets are to be listed. */
public interface ShareVisibility {
    boolean isExpanded();
}
