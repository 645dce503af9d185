/*
 * Maps names to int constants that share the high half 0x7f0b, ranging from 0x7f0b0000 at
 * image_view_bitmap to 0x7f0b00c5 at menu_refresh. Fields are declared in ascending name order by
 * character code, while their values follow an unrelated order, so neither predicts the other. As
 * with the sibling constant classes, every field is a static final int with a literal initializer,
 * so javac inlines the number into each reading class and a changed value takes effect there only
 * after recompiling. Several names also occur in Drawables or Layouts with different values.
 */
package ir.syvelio.mytools.apps.unveil;

/**
 * Final and without a declared constructor, it keeps the implicit public constructor, but every
 * member is static, so nothing needs an instance.
 */
public final class Ids {

    public static final int action_bar_overlay_padder = 0x7f0b0088;
    public static final int ask_again = 0x7f0b00b8;
    public static final int bottom_bar = 0x7f0b00ac;
    public static final int bounding_box_view = 0x7f0b0025;
    /**
     * Drawables.btn_camera is 0x7f02002f while this one is 0x7f0b0057; an unqualified btn_camera
     * resolves by import or enclosing class, so the qualifier decides which number is used.
     */
    public static final int btn_camera = 0x7f0b0057;
    public static final int btn_clear_input = 0x7f0b005f;
    public static final int btn_close_select = 0x7f0b00a6;
    public static final int btn_core_pkg_info = 0x7f0b0080;
    public static final int btn_delete_select = 0x7f0b00a8;
    public static final int btn_download = 0x7f0b001a;
    public static final int btn_exit = 0x7f0b0058;
    public static final int btn_fullscreen = 0x7f0b0072;
    public static final int btn_gallery = 0x7f0b0059;
    public static final int btn_handwriting = 0x7f0b009b;
    public static final int btn_learn_more = 0x7f0b001c;
    public static final int btn_open_play_store = 0x7f0b0082;
    public static final int btn_pin_offline_package = 0x7f0b0052;
    public static final int btn_refresh = 0x7f0b00af;
    public static final int btn_retry = 0x7f0b0016;
    public static final int btn_retry_downloading_offline_package = 0x7f0b0051;
    public static final int btn_search = 0x7f0b00b1;
    public static final int btn_show_handwriting = 0x7f0b0067;
    public static final int btn_show_keyboard = 0x7f0b0068;
    public static final int btn_signin = 0x7f0b00aa;
    public static final int btn_sort_alphabetical = 0x7f0b00ae;
    public static final int btn_sort_time = 0x7f0b00ad;
    public static final int btn_speech = 0x7f0b009a;
    public static final int btn_star = 0x7f0b000b;
    public static final int btn_swap = 0x7f0b00a3;
    public static final int btn_update_pkg = 0x7f0b007e;
    public static final int btn_voice = 0x7f0b0077;
    public static final int btn_voice_drop_down = 0x7f0b0074;
    /**
     * busyDisplay sorts after btn_voice_drop_down because comparison is by character code, 'u'
     * coming after 't'; mixed-case names here follow the same rule as lower-case ones.
     */
    public static final int busyDisplay = 0x7f0b009f;
    public static final int camera_control_btns = 0x7f0b0056;
    public static final int camera_input = 0x7f0b0053;
    public static final int camera_manager = 0x7f0b0020;
    public static final int camera_preview = 0x7f0b0092;
    public static final int camera_wrapper_layout = 0x7f0b0091;
    public static final int camera_wrapping_layout = 0x7f0b001f;
    /**
     * candidate0, candidate1 and candidate2 hold 0x7f0b008b, 0x7f0b008a and 0x7f0b008c, so
     * candidate1 has the lowest of the three, and reaching the others by adding an offset to
     * candidate0 would land on the wrong field.
     */
    public static final int candidate0 = 0x7f0b008b;
    public static final int candidate1 = 0x7f0b008a;
    public static final int candidate2 = 0x7f0b008c;
    public static final int candidate_divider = 0x7f0b0006;
    public static final int candidate_extra_info = 0x7f0b0008;
    public static final int candidate_word = 0x7f0b0007;
    public static final int candidates_scroll_view = 0x7f0b0083;
    public static final int card_bg_holder = 0x7f0b000a;
    public static final int card_suggest = 0x7f0b0015;
    public static final int cards_holder = 0x7f0b006c;
    public static final int chk_camera_logging = 0x7f0b0061;
    public static final int container = 0x7f0b0085;
    public static final int debug_view = 0x7f0b0026;
    public static final int divider = 0x7f0b006f;
    public static final int divider_menu = 0x7f0b00a5;
    public static final int drawer_layout = 0x7f0b0001;
    public static final int edge_detecting_view = 0x7f0b0054;
    public static final int edit_input = 0x7f0b005e;
    public static final int error_detail = 0x7f0b0017;
    public static final int feedback_link = 0x7f0b0079;
    public static final int firstTwoContainer = 0x7f0b00b3;
    public static final int flash_blocker = 0x7f0b0055;
    public static final int floating_input_card = 0x7f0b0004;
    public static final int floating_input_holder = 0x7f0b00b2;
    public static final int fullscreen_stub = 0x7f0b0075;
    public static final int fullscreen_texts = 0x7f0b006a;
    public static final int gf_account_spinner = 0x7f0b003d;
    public static final int gf_app_header = 0x7f0b0031;
    public static final int gf_app_icon = 0x7f0b0032;
    public static final int gf_app_name = 0x7f0b0033;
    public static final int gf_back = 0x7f0b0042;
    public static final int gf_empty_message = 0x7f0b004a;
    public static final int gf_empty_view = 0x7f0b0049;
    /**
     * Layouts declares gf_expandable_row too, as 0x7f03000c, and likewise gf_label_value_row,
     * gf_screenshot_row and gf_section_header_row, each with a different value from the one here.
     */
    public static final int gf_expandable_row = 0x7f0b002f;
    public static final int gf_feedback = 0x7f0b0035;
    public static final int gf_feedback_header = 0x7f0b0034;
    public static final int gf_feedback_screenshot_view = 0x7f0b0045;
    public static final int gf_label = 0x7f0b0030;
    public static final int gf_label_value_row = 0x7f0b0040;
    public static final int gf_preview = 0x7f0b003e;
    public static final int gf_privacy = 0x7f0b0036;
    public static final int gf_privacy_option = 0x7f0b003b;
    public static final int gf_screenshot_option = 0x7f0b0039;
    public static final int gf_screenshot_row = 0x7f0b0044;
    public static final int gf_section_header_row = 0x7f0b0046;
    public static final int gf_send = 0x7f0b003f;
    public static final int gf_send_from_preview = 0x7f0b0043;
    public static final int gf_send_screenshot = 0x7f0b003a;
    public static final int gf_send_system_info = 0x7f0b0038;
    public static final int gf_system_logs_option = 0x7f0b0037;
    public static final int gf_text = 0x7f0b0048;
    public static final int gf_text_view = 0x7f0b0047;
    public static final int gf_user_account = 0x7f0b003c;
    public static final int gf_value = 0x7f0b0041;
    public static final int gl_camera_preview_overlay = 0x7f0b0093;
    public static final int gl_overlay = 0x7f0b0094;
    public static final int grid = 0x7f0b0021;
    public static final int hand_drag = 0x7f0b009d;
    public static final int handwriting_candidate_view = 0x7f0b009c;
    public static final int handwriting_hint_text = 0x7f0b00a0;
    public static final int handwriting_overlay = 0x7f0b009e;
    public static final int handwriting_view_buttons = 0x7f0b00a1;
    public static final int hindwriting_container = 0x7f0b0066;
    public static final int image = 0x7f0b008f;
    /**
     * image_view_bitmap carries 0x7f0b0000, the lowest value in this class, although it is
     * declared in the middle of the list.
     */
    public static final int image_view_bitmap = 0x7f0b0000;
    public static final int ime_controls = 0x7f0b0022;
    public static final int ime_overlay = 0x7f0b002a;
    public static final int img_arrow = 0x7f0b0073;
    public static final int img_pin_offline_package = 0x7f0b004c;
    public static final int img_pulse = 0x7f0b0076;
    public static final int img_speaker = 0x7f0b00b6;
    public static final int img_welcome = 0x7f0b0090;
    /**
     * Drawables.ind_offline is 0x7f020093, not this value.
     */
    public static final int ind_offline = 0x7f0b0011;
    public static final int input_bar_contents = 0x7f0b005d;
    public static final int input_card = 0x7f0b006d;
    public static final int input_glass = 0x7f0b0064;
    public static final int input_method_buttons = 0x7f0b004d;
    public static final int instructions = 0x7f0b0027;
    /**
     * Drawables.keyboard is 0x7f020095, not this value.
     */
    public static final int keyboard = 0x7f0b002b;
    public static final int lang1 = 0x7f0b004e;
    public static final int lang2 = 0x7f0b004f;
    public static final int lang_bar = 0x7f0b006b;
    public static final int language_picker = 0x7f0b0097;
    public static final int left_drawer = 0x7f0b0005;
    /**
     * Drawables.load is 0x7f020096, not this value.
     */
    public static final int load = 0x7f0b002e;
    public static final int lyt_auto_in_offline = 0x7f0b001d;
    public static final int lyt_download_available = 0x7f0b0018;
    public static final int lyt_home = 0x7f0b0099;
    public static final int lyt_result = 0x7f0b0098;
    public static final int lyt_syncing = 0x7f0b00b0;
    public static final int main_content = 0x7f0b0002;
    public static final int menu_clear_history = 0x7f0b00bb;
    public static final int menu_conv = 0x7f0b00c3;
    public static final int menu_copy = 0x7f0b00c0;
    public static final int menu_feedback = 0x7f0b00be;
    public static final int menu_fullscreen = 0x7f0b00c2;
    public static final int menu_help = 0x7f0b00bd;
    public static final int menu_overflow = 0x7f0b0012;
    public static final int menu_phrasebook = 0x7f0b00b9;
    /**
     * menu_refresh holds 0x7f0b00c5, the highest value in this class, though several names are
     * declared after it.
     */
    public static final int menu_refresh = 0x7f0b00c5;
    public static final int menu_settings = 0x7f0b00bc;
    public static final int menu_share = 0x7f0b00c1;
    public static final int menu_sms = 0x7f0b00ba;
    public static final int menu_swap = 0x7f0b00c4;
    public static final int menu_tour = 0x7f0b00bf;
    public static final int msg_download_added = 0x7f0b001b;
    public static final int msg_empty = 0x7f0b00ab;
    public static final int non_stretchable = 0x7f0b0086;
    public static final int nonstop_debug_view = 0x7f0b0096;
    public static final int offline_apk_needs_to_be_upgraded = 0x7f0b0081;
    public static final int offline_package_pin_status = 0x7f0b0050;
    public static final int offline_updates_available = 0x7f0b007d;
    public static final int offline_waiting_for_core = 0x7f0b007f;
    public static final int osl_link = 0x7f0b007b;
    public static final int page_indicator = 0x7f0b008e;
    public static final int pager = 0x7f0b008d;
    public static final int panel_signin = 0x7f0b00a9;
    public static final int privacy_link = 0x7f0b007c;
    public static final int progress = 0x7f0b00b5;
    public static final int progress_bar = 0x7f0b0028;
    public static final int progress_container = 0x7f0b00b4;
    public static final int resizer = 0x7f0b0069;
    /**
     * resultContainer and resultScrollView come before result_card because upper-case letters have
     * lower character codes than the underscore; a new name goes where that code comparison puts
     * it.
     */
    public static final int resultContainer = 0x7f0b0009;
    public static final int resultScrollView = 0x7f0b0003;
    public static final int result_card = 0x7f0b0070;
    public static final int result_card_content = 0x7f0b000c;
    public static final int result_container = 0x7f0b0065;
    public static final int retry = 0x7f0b002c;
    public static final int root_view = 0x7f0b0062;
    /**
     * Layouts.scrollable_candidates is 0x7f030026, so the two fields share a name but not a
     * number.
     */
    public static final int scrollable_candidates = 0x7f0b0084;
    public static final int size_listener = 0x7f0b0063;
    public static final int smudge_view = 0x7f0b0024;
    /**
     * Drawables.snapshot is 0x7f0200a4, not this value.
     */
    public static final int snapshot = 0x7f0b002d;
    public static final int speaker_view = 0x7f0b000e;
    public static final int speaker_view_wrapper = 0x7f0b000d;
    public static final int spinner1 = 0x7f0b00a2;
    public static final int spinner2 = 0x7f0b00a4;
    public static final int stretchable = 0x7f0b0087;
    public static final int suggest_list_container = 0x7f0b004b;
    public static final int text_controller_container = 0x7f0b0029;
    /**
     * Layouts.three_candidates is 0x7f030029, so qualify the class when both are in scope.
     */
    public static final int three_candidates = 0x7f0b0089;
    public static final int top_bar = 0x7f0b005a;
    public static final int tos_link = 0x7f0b007a;
    public static final int tour_button = 0x7f0b001e;
    public static final int tracking_view = 0x7f0b0095;
    public static final int txt_error = 0x7f0b005c;
    public static final int txt_info = 0x7f0b005b;
    public static final int txt_instant = 0x7f0b0060;
    public static final int txt_lang = 0x7f0b000f;
    public static final int txt_lang_list = 0x7f0b0019;
    public static final int txt_recognized = 0x7f0b006e;
    public static final int txt_selection_count = 0x7f0b00a7;
    public static final int txt_sms_address = 0x7f0b0013;
    public static final int txt_sms_date = 0x7f0b0014;
    public static final int txt_translated = 0x7f0b0071;
    public static final int txt_transliteration = 0x7f0b0010;
    public static final int txt_version = 0x7f0b0078;
    public static final int use_wifi = 0x7f0b00b7;
    /**
     * zoomable_container is last by name but holds only 0x7f0b0023, showing again that position in
     * the list says nothing about the value.
     */
    public static final int zoomable_container = 0x7f0b0023;

}
