/*
 * Robolectric tests of the dashboard's icon loading. A loaded icon is cached and shown at once for
 * its position. Loads queued back to back all reach their callback. A loaded icon is applied only
 * if the view's tag still names its position. The two static helpers are shared with Launch and
 * MainActivityTest.
 */
package com.mivorio.dev58853.app253820;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivorio.dev58853.app2538202015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconLoadingTest {
    /** A row's icon is cleared to an empty bitmap while it loads. */
    static boolean hasIcon(ImageView view) {
        // Any other drawable, or a bitmap drawable with no bitmap, counts as no icon.
        return view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap() != null;
    }

    /** Icons load on a worker thread and arrive through the main looper: waits up to 5 s. */
    static void awaitIcon(ImageView view) throws InterruptedException {
        // 500 tries with a 10 ms sleep each give the 5 s. Idling the main looper runs the
        // deliveries the worker has posted. On timeout it returns silently, so callers assert
        // afterwards.
        for (int tries = 0; tries < 500 && !hasIcon(view); tries++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadedIconIsCachedAndShownAtOnceNextTime() throws Exception {
        DashboardAdapter adapter = new DashboardAdapter(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Position 1 is not cached yet, so its icon starts loading.
        View row = adapter.getView(1, null, parent);
        ImageView icon = (ImageView) row.findViewById(R.id.dashboard_thumbnail);
        assertFalse(hasIcon(icon));
        awaitIcon(icon);
        assertTrue(hasIcon(icon));

        adapter.getView(2, row, parent);
        adapter.getView(1, row, parent);
        // Position 1 comes from the cache, so the pending load of 2 no longer applies to this view.
        assertTrue(hasIcon(icon));
        // A cleared tag means no pending load is bound to the view any more.
        assertNull(icon.getTag());
    }

    @Test
    public void loadQueuedAsTheWorkerFinishesIsDelivered() throws Exception {
        // This cache never holds anything, which forces every request through the worker.
        IconCache noCache = new IconCache() {
            public Drawable getDrawable(int index) { return null; }
            public void putDrawable(int index, Drawable drawable) { }
            public boolean contains(int index) { return false; }
        };
        IconLoader loader = new IconLoader(noCache, RuntimeEnvironment.getApplication());
        int[] delivered = {0};
        // Each load is queued as soon as the one before arrives, while its worker is finishing.
        for (int round = 1; round <= 1000; round++) {
            // round % 4 cycles through positions 0 to 3. The count must equal round exactly, so a
            // lost or doubled delivery fails the test.
            loader.loadDrawable(round % 4, drawable -> delivered[0]++);
            long deadline = System.currentTimeMillis() + 2000;
            while (delivered[0] < round && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(round, delivered[0]);
        }
    }

    @Test
    public void staleIconOfARecycledRowIsDropped() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The view now belongs to position 2, so a load for position 1 is stale.
        view.setTag(2);
        new TagCheckedImageTarget(view, 1).onDrawableLoaded(new ColorDrawable(0xFF00FF00));
        assertNull(view.getDrawable());

        Drawable icon = new ColorDrawable(0xFFFF0000);
        new TagCheckedImageTarget(view, 2).onDrawableLoaded(icon);
        assertSame(icon, view.getDrawable());
        assertNull(view.getTag());
    }
}
