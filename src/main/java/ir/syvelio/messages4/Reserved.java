package ir.syvelio.messages4;

/**
 * Empty class with no members.
 */
public final class Reserved {

  /**
   * Constructor with no arguments. The class declares no state, so an instance carries nothing.
   */
  public Reserved() {}
}
