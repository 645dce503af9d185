package ir.syvelio.common.collect;

import java.util.AbstractList;

/**
 * A list that cannot be changed once made.
 */
public final class ImmutableList<E> extends AbstractList<E> {

    private final Object[] elements;

    private ImmutableList(Object[] elements) {
        this.elements = elements;
    }

    /** A list of the elements as they are now; later changes to them do not show. */
    public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
        // The elements go into a new array that only this list holds, so the list cannot change
        // afterwards.
        return new ImmutableList<E>(Lists.newArrayList(elements).toArray());
    }

    /**
     * Only get and size are overridden, so AbstractList's add, set and remove throw
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
