package ir.syvelio.messages.common;

/**
 * Empty class with no members.
 */
public final class Placeholder {

  /**
   * Constructor with no arguments. The class declares no state, so an instance carries nothing.
   */
  public Placeholder() {}
}
