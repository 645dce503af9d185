package ir.syvelio.common.collect;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * A map from each key to a set of values.
 */
public final class HashMultimap<K, V> {

    private final HashMap<K, Set<V>> map = new HashMap<K, Set<V>>();

    private HashMultimap() {
    }

    public static <K, V> HashMultimap<K, V> create() {
        return new HashMultimap<K, V>();
    }

    /** Adds the value to the key's set; false when it was there already. */
    public boolean put(K key, V value) {
        // A key's set is made with its first value, so every key present has at least one value.
        return map.computeIfAbsent(key, k -> new HashSet<V>()).add(value);
    }
}
