package ir.syvelio.mytools.apps.unveil.textinput;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The camera text input: holds the settings a query is sent with and tells its listener when the
 * preview is frozen for a picture and when it runs again.
 */
public class TextInput extends FrameLayout {
    private TextInputListener listener;
    String userAgent;
    boolean imageLogging;
    String language;

    public TextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(TextInputListener listener) {
        this.listener = listener;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setImageLogging(boolean imageLogging) {
        this.imageLogging = imageLogging;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void takePicture() {
        listener.onPreviewFrozen();
    }

    public void restart() {
        listener.onInputRestart();
    }

    public void release() {
    }
}
