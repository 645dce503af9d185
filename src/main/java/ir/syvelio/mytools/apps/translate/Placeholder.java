/*
 * Declares an empty final class with no fields or methods.
 */
package ir.syvelio.mytools.apps.translate;

public final class Placeholder {

}
