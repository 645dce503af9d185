package ir.syvelio.common.base;

/**
 * Supplies a value of type T.
 */
public interface Supplier<T> {

    /**
     * Takes no arguments; each implementation decides what every call returns.
     */
    T get();
}
