/*
 * Minimal checks that throw a plain RuntimeException with the given message when a condition is
 * false.
 */
package ir.syvelio.mytools.goggles.util;

public final class Preconditions {
    public static final void checkCondition(boolean b, String string) {
        if (!b) {
            throw new RuntimeException(string);
        }
    }

    public static final void checkNotNull(Object obj) {
        checkCondition(obj != null, "");
    }
}
