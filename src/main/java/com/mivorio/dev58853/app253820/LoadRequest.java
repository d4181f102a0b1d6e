/*
 * One queued icon load, holding the array index to load and the callback to notify.
 * IconLoader.loadDrawable creates it and IconLoadWorker consumes it.
 */
package com.mivorio.dev58853.app253820;

final class LoadRequest {
    public int index;
    public DrawableCallback callback;
    final IconLoader loader;

    LoadRequest(final IconLoader loader) {
        this.loader = loader;
    }
}
