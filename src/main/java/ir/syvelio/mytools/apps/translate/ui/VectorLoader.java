package ir.syvelio.mytools.apps.translate.ui;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the tour's art: each asset is an image.
 */
public final class VectorLoader
{

    private VectorLoader()
    {
    }

    /**
     * Null when the asset can't be opened. decodeStream also returns null for data it can't
     * decode.
     */
    private static Bitmap load(AssetManager assets, String path)
    {
        try (InputStream in = assets.open(path))
        {
            return BitmapFactory.decodeStream(in);
        }
        catch (IOException e)
        {
            return null;
        }
    }

    /** The asset's image, or null when it can't be read. */
    public static Drawable loadDrawable(AssetManager assets, String path)
    {
        Bitmap bitmap = load(assets, path);
        return bitmap == null ? null : new BitmapDrawable(null, bitmap);
    }

    /**
     * Starts recording the picture with the asset's image drawn, so that more can be drawn over
     * it; null, with nothing recorded, when the asset can't be read.
     */
    public static Canvas beginRecording(Picture picture, AssetManager assets, String path)
    {
        Bitmap bitmap = load(assets, path);
        if (bitmap == null)
        {
            return null;
        }
        // The picture takes the image's own size. The caller must call endRecording on the picture
        // once it has drawn over the image.
        Canvas canvas = picture.beginRecording(bitmap.getWidth(), bitmap.getHeight());
        canvas.drawBitmap(bitmap, 0, 0, null);
        return canvas;
    }
}
