/*
 * Declares an empty class that holds no state or behavior.
 */
package ir.syvelio.mytools.goggles.device;

public final class StubHolder {
}
