/*
 * Lays out its children so the camera preview keeps its aspect ratio inside the view. On each
 * layout it reads the preview size from the CameraManager and shrinks it to fit the bounds, unless
 * scaleType is 2. It centres the result horizontally and places it vertically by alignment. It
 * builds previewMatrix from camera coordinates to view coordinates, optionally mirrored.
 * setCameraManager must be called before the first layout, because onLayout uses the manager
 * unconditionally.
 */
package ir.syvelio.mytools.goggles.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ir.syvelio.mytools.goggles.camera.CameraManager;
import ir.syvelio.mytools.goggles.camera.Size;

public class CameraWrappingLayout extends FrameLayout {
    private int alignment = 1;
    private int scaleType = 1;
    private boolean mirrored;
    private CameraManager cameraManager;
    private Matrix previewMatrix;

    public CameraWrappingLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        mirrored = false;
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        if (!changed) {
            cameraManager.isPreviewing();
        }

        Size newSize = new Size(r - l, b - t);
        Size cameraSize = cameraManager.getPreviewSize();

        // Before the camera reports a preview size, children get the plain FrameLayout layout.
        if (cameraSize == null) {
            super.onLayout(changed, l, t, r, b);
            return;
        }

        int disp = CameraManager.getDisplayOrientation(getContext());
        // Fit the preview inside the container, keeping its aspect ratio
        if (scaleType != 2) {
            final float ar;
            // At 90 or 270 degrees the preview appears rotated, so its sides swap, e.g. 640x480
            // gives ar 0.75.
            if (disp == 90 || disp == 270) {
                ar = (float) cameraSize.height / (float) cameraSize.width;
            } else {
                ar = (float) cameraSize.width / (float) cameraSize.height;
            }

            int nw = newSize.width, nh = newSize.height;
            // Example: 1080x1920 container with ar 0.75; 0.75 > 0.5625 so height becomes 1080 /
            // 0.75 = 1440, giving 1080x1440.
            if (ar > (float) nw / nh) { // preview is wider than the container
                nh = (int) (nw / ar);
            } else {
                nw = (int) (nh * ar);
            }
            newSize = new Size(nw, nh);
        }

        // Center the preview
        final int left = (r - l - newSize.width) / 2;
        // Half the unused space on each axis, e.g. (1920 - 1440) / 2 = 240.
        final int top = (b - t - newSize.height) / 2;
        previewMatrix = CameraManager.computePreviewMatrix(cameraSize,
                newSize);
        // preConcat applies the flip x -> width - x in camera coordinates before the preview
        // mapping.
        if (mirrored) {
            Matrix m = new Matrix();
            m.postScale(-1, 1);
            m.postTranslate(cameraSize.width, 0);
            previewMatrix.preConcat(m);
        }
        // Alignment 1 pins to the top, 3 to the bottom (twice the half-slack, e.g. 480), and any
        // other value centres vertically.
        switch (alignment) {
            case 1:
                previewMatrix.postTranslate(left, 0);
                break;
            case 3:
                previewMatrix.postTranslate(left, top * 2);
                break;
            default:
                previewMatrix.postTranslate(left, top);
                break;
        }

        // Children receive the same rectangle that the matrix translation assumes, so the matrix
        // and the drawn preview stay aligned.
        for (int i = 0; i < getChildCount(); ++i) {
            final View child = getChildAt(i);
            switch (alignment) {
                case 1:
                    child.layout(left, 0, newSize.width + left, newSize.height);
                    break;
                case 3:
                    child.layout(left, top * 2, newSize.width + left, top * 2
                            + newSize.height);
                    break;
                default:
                    child.layout(left, top, newSize.width + left, newSize.height
                            + top);
                    break;
            }
        }
    }
}
