/*
 * Declares public int constants under the prefix 0x7f03 whose values rise by exactly one per field
 * in declaration order, from 0x7f030000 for activity_translate to 0x7f030035 for
 * wifi_download_dialog. Every field except the last is a compile-time constant, copied into the
 * classes that read it when they are compiled. wifi_download_dialog is assigned in the static
 * initializer instead and is read from this class at run time.
 */
package ir.syvelio.mytools.libraries.translate;

public final class LayoutRes
{

	public static final int activity_translate = 0x7f030000;
	public static final int candidate = 0x7f030001;
	public static final int card_dictionary = 0x7f030002;
	public static final int card_dictionary_header = 0x7f030003;
	public static final int card_dictionary_row = 0x7f030004;
	public static final int card_history_item = 0x7f030005;
	public static final int card_result = 0x7f030006;
	public static final int card_sms_entry = 0x7f030007;
	public static final int card_suggestion = 0x7f030008;
	public static final int card_translate_error = 0x7f030009;
	public static final int card_whats_new = 0x7f03000a;
	public static final int compatible_text_input_view = 0x7f03000b;
	/**
	 * IdRes.gf_expandable_row is a separate int (0x7f0b002f); despite the shared name, the two
	 * values are not interchangeable.
	 */
	public static final int gf_expandable_row = 0x7f03000c;
	public static final int gf_feedback_activity = 0x7f03000d;
	public static final int gf_label_value_row = 0x7f03000e;
	public static final int gf_preview_activity = 0x7f03000f;
	public static final int gf_screenshot_row = 0x7f030010;
	public static final int gf_section_header_row = 0x7f030011;
	public static final int gf_show_text_activity = 0x7f030012;
	public static final int gf_userfeedback_account_spinner = 0x7f030013;
	public static final int input_suggestion_item = 0x7f030014;
	public static final int input_suggestion_list = 0x7f030015;
	public static final int lang_picker_divider = 0x7f030016;
	public static final int lang_picker_item = 0x7f030017;
	public static final int lang_picker_selected_item = 0x7f030018;
	public static final int launcher_shortcut_bottom_bar = 0x7f030019;
	public static final int launcher_shortcut_configure = 0x7f03001a;
	public static final int offline_default_language_row = 0x7f03001b;
	public static final int offline_language_header_row = 0x7f03001c;
	public static final int offline_language_item_row = 0x7f03001d;
	public static final int popup_camera_input = 0x7f03001e;
	public static final int popup_camera_input_logging = 0x7f03001f;
	public static final int popup_handwriting_input = 0x7f030020;
	public static final int popup_sms_picker = 0x7f030021;
	public static final int popup_voice_fullscreen = 0x7f030022;
	public static final int popup_voice_input = 0x7f030023;
	public static final int pref_about = 0x7f030024;
	public static final int pref_offline_langs = 0x7f030025;
	/**
	 * Shares its name with IdRes.scrollable_candidates (0x7f0b0084); only the enclosing class
	 * tells the two apart.
	 */
	public static final int scrollable_candidates = 0x7f030026;
	public static final int text_input = 0x7f030027;
	public static final int text_input_view = 0x7f030028;
	/**
	 * Has the same name as IdRes.three_candidates, whose value is 0x7f0b0089.
	 */
	public static final int three_candidates = 0x7f030029;
	public static final int tour_activity = 0x7f03002a;
	public static final int tour_slide = 0x7f03002b;
	public static final int tour_start = 0x7f03002c;
	public static final int tracking_test = 0x7f03002d;
	public static final int widget_floating_input_card = 0x7f03002e;
	public static final int widget_handwriting_view = 0x7f03002f;
	public static final int widget_language_picker = 0x7f030030;
	public static final int widget_phrase = 0x7f030031;
	public static final int widget_phrase_item = 0x7f030032;
	public static final int widget_result_view = 0x7f030033;
	public static final int widget_speaker = 0x7f030034;
	/**
	 * Blank final and therefore not a constant variable: it cannot be a switch case label and is
	 * not copied into callers.
	 */
	public static final int wifi_download_dialog;

	/**
	 * Runs once at class initialisation; without this assignment the blank final would stay unset,
	 * which the compiler rejects.
	 */
	static
	{
		wifi_download_dialog = 0x7f030035;
	}

	public LayoutRes()
	{
	}
}
