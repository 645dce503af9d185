/*
 * Declares an interface that has no methods at all.
 */
package ir.syvelio.mytools.speechclient.observer;

public interface SpeechObserver
{
}
