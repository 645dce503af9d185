/*
 * Declares an empty class with no fields, methods or behavior.
 */
package ir.syvelio.mytools.goggles.util;

public final class ThreadCheckStub {

}
