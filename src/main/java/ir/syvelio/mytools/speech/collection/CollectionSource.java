package ir.syvelio.mytools.speech.collection;

import java.util.Collection;

/**
 * Makes the collection a request's log entries are gathered in.
 */
public interface CollectionSource
{

    /**
     * Raw Collection: the compiler does not check the element type.
     */
    Collection create();
}
