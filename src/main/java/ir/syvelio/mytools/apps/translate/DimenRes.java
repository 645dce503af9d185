/*
 * Maps dimension names to int resource ids as static final constants, so sizes, paddings and
 * spacings can be referred to by name. The 60 values are distinct and fill one unbroken run of
 * consecutive ids, from bubble_pointer_offset at the low end to offline_language_list_item_padding
 * at the high end. Each is a compile-time constant, so a changed value reaches only readers that
 * are recompiled.
 */
package ir.syvelio.mytools.apps.translate;

public final class DimenRes {

    /**
     * Fields are sorted by name, but ids follow a different grouping, so neighbouring names can be
     * far apart in value, as the about_ entries followed by the activity_ entries show.
     */
    public static final int about_content_spacing = 2131230761;
    public static final int about_divider_spacing = 2131230762;
    public static final int activity_horizontal_margin = 2131230738;
    public static final int activity_title_height = 2131230740;
    public static final int activity_vertical_margin = 2131230739;
    public static final int bubble_pointer_offset = 2131230720;
    public static final int bullet_list_gap = 2131230745;
    public static final int candidate_min_width = 2131230725;
    public static final int candidate_padding = 2131230726;
    public static final int candidate_strip_bottom_padding = 2131230724;
    public static final int candidate_strip_divider_height = 2131230773;
    public static final int candidate_strip_fading_edge_length = 2131230722;
    /**
     * The candidate and candidate_strip entries take consecutive low ids right after
     * bubble_pointer_offset, except candidate_strip_divider_height, whose id falls between the two
     * handwriting ids.
     */
    public static final int candidate_strip_height = 2131230721;
    public static final int candidate_strip_padding = 2131230723;
    public static final int candidate_text_size = 2131230727;
    public static final int card_button_padding = 2131230743;
    public static final int card_padding = 2131230742;
    public static final int card_spacing = 2131230741;
    public static final int card_vertical_spacing = 2131230744;
    public static final int completion_divider_width = 2131230728;
    public static final int dictionary_row_spacing = 2131230746;
    public static final int divider_size = 2131230777;
    public static final int edit_input_height = 2131230751;
    public static final int floating_input_height_min = 2131230750;
    public static final int floating_input_holder_height = 2131230748;
    public static final int floating_input_padding = 2131230749;
    public static final int gf_list_item_height = 2131230735;
    public static final int gf_list_item_padding = 2131230732;
    public static final int gf_one_half_padding = 2131230734;
    /**
     * The six gf_ entries take consecutive ids, with gf_padding first and gf_standard_text_padding
     * last in value order.
     */
    public static final int gf_padding = 2131230731;
    public static final int gf_standard_text_padding = 2131230736;
    public static final int gf_twice_padding = 2131230733;
    public static final int handwriting_height_limit = 2131230774;
    public static final int handwriting_key_height = 2131230772;
    public static final int input_button_side_spacing = 2131230753;
    public static final int key_height = 2131230730;
    public static final int lang_popup_min_width = 2131230760;
    public static final int max_height_for_fullscreen = 2131230729;
    public static final int max_instruction_text_size = 2131230737;
    public static final int offline_language_list_item_padding = 2131230779;
    /**
     * The phrase_bottom_bar and five phrase_nav_panel entries take six consecutive ids, starting
     * at phrase_nav_panel_padding and ending at this one.
     */
    public static final int phrase_bottom_bar_height = 2131230759;
    public static final int phrase_nav_panel_left_padding = 2131230755;
    public static final int phrase_nav_panel_max_width = 2131230757;
    public static final int phrase_nav_panel_min_space = 2131230758;
    public static final int phrase_nav_panel_padding = 2131230754;
    public static final int phrase_nav_panel_right_padding = 2131230756;
    public static final int pulse_border = 2131230771;
    public static final int pulse_height = 2131230769;
    /**
     * The four pulse_ entries take consecutive ids starting with pulse_min_radius, in an order
     * that differs from the name order shown.
     */
    public static final int pulse_min_radius = 2131230768;
    public static final int pulse_width = 2131230770;
    public static final int result_card_height_min = 2131230747;
    public static final int speaker_icon_size = 2131230752;
    public static final int voice_button_size = 2131230765;
    public static final int voice_divider_size = 2131230764;
    public static final int voice_input_padding = 2131230763;
    public static final int voice_lang_button_center_spacing = 2131230767;
    public static final int voice_lang_button_padding = 2131230766;
    public static final int widget_config_margin = 2131230776;
    public static final int widget_config_title = 2131230778;
    public static final int widget_margin = 2131230775;
}
