/*
 * Maps each layout name to a fixed int ID. The class only declares compile-time constants, and the
 * Java compiler copies these into the code that reads them, so a changed value reaches callers
 * only after they are recompiled.
 */
package ir.syvelio.mytools.apps.translate;

/**
 * Layout resource IDs.
 */
public final class LayoutRes {
    /**
     * Values rise by exactly one in alphabetical name order, from 2130903040 here to 2130903093 at
     * wifi_download_dialog, which makes 54 fields with no gap; the first number past this run is
     * 2130903094.
     */
    public static final int activity_translate=2130903040;
    public static final int candidate=2130903041;
    public static final int card_dictionary=2130903042;
    public static final int card_dictionary_header=2130903043;
    public static final int card_dictionary_row=2130903044;
    public static final int card_history_item=2130903045;
    public static final int card_result=2130903046;
    public static final int card_sms_entry=2130903047;
    public static final int card_suggestion=2130903048;
    public static final int card_translate_error=2130903049;
    public static final int card_whats_new=2130903050;
    public static final int compatible_text_input_view=2130903051;
    /**
     * Four gf_ names here, gf_expandable_row, gf_label_value_row, gf_screenshot_row and
     * gf_section_header_row, also exist in ViewIds with other numbers; for example
     * gf_expandable_row is 2130903052 here and 2131427375 there. Both are plain ints, so using the
     * layout constant where the view ID belongs compiles without error.
     */
    public static final int gf_expandable_row=2130903052;
    public static final int gf_feedback_activity=2130903053;
    public static final int gf_label_value_row=2130903054;
    public static final int gf_preview_activity=2130903055;
    public static final int gf_screenshot_row=2130903056;
    public static final int gf_section_header_row=2130903057;
    public static final int gf_show_text_activity=2130903058;
    public static final int gf_userfeedback_account_spinner=2130903059;
    public static final int input_suggestion_item=2130903060;
    public static final int input_suggestion_list=2130903061;
    public static final int lang_picker_divider=2130903062;
    public static final int lang_picker_item=2130903063;
    public static final int lang_picker_selected_item=2130903064;
    public static final int launcher_shortcut_bottom_bar=2130903065;
    public static final int launcher_shortcut_configure=2130903066;
    public static final int offline_default_language_row=2130903067;
    public static final int offline_language_header_row=2130903068;
    public static final int offline_language_item_row=2130903069;
    public static final int popup_camera_input=2130903070;
    public static final int popup_camera_input_logging=2130903071;
    public static final int popup_handwriting_input=2130903072;
    public static final int popup_sms_picker=2130903073;
    public static final int popup_voice_fullscreen=2130903074;
    public static final int popup_voice_input=2130903075;
    public static final int pref_about=2130903076;
    public static final int pref_offline_langs=2130903077;
    public static final int scrollable_candidates=2130903078;
    public static final int text_input=2130903079;
    public static final int text_input_view=2130903080;
    public static final int three_candidates=2130903081;
    public static final int tour_activity=2130903082;
    public static final int tour_slide=2130903083;
    public static final int tour_start=2130903084;
    public static final int tracking_test=2130903085;
    public static final int widget_floating_input_card=2130903086;
    public static final int widget_handwriting_view=2130903087;
    public static final int widget_language_picker=2130903088;
    public static final int widget_phrase=2130903089;
    public static final int widget_phrase_item=2130903090;
    public static final int widget_result_view=2130903091;
    public static final int widget_speaker=2130903092;
    public static final int wifi_download_dialog=2130903093;
}
