/*
 * Takes each row DashboardAdapter builds and sets the light holo list-selector background on it.
 */
package com.mivorio.dev58853.app253820;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mivorio.dev58853.app2538202015.R;

public final class HighlightedListAdapter extends DashboardAdapter {
	public HighlightedListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		// Set on every call, recycled convertViews included, so a reused row never keeps another
		// background; a null row is returned unchanged.
		if (row != null) {
			row.setBackgroundResource(R.drawable.dash_list_selector_holo_light);
		}
		return row;
	}
}
