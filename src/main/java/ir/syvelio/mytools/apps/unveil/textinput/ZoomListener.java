/*
 * Applies pinch gestures to the given ZoomableContainer by writing its shared scale, lastFocus and
 * zoomMatrix fields. onScaleBegin records the focus and resets scale to 1 when the matrix is
 * identity. Each onScale then scales the matrix about the view center by the change in clamped
 * scale and pans it by the focus movement. It pulls the translation back inside the view, then
 * notifies listeners and redraws.
 */
package ir.syvelio.mytools.apps.unveil.textinput;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

/**
 * Manages pinch-to-zoom operations on the view.
 */
final class ZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    /**
     * This is a reused scratch buffer for the nine matrix entries, so onScale needs no new array
     * per event.
     */
    final float[] matrixValues = new float[9];
    final ZoomableContainer zoomable;

    ZoomListener(ZoomableContainer zoomable) {
        this.zoomable = zoomable;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        zoomable.lastFocus.set(detector.getFocusX(), detector.getFocusY());

        // Start from unit scale when the matrix has been reset.
        if (zoomable.zoomMatrix.isIdentity()) {
            zoomable.scale = 1;
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float focusX = detector.getFocusX();
        float focusY = detector.getFocusY();
        float translateX = focusX - zoomable.lastFocus.x;
        float translateY = focusY - zoomable.lastFocus.y;

        zoomable.lastFocus.set(focusX, focusY);
        float scaleFactorOld = zoomable.scale;
        zoomable.scale *= detector.getScaleFactor();

        // Clamping happens before the ratio below is computed. From 2 with factor 1.5 the ratio is
        // 3 / 2 = 1.5, but once scale sits at MAX_SCALE a further zoom-in gives a ratio of 1.
        zoomable.scale = Math.max(ZoomableContainer.MIN_SCALE,
                Math.min(zoomable.scale, ZoomableContainer.MAX_SCALE));

        zoomable.zoomMatrix.postScale(zoomable.scale / scaleFactorOld, zoomable.scale / scaleFactorOld,
                zoomable.getWidth() / 2, zoomable.getHeight() / 2);
        zoomable.zoomMatrix.postTranslate(translateX, translateY);

        zoomable.zoomMatrix.getValues(matrixValues);
        float curScale = matrixValues[Matrix.MSCALE_X];
        float curTransX = matrixValues[Matrix.MTRANS_X];
        float curTransY = matrixValues[Matrix.MTRANS_Y];
        int viewWidth = zoomable.getWidth();
        int viewHeight = zoomable.getHeight();

        // Ensure the image does not get "lost" outside the view.
        if (curTransX > 0) {
            curTransX = 0;
        } else if (-curTransX + viewWidth > viewWidth * curScale) {
            curTransX = viewWidth - viewWidth * curScale;
        }

        if (curTransY > 0) {
            curTransY = 0;
        } else if (-curTransY + viewHeight > viewHeight * curScale) {
            curTransY = viewHeight - viewHeight * curScale;
        }

        matrixValues[Matrix.MTRANS_X] = curTransX;
        matrixValues[Matrix.MTRANS_Y] = curTransY;
        zoomable.zoomMatrix.setValues(matrixValues);

        zoomable.notifyMatrixChanged();
        zoomable.invalidate();
        return true;
    }
}
