/*
 * End-to-end Robolectric tests that drive MainActivity and SettingsActivity through real
 * lifecycles. Outcomes are read from views, logcat and started intents. Timed behaviour such as
 * banner rotation and the slide-out is stepped with idleFor on the main looper. Ad and analytics
 * outcomes are counted from ShadowLog lines under the AdLog and GAV2 tags. Network presence is
 * toggled through the shadow ConnectivityManager to force banners to fail.
 */
package com.mivorio.dev58853.app253820;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivorio.dev58853.app2538202015.R;
import com.mobpartner.android.publisher.views.MobPartnerAdBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** One test a job, through MainActivity as the app joins its parts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Advances the main looper's clock and runs every task posted within that span, in order.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Robolectric keeps no options menu for this action bar, so the test builds one. */
    static Menu optionsMenu(MainActivity activity) throws Exception {
        // MenuBuilder is an internal framework class, so it is built by reflection with the
        // activity as its context.
        Menu menu = (Menu) Class.forName("com.android.internal.view.menu.MenuBuilder")
                .getConstructor(Context.class).newInstance(activity);
        // Runs the activity's create and prepare callbacks for the options panel, so the menu is
        // inflated and prepared.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        return menu;
    }

    private static int logged(String tag, String text) {
        int count = 0;
        // Counts log lines whose message contains the text; longer messages match too.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) count++;
        }
        return count;
    }

    @Test
    public void dashboardListsEachRowWithItsIcon() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.dashboard);
        String[] titles = activity.getResources().getStringArray(R.array.activity_titles);
        // Assumes every row fits on screen, since ListView creates children only for visible rows.
        assertEquals(titles.length, list.getChildCount());
        // After the last row's icon has arrived, every row is expected to have its icon.
        IconLoadingTest.awaitIcon((ImageView) list.getChildAt(titles.length - 1).findViewById(R.id.dashboard_thumbnail));
        for (int i = 0; i < titles.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());
            assertTrue(IconLoadingTest.hasIcon((ImageView) row.findViewById(R.id.dashboard_thumbnail)));
        }
        // The last row's subtitle is empty, so it takes no space.
        assertEquals(View.GONE, list.getChildAt(titles.length - 1).findViewById(R.id.dashboard_subtitle).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.dashboard_subtitle).getVisibility());
    }

    @Test
    public void bannerIsReceivedClickedAndSlidesAway() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MobPartnerAdBanner banner = (MobPartnerAdBanner) activity.findViewById(R.id.adView);
        // Clickable is the sign that the banner received an ad.
        assertTrue(banner.isClickable());
        assertEquals(1, logged("AdLog", "MobPartner Banner (User Pool): Received"));
        banner.performClick();
        assertEquals(1, logged("AdLog", "MobPartner Banner (User Pool): Clicked"));
        View shown = ((ViewGroup) activity.findViewById(R.id.ad_container)).getChildAt(0);
        // The shown banner is still visible after 19 s and gone by 21 s.
        idleFor(19000);
        assertEquals(View.VISIBLE, shown.getVisibility());
        idleFor(2000);
        assertEquals(View.GONE, shown.getVisibility());
    }

    @Test
    public void bannerLoadsTheNextFallbackIntoItsViewWithoutNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MobPartnerAdBanner banner = (MobPartnerAdBanner) activity.findViewById(R.id.adView);
        // Without a network the first banner fails and is not clickable.
        assertFalse(banner.isClickable());
        // Each failed banner holds the next one, until the chain has no network left to try.
        int depth = 0;
        for (View view = banner; view instanceof MobPartnerAdBanner; view = ((ViewGroup) view).getChildAt(0)) {
            assertTrue(((ViewGroup) view).getChildCount() <= 1);
            depth++;
        }
        // Depth 2 is the original banner plus one fallback inside it; each fails once, as the two
        // Failed lines show.
        assertEquals(2, depth);
        assertEquals(2, logged("AdLog", "MobPartner Banner (User Pool): Failed"));
    }

    @Test
    public void receivedAdRestartsTheFallbackChain() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MobPartnerAdBanner banner = (MobPartnerAdBanner) activity.findViewById(R.id.adView);
        // The network returns after creation, so an attempt within the next 30 s succeeds and the
        // fallback child goes away.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        idleFor(30000);
        assertTrue(banner.isClickable());
        assertFalse(banner.getChildAt(0) instanceof MobPartnerAdBanner);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        idleFor(30000);
        // Losing the network again puts a fallback banner back inside.
        assertTrue(banner.getChildAt(0) instanceof MobPartnerAdBanner);
    }

    @Test
    public void pausingStopsTheBannerRotation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idleFor(30000);
        // Two receipts within 30 s: the first load plus one rotation.
        assertEquals(2, logged("AdLog", "MobPartner Banner (User Pool): Received"));
        controller.pause();
        idleFor(60000);
        // After the pause, no further ad is received during 60 s.
        assertEquals(2, logged("AdLog", "MobPartner Banner (User Pool): Received"));
    }

    @Test
    public void screenIsTrackedUntilTheSettingOptsOut() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Flushing writes the queued hits to the GAV2 log at once.
        AdLog.flush();
        assertEquals(1, logged("GAV2", "t=screenview&cd=Dashboard"));
        // A banner event without a label is labelled with the package name.
        assertEquals(1, logged("GAV2", "t=event&ec=MobPartner Banner&ea=Received&el=com.mivorio.dev58853.app253820&"));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView list = settings.getListView();
        // Clicking the first list item toggles the analytics checkbox, which starts out checked.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertFalse(((CheckBoxPreference) settings.findPreference(AdLog.ANALYTICS_PREF_KEY)).isChecked());
        // The read defaults to true, so a false here can only have been written by the toggle.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings)
                .getBoolean(AdLog.ANALYTICS_PREF_KEY, true));

        // Clearing the log limits the later counts to the next launch.
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        AdLog.flush();
        // "t=" matches any hit, so this proves that no hit was sent while analytics was off.
        assertEquals(0, logged("GAV2", "t="));

        // A second click turns analytics back on.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        AdLog.flush();
        assertEquals(1, logged("GAV2", "t=screenview&cd=Dashboard"));
    }

    @Test
    public void shareTargetChosenFromTheSubmenuIsStarted() throws Exception {
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "org.example.mail";
        target.activityInfo.name = "org.example.mail.Compose";
        target.activityInfo.applicationInfo = new ApplicationInfo();
        target.activityInfo.applicationInfo.packageName = "org.example.mail";
        target.nonLocalizedLabel = "Mail";
        // Registers exactly one share target for the plain-text send intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = optionsMenu(activity);
        // Opening the share item prepares its submenu from the registered target.
        menu.performIdentifierAction(R.id.menu_share, 0);
        Menu targets = menu.findItem(R.id.menu_share).getSubMenu();
        assertEquals(1, targets.size());
        assertEquals("Mail", targets.getItem(0).getTitle().toString());
        // Clicking the target must start the share intent aimed at its component, with the text
        // extra kept.
        targets.performIdentifierAction(targets.getItem(0).getItemId(), 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName("org.example.mail", "org.example.mail.Compose"), started.getComponent());
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertNotNull(started.getStringExtra(Intent.EXTRA_TEXT));

        // While the panel is collapsed, no target is listed.
        ((SlidingPanel) activity.findViewById(R.id.panel)).collapse();
        // Opening the item again rebuilds the submenu, which is now empty.
        menu.performIdentifierAction(R.id.menu_share, 0);
        assertEquals(0, menu.findItem(R.id.menu_share).getSubMenu().size());
    }

    @Test
    public void panelKeepsItsStateWhenTheActivityIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SlidingPanel panel = (SlidingPanel) controller.get().findViewById(R.id.panel);
        panel.collapse();
        assertFalse(panel.isActive());
        // 1 s covers the 300 ms slide, after which the panel is GONE.
        idleFor(1000);
        assertEquals(View.GONE, panel.getVisibility());

        // The panel has an id in the layout, so recreation restores its collapsed flag from the
        // saved state.
        controller.recreate();
        panel = (SlidingPanel) controller.get().findViewById(R.id.panel);
        assertFalse(panel.isActive());
        assertEquals(View.GONE, panel.getVisibility());
        panel.expand();
        assertTrue(panel.isActive());
        assertEquals(View.VISIBLE, panel.getVisibility());

        // Expanded again while it slides out, it stays in view.
        panel.collapse();
        panel.expand();
        idleFor(1000);
        assertEquals(View.VISIBLE, panel.getVisibility());
    }
}
