/*
 * Declares no members, so implementing it adds just a type that instanceof can test.
 */
package ir.syvelio.mytools.apps.unveil;

public interface Marker {
}
