package ir.syvelio.mytools.apps.translate.widget;

import android.graphics.Bitmap;

import ir.syvelio.mytools.libraries.translate.util.BaseTask;

/**
 * Starts the glow sweep over the edges found in a frame once they are ready: from the left
 * edge, moving right.
 */
final class EdgeDetectTask extends BaseTask {
    private final EdgeDetectingView view;

    EdgeDetectTask(EdgeDetectingView view, byte unused) {
        this.view = view;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        Bitmap edges = (Bitmap) params[0];
        return edges.getWidth() > 0 && edges.getHeight() > 0;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (Boolean.TRUE.equals(result) && !isCancelled()) {
            view.offset = 0;
            view.lastFrameTime = System.currentTimeMillis();
            EdgeDetectingView.markMovingRight(view);
            EdgeDetectingView.markAnimating(view);
            view.invalidate();
        }
    }
}
