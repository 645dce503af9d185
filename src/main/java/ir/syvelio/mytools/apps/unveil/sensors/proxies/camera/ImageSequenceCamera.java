package ir.syvelio.mytools.apps.unveil.sensors.proxies.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Pair;

import ir.syvelio.mytools.apps.translate.StringResources;
import ir.syvelio.mytools.goggles.camera.PreviewFrame;
import ir.syvelio.mytools.goggles.camera.Size;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * A camera that plays image files instead of the sensor's frames: the sequences are the folders
 * under the directory the preference camera_image_sequence_dir_key names, and the folders of
 * images among the app's assets ("asset/" and the folder's name).
 */
public final class ImageSequenceCamera
{

    private ImageSequenceCamera()
    {
    }

    /** Each sequence's name and directory. */
    public static Pair[] getImageSequenceDirectories(Context context)
    {
        List<Pair<String, String>> sequences = new ArrayList<Pair<String, String>>();
        String root = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(StringResources.camera_image_sequence_dir_key), null);
        // An unset preference or an unreadable directory leaves only the asset sequences.
        File[] directories = root == null ? null : new File(root).listFiles(File::isDirectory);
        if (directories != null)
        {
            // listFiles gives no order, so sorting by path keeps the sequence order stable.
            Arrays.sort(directories);
            for (File directory : directories)
            {
                sequences.add(new Pair<String, String>(directory.getName(), directory.getPath()));
            }
        }
        try
        {
            Set<String> folders = new TreeSet<String>();
            for (String entry : context.getAssets().list(""))
            {
                // an entry is a top-level name, or a path under one
                String folder = entry.split("/")[0];
                String[] files = context.getAssets().list(folder);
                // A name that lists nothing counts as a file, not a folder. The set drops folders
                // already added.
                if (files != null && files.length > 0 && folders.add(folder))
                {
                    sequences.add(new Pair<String, String>(folder, "asset/" + folder));
                }
            }
        }
        catch (IOException e)
        {
            // no asset sequences
        }
        return sequences.toArray(new Pair[0]);
    }

    /** The images of a sequence's directory, in the order of their names. */
    public static File[] getImages(String directory)
    {
        // Null when the path is not a readable directory, which is returned as no images.
        File[] images = new File(directory).listFiles(File::isFile);
        if (images == null)
        {
            return new File[0];
        }
        // Sorted by path text, so "10.jpg" comes before "2.jpg".
        Arrays.sort(images);
        return images;
    }

    /**
     * The image as the camera would give it: an NV21 preview frame at the image's size, halved as
     * the preview pipeline halves it; null when the file is not an image.
     */
    public static PreviewFrame loadFrame(File image)
    {
        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
        if (bitmap == null)
        {
            return null;
        }
        // Both sizes are rounded down to a multiple of 4, so halving leaves them even. For
        // example, 1001 × 750 becomes 1000 × 748, and the edge pixels are dropped.
        int width = bitmap.getWidth() & ~3;
        int height = bitmap.getHeight() & ~3;
        PreviewFrame frame = new PreviewFrame(new Size(width, height), true);
        byte[] data = frame.getData();
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                int color = bitmap.getPixel(x, y);
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                // BT.601 video-range luma: white (255, 255, 255) gives 235 and black gives 16.
                data[y * width + x] = (byte) ((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0)
                {
                    // The NV21 chroma plane follows the luma plane, with one V,U byte pair for
                    // each 2 × 2 block. Row y/2 starts at y/2 × width, and an even x is the pair's
                    // offset.
                    int chroma = width * height + y / 2 * width + x;
                    // V (Cr) comes first in NV21.
                    data[chroma] = (byte) ((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
                    // U (Cb) comes second.
                    data[chroma + 1] = (byte) ((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128);
                }
            }
        }
        frame.timestamp = System.currentTimeMillis();
        // The frame is halved only after it is fully filled in and stamped with the time.
        frame.downsample();
        return frame;
    }
}
