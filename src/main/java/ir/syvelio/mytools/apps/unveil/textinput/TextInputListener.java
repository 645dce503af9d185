/*
 * Callbacks for the stages of the camera text input, from preview start and freeze through
 * detected edges to the chosen text, plus timing, query start and failures.
 */
package ir.syvelio.mytools.apps.unveil.textinput;

import ir.syvelio.mytools.apps.unveil.env.GlowSource;

/**
 * Told of the camera text input's progress.
 */
public interface TextInputListener {
    void onNoResult();

    void onCameraError();

    void onNetworkError();

    void onPreviewStarted();

    void onPreviewFrozen();

    void onEdgesDetected(GlowSource glowSource);

    void onInputRestart();

    void onTextSelected(String text);

    void onProcessingTime(long duration);

    void onQueryStarted();
}
