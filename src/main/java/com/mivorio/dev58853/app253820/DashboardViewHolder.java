/*
 * Caches a dashboard row's title, subtitle and thumbnail views in the row's tag, so getView does
 * not look them up again on reuse.
 */
package com.mivorio.dev58853.app253820;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder {
    TextView titleView = null;
    TextView subtitleView = null;
    ImageView thumbnailView = null;
    int tagIndex = 0;
}
