/*
 * Declares three int constants under 0x7f0c whose values fall as declaration order proceeds;
 * handwritingLanguages is assigned at class initialisation.
 */
package ir.syvelio.mytools.libraries.translate;

public final class StringRes
{

	public static final int handwritingLanguages;
	public static final int text_input_languages = 0x7f0c0001;
	public static final int text_restrict_suggestions = 0x7f0c0000;

	static
	{
		handwritingLanguages = 0x7f0c0002;
	}

	public StringRes()
	{
	}
}
