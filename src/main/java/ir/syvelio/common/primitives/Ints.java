/*
 * Clamps a long into int range, so 3000000000L becomes Integer.MAX_VALUE and in-range values pass
 * unchanged.
 */
package ir.syvelio.common.primitives;

public final class Ints {

    public static int saturatedToInt(long
                                             input) {
        return input > Integer.MAX_VALUE ? Integer.MAX_VALUE
                : input < Integer.MIN_VALUE ? Integer.MIN_VALUE
                : (int) input;
    }

}
