/*
 * On a share menu click, gets the ShareChooserModel for the provider's context and history file,
 * asks it for an intent for the clicked item id and starts any intent returned.
 */
package com.mivorio.dev58853.app253820;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;
    ShareMenuItemClickListener(ShareActionProvider provider) {
        this.provider = provider;
    }
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        Intent intent = ShareChooserModel.get(this.provider.context, this.provider.historyFileName).chooseActivity(itemId);
        if (intent != null) {
            this.provider.context.startActivity(intent);
        }
        // True even when no intent came back, so the click counts as handled.
        return true;
    }
}
