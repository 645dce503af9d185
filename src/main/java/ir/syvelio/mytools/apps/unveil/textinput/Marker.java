/*
 * Empty interface with no methods; implementing it adds only the type.
 */
package ir.syvelio.mytools.apps.unveil.textinput;

public interface Marker {
}
