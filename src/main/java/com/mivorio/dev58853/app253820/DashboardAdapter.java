/*
 * Supplies dashboard list rows from string arrays of titles and subtitles, plus icons loaded in
 * the background. The constructor reads the arrays and creates an IconLoader backed by an
 * LruIconCache. getView inflates or reuses a row and fills its DashboardViewHolder. It then asks
 * the loader for the row's icon, passing a TagCheckedImageTarget so that a late icon lands only on
 * a view still showing that position. recycle and updateResources release and reload the loader's
 * icon array.
 */
package com.mivorio.dev58853.app253820;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivorio.dev58853.app2538202015.R;

public class DashboardAdapter extends BaseAdapter {

    private final Context context;
    protected final LayoutInflater inflater;
    protected int rowLayoutId;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;
    /**
     * Taken from secondary_color, or set to 0xFF0084C1 when resources are null or the color lookup
     * throws.
     */
    private int fallbackColor;

    private String[] titles;
    private String[] subtitles;
    private TypedArray iconArray;
    private IconLoader iconLoader = null;
    private Bitmap placeholder = null;

    public DashboardAdapter(final Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.rowLayoutId = R.layout.mivorio_dashboard_list_row;
        this.thumbnailId = R.id.dashboard_thumbnail;
        this.titleId = R.id.dashboard_title;
        this.subtitleId = R.id.dashboard_subtitle;
        Resources r = context.getResources();
        if (r != null) {
            titles = r.getStringArray(R.array.activity_titles);
            subtitles = r.getStringArray(R.array.activity_subtitles);
            iconLoader = new IconLoader(new LruIconCache(context), context);
            try {
                fallbackColor = r.getColor(R.color.secondary_color);
                // The early return skips the default below, so the literal color is used only when
                // resources are null or the lookup throws.
                return;
            }
            catch (Resources.NotFoundException exc) {
                //Falls back to the default color below.
            }
        }
        fallbackColor = 0xFF0084C1;
    }

    //Release the icon arrays.
    public final void recycle() {
        if (iconArray != null) iconArray.recycle();
        if (iconLoader != null) {
            iconLoader.releaseArray();
        }
    }

    //Reload the theme's dashboard icons.
    public final void updateResources(Context context) {
        if (context != null && iconLoader != null) {
            Resources r = context.getResources();
            if (r != null) {
                iconLoader.reloadArray(r);
            }
        }
    }

    @Override
    public int getCount() {
        // The row count comes from titles alone; subtitles needs at least as many entries, since
        // getView indexes both arrays by position.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item objects; callers work from the position, which is also the item id.
        return null;
    }

    @Override
    public long getItemId(int position) {
        //Return the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View ret = convertView;
        // A recycled row keeps its holder in its tag, so findViewById runs only when a row is
        // first inflated.
        if (ret == null) {
            ret = inflater.inflate(this.rowLayoutId, parent, false);
            if (ret != null) {
                DashboardViewHolder holder = new DashboardViewHolder();
                holder.titleView = (TextView) ret.findViewById(titleId);
                holder.subtitleView = (TextView) ret.findViewById(subtitleId);
                holder.thumbnailView = (ImageView) ret.findViewById(thumbnailId);
                ret.setTag(holder);
            }
        }
        if (ret != null) {
            DashboardViewHolder holder = (DashboardViewHolder) ret.getTag();
            if (holder != null) {
                if (holder.thumbnailView != null) {
                    TagCheckedImageTarget listener = new TagCheckedImageTarget(
                            holder.thumbnailView,
                            position
                    );
                    // The position tag marks which request this view waits for.
                    // TagCheckedImageTarget applies a late icon only if the tag still equals its
                    // position, so a view recycled to another position ignores the old result.
                    holder.thumbnailView.setTag(position);
                    Drawable drawable = iconLoader.loadDrawable(position, listener);
                    if (drawable != null) {
                        holder.thumbnailView.setImageDrawable(drawable);
                        // Clearing the tag on a cache hit makes any earlier pending load for this
                        // view find no Integer tag and do nothing.
                        holder.thumbnailView.setTag(null);
                    }
                    else {
                        // On a miss the old image is cleared, so a recycled row does not show
                        // another position's icon while its own icon loads.
                        holder.thumbnailView.setImageBitmap(null);
                    }
                }
                if (holder.subtitleView != null) {
                    String subtitle = subtitles[position];
                    holder.subtitleView.setText(subtitle);
                    // An empty subtitle is hidden with GONE so it takes no space; VISIBLE is set
                    // again in the other branch because a recycled row may have been hidden.
                    if (subtitle.equals("")) {
                        holder.subtitleView.setVisibility(View.GONE);
                    }
                    else {
                        holder.subtitleView.setVisibility(View.VISIBLE);
                    }
                }
                if (holder.titleView != null) holder.titleView.setText(titles[position]);
            }
        }
        return ret;
    }

    @Override
    public boolean hasStableIds() {
        //We're just loading static resources.
        return true;
    }
}
