/*
 * Empty AdProvider subtype; AdConfig keeps one static slot of it.
 */
package com.mivorio.dev58853.app253820;

public final class PlaceholderAdProviderA extends AdProvider {
}
