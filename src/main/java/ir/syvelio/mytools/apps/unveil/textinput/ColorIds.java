/*
 * Holds named int color values as public static final fields, all sharing the prefix 2131165 and
 * quoted below by their last three digits. Every field except instructions_text_color is a literal
 * constant. The Java compiler copies such constants into each class that reads them, so a changed
 * value reaches those classes only after they are recompiled.
 */
package ir.syvelio.mytools.apps.unveil.textinput;

public final class ColorIds {

    /**
     * This is a blank final assigned in the static block, so it is not a constant expression. It
     * cannot be a switch case label or an annotation value, and reading it runs the ColorIds
     * initializer.
     */
    public static final int instructions_text_color;

    public static final int activity_background = 2131165201;

    public static final int primary_text = 2131165203;

    public static final int secondary_text = 2131165204;

    public static final int tertiary_text = 2131165205;

    public static final int result_text = 2131165207;

    public static final int input_hint_text = 2131165208;

    public static final int indicator_text = 2131165210;

    public static final int selected_background = 2131165211;

    public static final int result_background = 2131165213;

    /**
     * strokeColor (…184), strokeColorRecognized (…185) and strokeColorHistory (…225) are three
     * separate values, so each stroke state must name its own field.
     */
    public static final int strokeColor = 2131165184;

    public static final int strokeColorHistory = 2131165225;

    public static final int divider_grey = 2131165214;

    public static final int info_panel_background = 2131165215;

    public static final int voice_pulse_color_1 = 2131165216;

    public static final int voice_pulse_color_2 = 2131165217;

    public static final int voice_pulse_color_border = 2131165218;

    public static final int voice_error_color = 2131165220;

    public static final int handwriting_results = 2131165194;

    public static final int candidate_not_selectable = 2131165189;

    public static final int candidate_background = 2131165191;

    public static final int camera_error_text = 2131165224;

    public static final int camera_info_back = 2131165222;

    public static final int camera_info_text = 2131165223;

    /**
     * candidate_first (…187) is one above candidate_normal and one below candidate_selected, so
     * declaration order here does not follow value order.
     */
    public static final int candidate_first = 2131165187;

    public static final int candidate_normal = 2131165186;

    public static final int candidate_selected = 2131165188;

    public static final int candidate_strip_divider_color = 2131165192;

    public static final int clickable_text = 2131165228;

    public static final int completion_divider = 2131165193;

    public static final int completion_normal = 2131165190;

    public static final int focused_background = 2131165212;

    public static final int gf_foreground_content = 2131165197;

    public static final int gf_header_background = 2131165195;

    public static final int gf_shadow = 2131165196;

    public static final int handwriting_pad_background = 2131165226;

    public static final int lang_picker_background = 2131165202;

    public static final int language_selector_tile_background = 2131165227;

    public static final int offline_pin_progress_back = 2131165199;

    public static final int offline_pin_progress_front = 2131165200;

    public static final int selected_text = 2131165206;

    public static final int strokeColorRecognized = 2131165185;

    public static final int suggest_title = 2131165209;

    public static final int voice_active_color = 2131165229;

    public static final int voice_active_text_color = 2131165221;

    public static final int voice_button_text = 2131165230;

    public static final int voice_timer_color = 2131165219;

    static {
        // This is the only write to instructions_text_color. A blank final needs exactly one
        // assignment, so removing this line stops the class compiling.
        instructions_text_color = 2131165198;
    }
}
