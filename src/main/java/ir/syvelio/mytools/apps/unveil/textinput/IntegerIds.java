/*
 * Three literal int constants, which the compiler copies into any class that reads them.
 */
package ir.syvelio.mytools.apps.unveil.textinput;

public final class IntegerIds {

    public static final int text_restrict_suggestions = 2131492864;

    public static final int text_input_languages = 2131492865;

    public static final int handwritingLanguages = 2131492866;
}
