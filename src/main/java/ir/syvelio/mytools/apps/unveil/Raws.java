/*
 * Declares nine static final int constants, 0x7f060000 through 0x7f060008, one higher per line in
 * declaration order; as literals they are inlined into every reading class.
 */
package ir.syvelio.mytools.apps.unveil;

public final class Raws {

    public static final int fonts = 0x7f060000;
    public static final int passthrough_color = 0x7f060001;
    public static final int passthrough_ver_tex = 0x7f060002;
    public static final int pub = 0x7f060003;
    public static final int speak_now = 0x7f060004;
    public static final int speech_config = 0x7f060005;
    public static final int transform_ver_tex = 0x7f060006;
    public static final int yuv2bw = 0x7f060007;
    public static final int yuv2rgb = 0x7f060008;
}
