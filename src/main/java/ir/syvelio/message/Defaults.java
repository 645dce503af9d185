/*
 * Declares no fields or methods, only a public no-argument constructor.
 */
package ir.syvelio.message;

public final class Defaults {

	public Defaults() {
	}

}
