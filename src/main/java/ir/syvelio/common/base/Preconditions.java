package ir.syvelio.common.base;

/**
 * Argument checks.
 */
public final class Preconditions {

    /**
     * Holds only static methods; the private constructor keeps it from being made.
     */
    private Preconditions() {
    }

    /** Returns {@code reference}, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            // The exception has no message, so it does not say which argument was null.
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws IllegalArgumentException when {@code expression} is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
