/*
 * Callbacks that report either the selected text or that the selection was dismissed.
 */
package ir.syvelio.mytools.apps.translate.widget;

public interface TextSelectionListener
{

    void onDismissed();

    void onTextSelected(String s);
}
