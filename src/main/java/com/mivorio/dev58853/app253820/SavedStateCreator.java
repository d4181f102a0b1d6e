/*
 * Parcelable creator for SlidingPanel.SavedState: rebuilds one state from a parcel, or allocates
 * an empty typed array of the given size.
 */
package com.mivorio.dev58853.app253820;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new SlidingPanel.SavedState(parcel);
    }

    public final Object[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }
}
