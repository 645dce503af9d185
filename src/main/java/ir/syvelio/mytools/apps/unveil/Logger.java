/*
 * Writes info-level messages to the Android log under a fixed tag, formatted with String.format.
 */
package ir.syvelio.mytools.apps.unveil;

import android.util.Log;

/**
 * Logs the tracking tests' progress.
 */
final class Logger
{

    private final String tag;

    Logger(String tag)
    {
        this.tag = tag;
    }

    void log(String format, Object... args)
    {
        Log.i(tag, String.format(format, args));
    }
}
