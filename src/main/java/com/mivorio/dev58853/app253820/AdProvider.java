/*
 * Empty abstract base for the two placeholder provider classes.
 */
package com.mivorio.dev58853.app253820;

public abstract class AdProvider {
}
