/*
 * Collection source whose create returns a new, empty, mutable ArrayList on every call.
 */
package ir.syvelio.mytools.goggles;

import ir.syvelio.mytools.speech.collection.CollectionSource;

import java.util.ArrayList;
import java.util.Collection;

public final class EmptyCollectionSource implements CollectionSource
{
  @Override
  public final Collection create ()
  {
    return new ArrayList ();
  }
}
