/*
 * Seven XML-resource IDs as int constants, running one apart in name order from
 * handwriting_view_buttons at 2131034112 to settings_speech at 2131034118.
 */
package ir.syvelio.mytools.apps.translate;

/**
 * XML resource IDs.
 */
public final class XmlRes {
    public static final int handwriting_view_buttons=2131034112;
    public static final int settings_data=2131034113;
    public static final int settings_empty=2131034114;
    public static final int settings_headers=2131034115;
    public static final int settings_headers_legacy=2131034116;
    public static final int settings_privacy=2131034117;
    public static final int settings_speech=2131034118;
}
