/*
 * Pinch zoom for a frame layout: a ScaleGestureDetector sees every touch, the matrix it changes is
 * concatenated onto the canvas before the children draw, and single-pointer touches are mapped
 * back through the matrix's inverse so the children hit-test in their own layout coordinates.
 */
package ir.syvelio.mytools.apps.unveil.textinput;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Draws its children through a zoom matrix that a pinch changes. Touches other than a pinch
 * reach the children in their own, unzoomed coordinates.
 */
public class ZoomableContainer extends FrameLayout {
    static final float MIN_SCALE = 1;
    static final float MAX_SCALE = 4;

    final PointF lastFocus = new PointF();
    final Matrix zoomMatrix = new Matrix();
    float scale = 1;
    private final Matrix inverse = new Matrix();
    private final ScaleGestureDetector detector;

    public ZoomableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ZoomListener(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // While a pinch is under way or more than one finger is down, the event is consumed here
        // and the children get nothing.
        if (detector.isInProgress() || event.getPointerCount() > 1) {
            return true;
        }
        // A copy is transformed so the caller's event keeps its screen coordinates; with a matrix
        // that scales by 2, a touch at (200, 100) reaches the children as (100, 50).
        MotionEvent unzoomed = MotionEvent.obtain(event);
        zoomMatrix.invert(inverse);
        unzoomed.transform(inverse);
        boolean handled = super.dispatchTouchEvent(unzoomed);
        unzoomed.recycle();
        return handled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Save and restore keep the zoom confined to the children's drawing.
        canvas.save();
        canvas.concat(zoomMatrix);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /** Tells the children that listen of the new matrix. */
    void notifyMatrixChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MatrixListener) {
                ((MatrixListener) child).onMatrixChanged(zoomMatrix);
            }
        }
    }

    /** Back to no zoom. */
    void reset() {
        zoomMatrix.reset();
        notifyMatrixChanged();
        invalidate();
    }
}
