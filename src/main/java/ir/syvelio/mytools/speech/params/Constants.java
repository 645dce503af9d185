/*
 * Declares an empty final class with no fields or methods.
 */
package ir.syvelio.mytools.speech.params;

public final class Constants {
}
