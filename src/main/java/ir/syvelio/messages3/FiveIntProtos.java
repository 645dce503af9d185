package ir.syvelio.messages3;

/**
 * Empty holder class with no members; the message types in this package are standalone classes.
 */
public final class FiveIntProtos {

}
