/*
 * Four int constants with the adjacent values 2131623936 to 2131623939; ga_dispatchPeriod holds
 * the lowest though it is declared last.
 */
package ir.syvelio.mytools.apps.translate;

/**
 * Integer resource IDs.
 */
public final class IntegerRes {
    public static final int button_delete=2131623937;
    public static final int button_return=2131623938;
    public static final int button_space=2131623939;
    public static final int ga_dispatchPeriod=2131623936;
}
