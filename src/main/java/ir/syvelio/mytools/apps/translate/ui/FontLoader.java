/*
 * Turns downloadable font files into Typeface objects and keeps them in a static cache keyed by
 * font name. loadTypeface may fetch the .ttf into the app cache directory, but only for names
 * listed in a bundled JSON resource. loadCachedTypeface only reads a file already on disk and
 * never downloads. applyFont runs loadTypeface on a FontLoadTask and passes the result to a
 * TypefaceApplier for the TextView. Of the shared state, only the download call receives the lock
 * object.
 */
package ir.syvelio.mytools.apps.translate.ui;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.widget.TextView;

import ir.syvelio.common.collect.Maps;
import ir.syvelio.mytools.apps.translate.RawRes;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.util.IoUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FontLoader
{
	private static final Object downloadLock = new Object();

	/**
	 * Maps a font name to its Typeface. A null value is stored as well, and containsKey then
	 * returns true, so loadTypeface does not try that name again.
	 */
	private static final Map typefaceCache = Maps.newHashMap();
	/**
	 * Names that loadCachedTypeface has already checked on disk. Once a name is added, that method
	 * skips the file check for it and returns only what the cache holds.
	 */
	private static final Set failedFonts = new HashSet();

	public static Typeface loadTypeface(String font)
	{
		Typeface typeface = null;

		// A cached null is returned as is; there is no new download attempt.
		if (FontLoader.typefaceCache.containsKey(font))
		{
			typeface = (Typeface) FontLoader.typefaceCache.get(font);
		}
		else
		{
			File fontFile = downloadFont(font);
			if (fontFile != null && fontFile.exists())
			{
				try
				{
					typeface = Typeface.createFromFile(fontFile);
				}
				catch (RuntimeException e)
				{
					// The unreadable file is deleted, so downloadFont will fetch it again the next
					// time the name is looked up with no cache entry.
					fontFile.delete();
				}
			}
			// The cache entry is stored even when typeface is still null.
			FontLoader.typefaceCache.put(font, typeface);
		}

		return typeface;
	}

	public static Typeface loadCachedTypeface(String font)
	{
		Typeface typeface = null;

		if (FontLoader.typefaceCache.containsKey(font))
		{
			typeface = (Typeface) FontLoader.typefaceCache.get(font);
		}
		else if (!FontLoader.failedFonts.contains(font))
		{
			// No download happens here; the method only uses a file that is already present.
			File fontFile = FontLoader.getFontFile(font);
			if (fontFile.exists())
			{
				try
				{
					typeface = Typeface.createFromFile(fontFile);
					FontLoader.typefaceCache.put(font, typeface);
				}
				catch (RuntimeException e)
				{
					fontFile.delete();
				}
			}
			FontLoader.failedFonts.add(font);
		}

		return typeface;
	}

	private static File downloadFont(String font)
	{
		final File fontFile = FontLoader.getFontFile(font);

		// A file already on disk is returned without consulting the JSON resource.
		if (!fontFile.exists())
		{
			try
			{
				final JSONObject fontsJson = new JSONObject(IoUtils.readString(Analytics.getContext()
						.getResources().openRawResource(RawRes.fonts)));

				if (!fontsJson.has(font))
				{
					return null;
				}

				// The bundled JSON maps a font name to an array; entries 0 and 1 are read as
				// character codes.
				final JSONArray fontInfo = fontsJson.getJSONArray(font);

				// Skip the download when the two sample characters render with
				// different outlines
				final int firstSample = fontInfo.getInt(0);
				final int secondSample = fontInfo.getInt(1);
				if (FontLoader.measureGlyphWidth(firstSample) != FontLoader.measureGlyphWidth(secondSample))
				{
					return null;
				}

				// The base address comes from a preference with a built-in default. The font name
				// plus ".ttf" is appended to it.
				final String fontUrl = PreferenceManager.getDefaultSharedPreferences(Analytics.getContext())
						.getString("key_font_server_url", "https://www.gstatic.com/translate/fonts/") + font + ".ttf";
				IoUtils.download(fontUrl, fontFile, FontLoader.downloadLock);
			}
			catch (JSONException e)
			{
				return null;
			}
		}

		// The file is returned even if the download did not create it; the caller checks exists()
		// before using it.
		return fontFile;
	}

	private static File getFontFile(String font)
	{
		final File fontFile = new File(Analytics.getContext().getCacheDir(), font + ".ttf");
		return fontFile;
	}

	/**
	 * Draws one character with a default Paint and returns the total length of its outline path,
	 * not its advance width.
	 */
	private static float measureGlyphWidth(int glyph)
	{
		char[] text = new char[1];
		text[0] = (char) glyph;

		final Path p = new Path();
		final Paint paint = new Paint();
		paint.getTextPath(text, 0, 1, 0, 0, p);
		return new PathMeasure(p, false).getLength();
	}

	/**
	 * The task starts at once. It is returned so the caller can keep a handle on it.
	 */
	public static FontLoadTask applyFont(TextView textView, String font)
	{
		final FontLoadTask fontLoadTask = new FontLoadTask();
		fontLoadTask.setCallback(new TypefaceApplier(textView));
		fontLoadTask.start(new String[] { font });

		return fontLoadTask;
	}
}
