package ir.syvelio.mytools.apps.translate;

import android.app.Activity;
import android.os.Bundle;

/**
 * The main screen.
 */
public class TranslateActivity extends Activity
{

    /** Whether result dialogs are still open; DismissDialog folds its own flag into it. */
    boolean dialogsActive;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_translate);
    }
}
