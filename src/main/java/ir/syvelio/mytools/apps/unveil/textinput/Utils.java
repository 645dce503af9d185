/*
 * Empty final class with no declared fields or methods.
 */
package ir.syvelio.mytools.apps.unveil.textinput;

public final class Utils {
}
