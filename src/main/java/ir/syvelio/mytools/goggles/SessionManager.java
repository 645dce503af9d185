/*
 * Lazily created singleton that tracks sessions in an active list and a finished list.
 * startSession asks the current top session to finish and then pushes a new RecordingSession.
 * drainFinished builds records from the finished sessions, drops the null ones and empties the
 * list. With nothing active, getTopSession returns a shared EmptySession instead of null.
 */
package ir.syvelio.mytools.goggles;

import ir.syvelio.messages.Record;
import ir.syvelio.messages.Report;

import java.util.ArrayList;
import java.util.Collections;

public final class SessionManager
{
  private static SessionManager instance = null;
  private static final EmptySession emptySession = new EmptySession ();
  private final ArrayList <Session> activeSessions = new ArrayList <Session> ();
  private final ArrayList <Session> finishedSessions = new ArrayList <Session> ();
  
  
  
  private SessionManager ()
  {
  }
  
  
  
  public static final SessionManager getInstance ()
  {
    if (SessionManager.instance == null)
      SessionManager.instance = new SessionManager ();
    return SessionManager.instance;
  }
  
  
  
  public final Session startSession ()
  {
    // Reset the shared report of the empty session.
    final Report report = emptySession.session;
    // These resets run on every start, whether or not the empty session is on top.
    report.valid = false;
    report.count = 0;
    report.partial = false;
    report.text = "";
    report.entries = Collections.emptyList ();
    report.sequence = -1;
    final RecordingSession recordedSession = new RecordingSession (this);
    
    // Holding the lock across finish and add keeps a concurrent start from slipping in between
    // them; finish re-enters this monitor through finishSession, which Java allows.
    synchronized (this)
    {
      final Session topSession = getTopSession ();
      // The fallback is the empty session, whose finish does nothing, so with no active session
      // the new one is just added.
      if (topSession != null)
        topSession.finish ();
      activeSessions.add (recordedSession);
    }
    return recordedSession;
  }
  
  
  
  public final synchronized Session getTopSession ()
  {
    return (activeSessions.size () == 0) ? emptySession : activeSessions.get (activeSessions.size () - 1);
  }
  
  
  
  public final synchronized ArrayList <Record> drainFinished ()
  {
    final ArrayList <Record> finishedRecords = new ArrayList <Record> ();
    for (final Session s : finishedSessions)
    {
      final Record r = s.build ();
      if (r != null)
        finishedRecords.add (r);
    }
    
    finishedSessions.clear ();
    
    return finishedRecords;
  }
  
  
  
  public final synchronized boolean finishActive ()
  {
    // Moves every active session to finished at once without calling their finish, and reports
    // whether any existed.
    final boolean hadActive = activeSessions.size () > 0;
    finishedSessions.addAll (activeSessions);
    activeSessions.clear ();
    return hadActive;
  }
  
  
  
  final synchronized void finishSession (final Session session)
  {
    // A session that is not found in the active list is still appended to the finished list.
    activeSessions.remove (session);
    finishedSessions.add (session);
  }
}
