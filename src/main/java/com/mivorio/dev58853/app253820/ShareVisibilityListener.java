/*
 * Reports the share provider expanded only when it has an ActiveCheck that says active; with none
 * it reports false.
 */
package com.mivorio.dev58853.app253820;

final class ShareVisibilityListener implements ShareVisibility {
    final ShareActionProvider provider;

    ShareVisibilityListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean isExpanded() {
        if (this.provider.activeCheck != null) {
            return this.provider.activeCheck.isActive();
        }
        return false;
    }
}
