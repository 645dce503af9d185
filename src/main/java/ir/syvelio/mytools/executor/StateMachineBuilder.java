/*
 * Collects state transitions as a multimap from each enum value to its targets, plus a starting
 * state, a tag and three option flags.
 */
package ir.syvelio.mytools.executor;

import ir.syvelio.common.collect.HashMultimap;

public final class StateMachineBuilder
{
  public final Enum from;
  public final String tag;
  public final HashMultimap transitions = HashMultimap.create ();
  
  public boolean ignoreErrors = false;
  public boolean verbose = false;
  public boolean strict = false;
  
  
  
  public StateMachineBuilder (final String tag, final Enum from)
  {
    this.from = from;
    this.tag = tag;
  }
  
  
  
  /**
   * Returns this, so additions chain.
   */
  public final StateMachineBuilder addTransition (final Enum from, final Enum to)
  {
    transitions.put (from, to);
    return this;
  }
}
