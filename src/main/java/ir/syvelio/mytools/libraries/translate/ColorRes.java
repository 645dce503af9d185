/*
 * Declares 47 public int constants that together use each value from 0x7f070000 through 0x7f07002e
 * exactly once. Most are compile-time constants, so the compiler copies each value into every
 * class that reads it, and a changed value takes effect only in classes recompiled against this
 * one. The two offline_pin_progress fields are instead set in the static initializer and are read
 * from this class at run time.
 */
package ir.syvelio.mytools.libraries.translate;

public final class ColorRes
{

	public static final int activity_background = 0x7f070011;
	public static final int camera_error_text = 0x7f070028;
	public static final int camera_info_back = 0x7f070026;
	public static final int camera_info_text = 0x7f070027;
	public static final int candidate_background = 0x7f070007;
	/**
	 * Declaration order does not follow numeric order: candidate_first is 0x7f070003, one above
	 * candidate_normal at 0x7f070002, so code must not derive one value from another by field
	 * position.
	 */
	public static final int candidate_first = 0x7f070003;
	public static final int candidate_normal = 0x7f070002;
	public static final int candidate_not_selectable = 0x7f070005;
	public static final int candidate_selected = 0x7f070004;
	public static final int candidate_strip_divider_color = 0x7f070008;
	public static final int clickable_text = 0x7f07002c;
	public static final int completion_divider = 0x7f070009;
	public static final int completion_normal = 0x7f070006;
	public static final int divider_grey = 0x7f07001e;
	public static final int focused_background = 0x7f07001c;
	public static final int gf_foreground_content = 0x7f07000d;
	public static final int gf_header_background = 0x7f07000b;
	public static final int gf_shadow = 0x7f07000c;
	public static final int handwriting_pad_background = 0x7f07002a;
	public static final int handwriting_results = 0x7f07000a;
	public static final int indicator_text = 0x7f07001a;
	public static final int info_panel_background = 0x7f07001f;
	public static final int input_hint_text = 0x7f070018;
	public static final int instructions_text_color = 0x7f07000e;
	public static final int lang_picker_background = 0x7f070012;
	public static final int language_selector_tile_background = 0x7f07002b;
	/**
	 * Blank final, assigned in the static block below; since it is not a constant variable, it
	 * cannot be a switch case label and is not inlined into callers.
	 */
	public static final int offline_pin_progress_back;
	public static final int offline_pin_progress_front;
	public static final int primary_text = 0x7f070013;
	public static final int result_background = 0x7f07001d;
	public static final int result_text = 0x7f070017;
	public static final int secondary_text = 0x7f070014;
	public static final int selected_background = 0x7f07001b;
	public static final int selected_text = 0x7f070016;
	public static final int strokeColor = 0x7f070000;
	public static final int strokeColorHistory = 0x7f070029;
	public static final int strokeColorRecognized = 0x7f070001;
	public static final int suggest_title = 0x7f070019;
	public static final int tertiary_text = 0x7f070015;
	public static final int voice_active_color = 0x7f07002d;
	public static final int voice_active_text_color = 0x7f070025;
	public static final int voice_button_text = 0x7f07002e;
	public static final int voice_error_color = 0x7f070024;
	public static final int voice_pulse_color_1 = 0x7f070020;
	public static final int voice_pulse_color_2 = 0x7f070021;
	public static final int voice_pulse_color_border = 0x7f070022;
	public static final int voice_timer_color = 0x7f070023;

	/**
	 * Runs once at class initialisation and must assign each blank final exactly once, or
	 * compilation fails.
	 */
	static
	{
		offline_pin_progress_back = 0x7f07000f;
		offline_pin_progress_front = 0x7f070010;
	}

	public ColorRes()
	{
	}
}
