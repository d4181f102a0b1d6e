/*
 * Direction values passed to AdBanner.show for the banner's exit slide.
 */
package com.mivorio.dev58853.app253820;

/** Which way a shown banner slides out of view; NONE keeps it in place. */
public enum AnimationDirection {
    NONE,
    UP,
    DOWN
}
