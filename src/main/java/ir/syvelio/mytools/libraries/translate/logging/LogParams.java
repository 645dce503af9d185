/*
 * Collects named values for an error log in the order they were added, and prints them as a map.
 */
package ir.syvelio.mytools.libraries.translate.logging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named values logged with an error.
 */
public final class LogParams
{

    final Map<String, String> params = new LinkedHashMap<String, String>();

    public LogParams addParam(String name, Object value)
    {
        // A null value is stored as the text "null", and reusing a name replaces its value but
        // keeps its first position.
        params.put(name, String.valueOf(value));
        return this;
    }

    public String toString()
    {
        return params.toString();
    }
}
