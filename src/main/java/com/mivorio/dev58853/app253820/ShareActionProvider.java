/*
 * Action-bar share entry whose submenu is rebuilt from ShareChooserModel each time it is prepared.
 * setShareIntent resolves the targets into the model registered under historyFileName.
 * onPrepareSubMenu lists those targets only when the visibility check reports expanded, and every
 * item's click goes to one shared listener.
 */
package com.mivorio.dev58853.app253820;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/** Lists the share targets of its intent in a submenu while its activeCheck is active. */
public final class ShareActionProvider extends ActionProvider {
    final Context context;
    /**
     * Key into ShareChooserModel's registry; every provider that uses the same name shares one
     * model.
     */
    final String historyFileName = "share_history.xml";
    ActiveCheck activeCheck;
    private final ShareVisibility visibility = new ShareVisibilityListener(this);
    private final ShareMenuItemClickListener clickListener = new ShareMenuItemClickListener(this);

    public ShareActionProvider(final Context context) {
        super(context);
        this.context = context;
    }

    public void setShareIntent(final Intent intent) {
        ShareChooserModel.get(context, historyFileName).setIntent(intent);
    }

    @Override
    public View onCreateActionView() {
        // The targets are listed in the submenu only.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(final SubMenu subMenu) {
        // Clearing on every preparation keeps items from piling up, and when the panel is not
        // expanded the submenu is left empty.
        subMenu.clear();
        if (!visibility.isExpanded()) {
            return;
        }
        final ShareChooserModel model = ShareChooserModel.get(context, historyFileName);
        final PackageManager packageManager = context.getPackageManager();
        for (int i = 0; i < model.getActivityCount(); i++) {
            final ResolveInfo activity = model.getActivity(i);
            // Each item's id and order equal the target's index in the model.
            subMenu.add(0, i, i, activity.loadLabel(packageManager))
                    .setIcon(activity.loadIcon(packageManager))
                    .setOnMenuItemClickListener(clickListener);
        }
    }
}
