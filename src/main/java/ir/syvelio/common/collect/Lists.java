package ir.syvelio.common.collect;

import java.util.ArrayList;

/**
 * List factories.
 */
public final class Lists {

    private Lists() {
    }

    /** A new mutable list of the elements, in their order. */
    public static <E> ArrayList<E> newArrayList(Iterable<? extends E> elements) {
        ArrayList<E> list = new ArrayList<E>();
        // Goes through the iterable once; an empty one gives an empty list, and a null one throws.
        for (E element : elements) {
            list.add(element);
        }
        return list;
    }
}
