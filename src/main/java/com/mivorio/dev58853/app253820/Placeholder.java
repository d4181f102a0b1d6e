/*
 * Empty final class; AdConfig keeps one static reference of it.
 */
package com.mivorio.dev58853.app253820;

public final class Placeholder {
}
