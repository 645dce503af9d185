package ir.syvelio.common.base;

/**
 * Argument checks, under the short names their callers use.
 */
public final class l {

    private l() {
    }

    /** Returns {@code reference}, or throws NullPointerException when it is null. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws IllegalArgumentException when {@code expression} is false. */
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
