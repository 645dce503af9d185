/*
 * Holds named int constants and nothing else: no methods, no state, and every value shares the
 * high half 0x7f02. Callers read the fields directly. Each field is static final with a literal
 * initializer, so javac copies its number into every class that reads it, and a changed value
 * reaches those classes only when they are recompiled too. Following the runs traced below, the
 * values cover 0x7f020000 to 0x7f0200ad with none repeated. Declaration order does not follow
 * numeric order, so a field's value cannot be inferred from the field beside it.
 */
package ir.syvelio.mytools.apps.unveil;

/**
 * Being final it cannot be subclassed, and since no constructor is declared the implicit public
 * one still allows an instance, though an instance carries nothing the static fields do not
 * already give.
 */
public final class Drawables {

    /**
     * ani_pin1 through ani_pin4 take 0x7f020001 through 0x7f020004 in suffix order, and
     * ani_pin_download follows at 0x7f020005.
     */
    public static final int ani_pin1 = 0x7f020001;
    public static final int ani_pin2 = 0x7f020002;
    public static final int ani_pin3 = 0x7f020003;
    public static final int ani_pin4 = 0x7f020004;
    public static final int ani_pin_download = 0x7f020005;
    /**
     * android_logo is declared sixth yet holds 0x7f020000, the lowest value in the class, which
     * breaks the rise by one from line to line.
     */
    public static final int android_logo = 0x7f020000;
    /**
     * From here the values climb by one per line again, from 0x7f020006 up to btn_candidate at
     * 0x7f020034.
     */
    public static final int bg_bottom_bar = 0x7f020006;
    public static final int bg_candidate_strip = 0x7f020007;
    public static final int bg_card_list_bottom = 0x7f020008;
    public static final int bg_card_list_bottom_normal = 0x7f020009;
    public static final int bg_card_list_bottom_pressed = 0x7f02000a;
    public static final int bg_card_list_full = 0x7f02000b;
    public static final int bg_card_list_full_normal = 0x7f02000c;
    public static final int bg_card_list_full_pressed = 0x7f02000d;
    public static final int bg_card_list_middle = 0x7f02000e;
    public static final int bg_card_list_middle_normal = 0x7f02000f;
    public static final int bg_card_list_middle_pressed = 0x7f020010;
    public static final int bg_card_list_top = 0x7f020011;
    public static final int bg_card_list_top_normal = 0x7f020012;
    public static final int bg_card_list_top_pressed = 0x7f020013;
    public static final int bg_clickable_blue = 0x7f020014;
    public static final int bg_drag_bar = 0x7f020015;
    public static final int bg_handwriting_key = 0x7f020016;
    public static final int bg_handwriting_key_normal = 0x7f020017;
    public static final int bg_handwriting_key_pressed = 0x7f020018;
    public static final int bg_input_camera = 0x7f020019;
    public static final int bg_input_card = 0x7f02001a;
    public static final int bg_lang_dropdown = 0x7f02001b;
    public static final int bg_launcher_radio = 0x7f02001c;
    public static final int bg_launcher_radio_disabled = 0x7f02001d;
    public static final int bg_launcher_radio_off1 = 0x7f02001e;
    public static final int bg_launcher_radio_off2 = 0x7f02001f;
    public static final int bg_launcher_radio_on = 0x7f020020;
    public static final int bg_launcher_radio_pressed = 0x7f020021;
    public static final int bg_lp_divider = 0x7f020022;
    public static final int bg_phrasebook_list_item = 0x7f020023;
    public static final int bg_result_camera = 0x7f020024;
    public static final int bg_result_camera_normal = 0x7f020025;
    public static final int bg_result_camera_pressed = 0x7f020026;
    public static final int bg_result_card = 0x7f020027;
    public static final int bg_search_box = 0x7f020028;
    public static final int bg_search_box_focused = 0x7f020029;
    public static final int bg_search_box_normal = 0x7f02002a;
    public static final int bg_top_bar = 0x7f02002b;
    public static final int bg_topbar_selected = 0x7f02002c;
    public static final int bg_voice_result_card = 0x7f02002d;
    public static final int bg_yellow_card = 0x7f02002e;
    /**
     * Ids also declares btn_camera, as 0x7f0b0057, so the two share a simple name but not a value;
     * references must keep the class qualifier, and a static import of both classes would clash on
     * this name.
     */
    public static final int btn_camera = 0x7f02002f;
    public static final int btn_camera_active = 0x7f020030;
    public static final int btn_camera_exit = 0x7f020031;
    public static final int btn_camera_gallery = 0x7f020032;
    public static final int btn_camera_pressed = 0x7f020033;
    public static final int btn_candidate = 0x7f020034;
    /**
     * btn_candidate_normal and btn_candidate_pressed jump to 0x7f0200ab and 0x7f0200ac, far past
     * their neighbours, and the run broken at btn_candidate picks up again at
     * btn_circular_clickable with 0x7f020035.
     */
    public static final int btn_candidate_normal = 0x7f0200ab;
    public static final int btn_candidate_pressed = 0x7f0200ac;
    public static final int btn_circular_clickable = 0x7f020035;
    public static final int btn_circular_default = 0x7f020036;
    public static final int btn_handwriting_key_selected = 0x7f020037;
    public static final int btn_handwriting_key_unselected = 0x7f020038;
    public static final int btn_retake_active = 0x7f020039;
    public static final int btn_retake_pressed = 0x7f02003a;
    public static final int button_down = 0x7f02003b;
    public static final int button_normal = 0x7f02003c;
    public static final int camera = 0x7f02003d;
    public static final int candidate_strip = 0x7f02003e;
    /**
     * candidate_strip_divider holds 0x7f0200ad, the largest value here, although it sits mid-list;
     * the next line resumes the main run at 0x7f02003f.
     */
    public static final int candidate_strip_divider = 0x7f0200ad;
    public static final int drawer_shadow = 0x7f02003f;
    public static final int expander_ic_minimized = 0x7f020040;
    public static final int feedback_background = 0x7f020041;
    public static final int gf_expand = 0x7f020042;
    public static final int gf_icon = 0x7f020043;
    public static final int glowing_line = 0x7f020044;
    public static final int handwriting_gradient_bg = 0x7f020045;
    public static final int ic_accept = 0x7f020046;
    public static final int ic_alphabetical = 0x7f020047;
    public static final int ic_alphabetical_selected = 0x7f020048;
    public static final int ic_camera_input_clear = 0x7f020049;
    public static final int ic_camera_padded = 0x7f02004a;
    public static final int ic_camera_padded_disabled = 0x7f02004b;
    public static final int ic_camera_padded_disabled_p = 0x7f02004c;
    public static final int ic_camera_padded_noclick = 0x7f02004d;
    public static final int ic_camera_padded_normal = 0x7f02004e;
    public static final int ic_camera_padded_pressed = 0x7f02004f;
    public static final int ic_delete = 0x7f020050;
    public static final int ic_drag_knob = 0x7f020051;
    public static final int ic_forward = 0x7f020052;
    public static final int ic_forward_light = 0x7f020053;
    public static final int ic_fullscreen = 0x7f020054;
    public static final int ic_handwriting = 0x7f020055;
    public static final int ic_handwriting_normal = 0x7f020056;
    public static final int ic_handwriting_padded = 0x7f020057;
    public static final int ic_handwriting_padded_disabled = 0x7f020058;
    public static final int ic_handwriting_padded_disabled_p = 0x7f020059;
    public static final int ic_handwriting_padded_noclick = 0x7f02005a;
    public static final int ic_handwriting_padded_normal = 0x7f02005b;
    public static final int ic_handwriting_padded_pressed = 0x7f02005c;
    public static final int ic_handwriting_pressed = 0x7f02005d;
    public static final int ic_input_clear = 0x7f02005e;
    public static final int ic_input_clear_camera = 0x7f02005f;
    public static final int ic_input_clear_normal = 0x7f020060;
    public static final int ic_input_clear_pressed = 0x7f020061;
    public static final int ic_input_clear_search = 0x7f020062;
    public static final int ic_key_backspace = 0x7f020063;
    public static final int ic_key_space = 0x7f020064;
    public static final int ic_keyboard = 0x7f020065;
    public static final int ic_keyboard_normal = 0x7f020066;
    public static final int ic_keyboard_padded_normal = 0x7f020067;
    public static final int ic_keyboard_pressed = 0x7f020068;
    public static final int ic_launcher = 0x7f020069;
    public static final int ic_launcher_camera = 0x7f02006a;
    public static final int ic_launcher_handwriting = 0x7f02006b;
    public static final int ic_launcher_keyboard = 0x7f02006c;
    public static final int ic_launcher_voice = 0x7f02006d;
    public static final int ic_menu_feedback = 0x7f02006e;
    public static final int ic_menu_overflow = 0x7f02006f;
    public static final int ic_menu_overflow_white = 0x7f020070;
    public static final int ic_menu_phrasebook = 0x7f020071;
    public static final int ic_menu_settings = 0x7f020072;
    public static final int ic_menu_sms = 0x7f020073;
    public static final int ic_pin = 0x7f020074;
    public static final int ic_pin_tilted = 0x7f020075;
    public static final int ic_pin_tilted_light = 0x7f020076;
    public static final int ic_refresh = 0x7f020077;
    public static final int ic_search = 0x7f020078;
    public static final int ic_search_input_clear = 0x7f020079;
    public static final int ic_sort_alphabetical = 0x7f02007a;
    public static final int ic_sort_time = 0x7f02007b;
    public static final int ic_speak_tts = 0x7f02007c;
    public static final int ic_speak_tts_white = 0x7f02007d;
    public static final int ic_star = 0x7f02007e;
    public static final int ic_star_active = 0x7f02007f;
    public static final int ic_star_inactive = 0x7f020080;
    public static final int ic_star_white = 0x7f020081;
    public static final int ic_star_white_active = 0x7f020082;
    public static final int ic_star_white_inactive = 0x7f020083;
    public static final int ic_swap = 0x7f020084;
    public static final int ic_swap_disabled = 0x7f020085;
    public static final int ic_swap_enabled = 0x7f020086;
    public static final int ic_time = 0x7f020087;
    public static final int ic_time_selected = 0x7f020088;
    public static final int ic_tts_black = 0x7f020089;
    public static final int ic_voice_black = 0x7f02008a;
    public static final int ic_voice_padded = 0x7f02008b;
    public static final int ic_voice_padded_disabled = 0x7f02008c;
    public static final int ic_voice_padded_disabled_p = 0x7f02008d;
    public static final int ic_voice_padded_noclick = 0x7f02008e;
    public static final int ic_voice_padded_normal = 0x7f02008f;
    public static final int ic_voice_padded_pressed = 0x7f020090;
    public static final int img_error = 0x7f020091;
    public static final int img_star = 0x7f020092;
    /**
     * ind_offline is another name shared with Ids, where it is 0x7f0b0011 instead of 0x7f020093.
     */
    public static final int ind_offline = 0x7f020093;
    public static final int kennedy_blue_button = 0x7f020094;
    /**
     * keyboard and load also reappear in Ids as 0x7f0b002b and 0x7f0b002e, so the same name maps
     * to different ints depending on which class qualifies it.
     */
    public static final int keyboard = 0x7f020095;
    public static final int load = 0x7f020096;
    public static final int overlay_button = 0x7f020097;
    public static final int paging_progress = 0x7f020098;
    public static final int progress_indeterminate_horizontal_white = 0x7f020099;
    /**
     * progressbar_indeterminate_white1 through white8 rise by one with the suffix: white1 is
     * 0x7f02009a, so white5 is 0x7f02009a plus 4, giving 0x7f02009e, and white8 ends the run at
     * 0x7f0200a1.
     */
    public static final int progressbar_indeterminate_white1 = 0x7f02009a;
    public static final int progressbar_indeterminate_white2 = 0x7f02009b;
    public static final int progressbar_indeterminate_white3 = 0x7f02009c;
    public static final int progressbar_indeterminate_white4 = 0x7f02009d;
    public static final int progressbar_indeterminate_white5 = 0x7f02009e;
    public static final int progressbar_indeterminate_white6 = 0x7f02009f;
    public static final int progressbar_indeterminate_white7 = 0x7f0200a0;
    public static final int progressbar_indeterminate_white8 = 0x7f0200a1;
    public static final int recognize_overlay_background = 0x7f0200a2;
    public static final int refresh = 0x7f0200a3;
    /**
     * snapshot exists in Ids as well, as 0x7f0b002d.
     */
    public static final int snapshot = 0x7f0200a4;
    public static final int sym_askthecloud = 0x7f0200a5;
    public static final int sym_keyboard_delete = 0x7f0200a6;
    public static final int sym_keyboard_settings = 0x7f0200a7;
    public static final int sym_keyboard_space = 0x7f0200a8;
    public static final int sym_prespace = 0x7f0200a9;
    /**
     * vertical_solid_divider closes the list at 0x7f0200aa, below the three out-of-run values
     * 0x7f0200ab to 0x7f0200ad declared earlier, so the last declaration does not carry the
     * largest value.
     */
    public static final int vertical_solid_divider = 0x7f0200aa;

}
