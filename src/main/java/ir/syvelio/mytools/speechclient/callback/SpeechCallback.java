/*
 * Declares an empty interface with no methods at all.
 */
package ir.syvelio.mytools.speechclient.callback;

public interface SpeechCallback
{
}
