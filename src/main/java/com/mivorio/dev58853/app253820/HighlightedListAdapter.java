package com.mivorio.dev58853.app253820;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mivorio.dev58853.app2538202015.R;

public final class HighlightedListAdapter extends DashboardAdapter {
	public HighlightedListAdapter(Context paramContext) {
		super(paramContext);
	}

	/**
	 * Builds the same rows as DashboardAdapter, then gives each non-null row the light holo list
	 * selector background.
	 */
	@Override
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		View localView = super.getView(paramInt, paramView, paramViewGroup);
		if (localView != null) {
			localView.setBackgroundResource(R.drawable.dash_list_selector_holo_light);
		}
		return localView;
	}
}
