/*
 * Decodes the image behind a picked content URI into a bitmap in the task's background step, then,
 * back in onPostExecute, opens the camera dialog and either hands it the picture or reports a
 * camera error. The dialog is shown in both cases, so the user always lands in it.
 */
package ir.syvelio.mytools.apps.translate.inputs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import ir.syvelio.mytools.libraries.translate.util.BaseTask;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a picked image off the main thread, then opens the camera dialog and reads it there.
 */
final class ImageLoadTask extends BaseTask {
    private final CameraInputDialog cameraDialog;

    ImageLoadTask(CameraInputDialog cameraDialog) {
        this.cameraDialog = cameraDialog;
    }

    /**
     * Only the first URI is ever read, so at least one must be given.
     */
    void load(Uri[] uris) {
        start((Object[]) uris);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try (InputStream in = cameraDialog.getContext().getContentResolver().openInputStream((Uri) params[0])) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            // An unreadable or forbidden URI gives null, which onPostExecute turns into the camera
            // error.
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        cameraDialog.show((Activity) null);
        // The instanceof check covers both the caught failures and a stream that BitmapFactory
        // could not decode, since decodeStream also yields null then.
        if (result instanceof Bitmap) {
            cameraDialog.textInput.setPicture((Bitmap) result);
        } else {
            cameraDialog.onCameraError();
        }
    }
}
