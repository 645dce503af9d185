/*
 * Runs in two steps: the background step scales the edge bitmap to the view's current size,
 * keeping both bitmaps for the GlowSource getters, and onPostExecute, if scaling happened and the
 * task was not cancelled, installs this task as the view's glow source and starts the sweep.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.graphics.Bitmap;

import ir.syvelio.mytools.apps.unveil.env.GlowSource;
import ir.syvelio.mytools.libraries.translate.util.BaseTask;

/**
 * Scales the edges found in a frame to the view, then starts the glow sweep over them: from the
 * left edge, moving right.
 */
final class EdgeDetectTask extends BaseTask implements GlowSource {
    private final EdgeDetectingView view;
    private Bitmap edgePoints;
    private Bitmap scaled;

    EdgeDetectTask(EdgeDetectingView view, byte unused) {
        this.view = view;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        edgePoints = (Bitmap) params[0];
        // A zero-sized bitmap or a view not yet measured (width or height 0) makes the task give
        // up, so no sweep starts.
        if (edgePoints.getWidth() <= 0 || edgePoints.getHeight() <= 0
                || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        // The scaled copy matches the view's pixels; getEdgePoints still returns the unscaled
        // input.
        scaled = Bitmap.createScaledBitmap(edgePoints, view.getWidth(), view.getHeight(), true);
        return true;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (Boolean.TRUE.equals(result) && !isCancelled()) {
            view.source = this;
            view.offset = 0;
            // Offset 0 and the current time mark where the sweep begins and from when its elapsed
            // time is counted.
            view.lastFrameTime = System.currentTimeMillis();
            EdgeDetectingView.markMovingRight(view);
            EdgeDetectingView.markAnimating(view);
            view.invalidate();
        }
    }

    @Override
    public Bitmap getEdgePoints() {
        return edgePoints;
    }

    @Override
    public Bitmap getBitmap() {
        return scaled;
    }
}
