/*
 * Runs the app once and reports what it shows, rather than checking it. It builds MainActivity and
 * waits for the last row's icon. It prints each row, the banner's state and the menu titles, then
 * renders the window into a PNG. It asserts nothing, so it fails only when something throws.
 */
package com.mivorio.dev58853.app253820;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivorio.dev58853.app2538202015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The host's part of a start: launches MainActivity, prints what it shows, saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.dashboard);
        // Only the last row is awaited; an earlier row can still print "not set" if its icon
        // arrives late.
        IconLoadingTest.awaitIcon((ImageView) list.getChildAt(list.getChildCount() - 1)
                .findViewById(R.id.dashboard_thumbnail));
        for (int i = 0; i < list.getChildCount(); i++) {
            final View row = list.getChildAt(i);
            System.out.println("row " + i + ": " + ((TextView) row.findViewById(R.id.dashboard_title)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.dashboard_subtitle)).getText()
                    + " | icon " + (IconLoadingTest.hasIcon((ImageView) row.findViewById(R.id.dashboard_thumbnail)) ? "set" : "not set"));
        }
        final ViewGroup banner = (ViewGroup) activity.findViewById(R.id.adView);
        // Clickable is read as "ad received", the same sign MainActivityTest uses.
        System.out.println("banner: " + (banner == null ? "none"
                : (banner.isShown() ? "shown" : "hidden") + ", " + (banner.isClickable() ? "ad received" : "no ad")));
        final Menu menu = MainActivityTest.optionsMenu(activity);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("menu: " + menu.getItem(i).getTitle());
        }
        final View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw.
        final Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The target folder must already exist, because FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 is ignored.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }
}
