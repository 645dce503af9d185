/*
 * One thumbnail for DebugView: the bitmap and the number shown as its "#" label.
 */
package ir.syvelio.mytools.goggles.ui;

import android.graphics.Bitmap;

public final class FrameThumbnail {
    public int index;
    public Bitmap bitmap;
}
