/*
 * A single boolean query; ShareVisibilityListener uses it to report expansion.
 */
package com.mivorio.dev58853.app253820;

public interface ActiveCheck {
   boolean isActive();
}
