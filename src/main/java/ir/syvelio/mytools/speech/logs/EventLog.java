package ir.syvelio.mytools.speech.logs;

import java.util.Collection;

/**
 * Where a session's log entries are gathered.
 */
public interface EventLog {
    /**
     * Raw Collection; the compiler does not check its elements.
     */
    Collection getCollection();
}
