/*
 * Nine raw-resource IDs as int constants, declared in falling order one apart, from yuv2rgb at
 * 2131099656 down to fonts at 2131099648.
 */
package ir.syvelio.mytools.apps.translate;

/**
 * Raw resource IDs.
 */
public final class RawRes {
    public static final int yuv2rgb=2131099656;
    public static final int yuv2bw=2131099655;
    public static final int transform_ver_tex=2131099654;
    public static final int speech_config=2131099653;
    public static final int speak_now=2131099652;
    public static final int pub=2131099651;
    public static final int passthrough_ver_tex=2131099650;
    public static final int passthrough_color=2131099649;
    public static final int fonts=2131099648;
}
