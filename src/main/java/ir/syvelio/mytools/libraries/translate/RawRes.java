/*
 * Declares nine int constants, 0x7f060000 through 0x7f060008, rising by one per field in
 * declaration order; speak_now and speech_config are set in the static initializer, so they are
 * not inlined into callers.
 */
package ir.syvelio.mytools.libraries.translate;

public final class RawRes
{

	public static final int fonts = 0x7f060000;
	public static final int passthrough_color = 0x7f060001;
	public static final int passthrough_ver_tex = 0x7f060002;
	public static final int pub = 0x7f060003;
	public static final int speak_now;
	public static final int speech_config;
	public static final int transform_ver_tex = 0x7f060006;
	public static final int yuv2bw = 0x7f060007;
	public static final int yuv2rgb = 0x7f060008;

	static
	{
		speak_now = 0x7f060004;
		speech_config = 0x7f060005;
	}

	public RawRes()
	{
	}
}
