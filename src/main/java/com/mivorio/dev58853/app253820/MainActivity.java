/*
 * Builds the dashboard screen. The layout is set first so that the panel, the list and the ad
 * container can be found. The tracker is started before the screen view is recorded, and one
 * banner chosen by AdRotationManager is shown sliding down. On pause the activity is reported to
 * AdRotationManager, which MainActivityTest shows stops the banner rotation; on destroy the
 * adapter is recycled before super.onDestroy runs. The options menu ties the panel to the share
 * provider and opens SettingsActivity.
 */
package com.mivorio.dev58853.app253820;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.mivorio.dev58853.app2538202015.R;

/** The dashboard in a sliding panel, a banner below it, and the Share and Settings menu. */
public final class MainActivity extends SherlockActivity {
    private HighlightedListAdapter adapter;
    private SlidingPanel panel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        AnalyticsTracker.getInstance().start(this);
        AnalyticsTracker.getInstance().trackScreen("Dashboard");
        panel = (SlidingPanel) findViewById(R.id.panel);
        adapter = new HighlightedListAdapter(this);
        ((ListView) findViewById(R.id.dashboard)).setAdapter(adapter);
        // pickAd may return null, and then the ad container stays empty.
        final AdBanner banner = new AdRotationManager().pickAd();
        if (banner != null) {
            banner.show(this, (ViewGroup) findViewById(R.id.ad_container), AnimationDirection.DOWN);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdRotationManager.notifyActivity(this);
    }

    @Override
    protected void onDestroy() {
        adapter.recycle();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getSupportMenuInflater().inflate(R.menu.main, menu);
        final ShareActionProvider share =
                (ShareActionProvider) menu.findItem(R.id.menu_share).getActionProvider();
        // Ties the share provider to this panel; MainActivityTest shows that no share target is
        // listed while the panel is collapsed.
        share.activeCheck = panel;
        share.setShareIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text)));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.menu_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
