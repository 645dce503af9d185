package ir.syvelio.common.base;

import java.util.Objects;

/**
 * Object helpers, under the short name their callers use.
 */
public final class g {

    private g() {
    }

    /** Whether the two are equal, or both null. */
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
