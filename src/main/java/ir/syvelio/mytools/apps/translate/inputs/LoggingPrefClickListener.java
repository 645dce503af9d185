/*
 * Handles OK on the camera-logging consent prompt by storing the checkbox state under
 * key_enable_camera_logging. Once the key exists, CameraInputDialog.show stops asking. Because the
 * dialog reads the preference only in its constructor, the choice takes effect for the next camera
 * dialog. commit writes the value synchronously.
 */
package ir.syvelio.mytools.apps.translate.inputs;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

final class LoggingPrefClickListener implements DialogInterface.OnClickListener {
    final CameraInputDialog cameraDialog;
    final CheckBox checkBox;

    LoggingPrefClickListener(CameraInputDialog cameraDialog, CheckBox checkBox) {
        this.cameraDialog = cameraDialog;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.cameraDialog.getContext()).edit();
        edit.putBoolean("key_enable_camera_logging", this.checkBox.isChecked());
        edit.commit();
    }
}
