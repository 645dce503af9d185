/*
 * Makes empty HashMaps with the type arguments inferred from the call site.
 */
package ir.syvelio.common.collect;

import java.util.HashMap;

/**
 * Map factories.
 */
public final class Maps {

    private Maps() {
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<K, V>();
    }
}
