/*
 * Maps style and theme names to fixed int IDs as compile-time constants with no logic; callers
 * receive copies of the values at compile time, so edits here reach them only after they are
 * recompiled.
 */
package ir.syvelio.mytools.apps.translate;

/**
 * Style resource IDs.
 */
public final class StyleRes {
    /**
     * The 39 fields use every number from 2131361792 to 2131361830 exactly once, but declaration
     * order is neither by name nor by value: gf_PageHeader holds the lowest and ButtonBar the
     * highest, so the first unused number is 2131361831.
     */
    public static final int KeyboardDialogTheme=2131361815;
    public static final int KeyboardDialogTheme_WindowAnim=2131361816;
    public static final int CameraDialogTheme=2131361817;
    public static final int CameraDialogTheme_WindowAnim=2131361818;
    public static final int CameraDialogMessage=2131361819;
    public static final int SMSDialogTheme=2131361820;
    public static final int AppTheme=2131361811;
    public static final int AppBaseTheme=2131361810;
    public static final int voice_translated_text=2131361805;
    /**
     * voice_lang_1 and voice_lang_2 are 2131361803 and 2131361804, and their full_screen_
     * counterparts are 2131361806 and 2131361807; both pairs are listed with the higher value
     * first.
     */
    public static final int voice_lang_2=2131361804;
    public static final int voice_lang_1=2131361803;
    public static final int dictionary_row=2131361802;
    public static final int input_card_text_view=2131361801;
    public static final int instant_result_arrow=2131361800;
    public static final int offline_indicator=2131361799;
    public static final int keyboard_popup_buttons=2131361798;
    public static final int indeterminateProgressBar=2131361797;
    public static final int hintOverlay=2131361796;
    public static final int gf_ListItem=2131361795;
    public static final int gf_Separator=2131361794;
    public static final int gf_SectionHeader=2131361793;
    public static final int gf_PageHeader=2131361792;
    public static final int AppTheme_ListView=2131361821;
    public static final int LangPickerItemTheme=2131361822;
    public static final int LangPickerItemTheme_Text=2131361823;
    public static final int VoiceInputButton=2131361824;
    public static final int HandwritingOverlayTheme=2131361825;
    public static final int ShortcutConfigTheme=2131361826;
    public static final int ToggleButtonBar=2131361827;
    public static final int TourTheme=2131361828;
    public static final int ButtonBarButton=2131361829;
    public static final int ButtonBar=2131361830;
    public static final int SettingsTheme=2131361813;
    public static final int DialogTheme=2131361814;
    public static final int CardSpacing=2131361812;
    public static final int start_card_padding=2131361809;
    public static final int end_card_padding=2131361808;
    public static final int full_screen_voice_lang_2=2131361807;
    public static final int full_screen_voice_lang_1=2131361806;
}
