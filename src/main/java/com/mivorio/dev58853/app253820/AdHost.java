/*
 * Contract for a banner's host: restart the fallback chain, or load the next banner into a view.
 */
package com.mivorio.dev58853.app253820;

import android.view.View;

/** Shows banners and walks the fallback chain when one of them fails to load. */
public interface AdHost {
    void resetFallback();

    void loadNextFallback(View parent);
}
