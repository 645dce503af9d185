package ir.syvelio.mytools.apps.unveil.env;

import android.graphics.Bitmap;

/**
 * A frozen camera frame and the edges found in it, for the glow sweep.
 */
public interface GlowSource {
    /**
     * In TextInput this is the picture's size, white at edges and transparent elsewhere.
     */
    Bitmap getEdgePoints();

    Bitmap getBitmap();
}
