/*
 * Empty marker type with a package-private constructor, instantiated once by NoOpTokenHolder.
 */
package com.mivorio.dev58853.app253820;

public final class NoOpToken {
    NoOpToken() {}
}
