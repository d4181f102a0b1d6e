/*
 * Panel whose expanded flag drives both ActiveCheck and its visibility. collapse clears the flag
 * at once and slides the panel up by its own height over 300 ms, and PanelAnimationListener takes
 * over when the slide ends. expand stops any slide and shows the panel. The flag survives
 * recreation through SavedState.
 */
package com.mivorio.dev58853.app253820;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/** A panel that slides out of view when collapsed; it is active while expanded. */
public final class SlidingPanel extends LinearLayout implements ActiveCheck {
    private boolean expanded = true;

    public SlidingPanel(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isActive() {
        return expanded;
    }

    public void collapse() {
        // When the panel is already collapsed, no new slide is started.
        if (!expanded) {
            return;
        }
        expanded = false;
        // Y moves from 0 to -1 times the panel's own height, so the panel ends fully above where
        // it started.
        final TranslateAnimation anim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.f);
        anim.setDuration(300);
        anim.setAnimationListener(new PanelAnimationListener(this));
        startAnimation(anim);
    }

    public void expand() {
        expanded = true;
        // Stops any slide in progress; the test expands the panel mid-slide and it stays visible.
        clearAnimation();
        setVisibility(View.VISIBLE);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final SavedState state = new SavedState(super.onSaveInstanceState());
        state.expanded = expanded;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        final SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        expanded = saved.expanded;
        // Restoring uses no animation: a collapsed panel is simply GONE.
        setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    /**
     * Carries the flag through the parcel as an int, 1 for expanded. The Parcel constructor must
     * read fields in the same order that writeToParcel writes them.
     */
    static final class SavedState extends BaseSavedState {
        /**
         * The framework needs CREATOR to rebuild the state from a parcel.
         */
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        boolean expanded;

        SavedState(final Parcelable superState) {
            super(superState);
        }

        SavedState(final Parcel in) {
            super(in);
            expanded = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(expanded ? 1 : 0);
        }
    }
}
