/*
 * Single-method interface, returned by MessageLite.getParserForType.
 */
package ir.syvelio.protobuf;

public interface Parser {
    Object a();
}
