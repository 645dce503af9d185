/*
 * update replaces the full result list and rebuilds the visible list from entries whose priority
 * is at least the given minimum, while mirroring the counts into the DebugView result log; copy
 * goes through the same path. Parcel support writes fields in a fixed order that the Parcel
 * constructor reads back, with each Envelope sent as a byte array after a count.
 */
package ir.syvelio.mytools.goggles;

import android.os.Parcel;
import android.os.Parcelable;

import ir.syvelio.messages.Envelope;
import ir.syvelio.mytools.goggles.ui.DebugView;
import ir.syvelio.mytools.goggles.ui.ResultLog;
import ir.syvelio.protobuf.micro.InvalidProtocolBufferMicroException;
import ir.syvelio.protobuf.micro.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Manages a single set of {@link Envelope}s, providing copies and updating
 * them in bulk when new results arrive.
 */
public class ResultSet implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new ResultSetCreator ();
  /**
   * Read-only view set by update; an empty immutable list until then.
   */
  private List <Envelope> results;
  /**
   * Entries whose priority is at or above minSequence; cleared and refilled in place by every
   * update.
   */
  private ArrayList <Envelope> visibleResults;
  private int lastSequence;
  private int minSequence;
  private String requestId;
  
  
  
  ResultSet (final Parcel in)
  {
    // The order must match writeToParcel: last sequence, all results, visible results, minimum,
    // request id.
    lastSequence = in.readInt ();
    results = readResults (in);
    visibleResults = readResults (in);
    minSequence = in.readInt ();
    requestId = in.readString ();
  }
  
  
  
  public ResultSet ()
  {
    results = Collections.emptyList ();
    visibleResults = new ArrayList <Envelope> ();
    lastSequence = -1;
    minSequence = 0;
  }
  
  
  
  public final boolean hasVisibleResults ()
  {
    return visibleResults.size () > 0;
  }
  
  
  
  public final int size ()
  {
    return results.size ();
  }
  
  
  
  public final Envelope getResult (final int index)
  {
    return results.get (index);
  }
  
  
  
  public final synchronized ResultSet copy ()
  {
    final ResultSet that = new ResultSet ();
    that.requestId = requestId;
    // Copies the list so the copy does not share its backing list, and recomputes the visible
    // entries instead of copying them; the Envelope objects themselves are shared.
    that.update (lastSequence, new ArrayList <Envelope> (results), minSequence);
    return that;
  }
  
  
  
  final void clear ()
  {
    results = Collections.emptyList ();
    visibleResults.clear ();
    minSequence = 0;
    lastSequence = -1;
    requestId = null;
  }
  
  
  
  final synchronized void update (final int sequence, final List <Envelope> entries, final int min)
  {
    lastSequence = sequence;
    // The caller's list is wrapped, not copied, so later changes the caller makes to entries show
    // through.
    results = Collections.unmodifiableList (entries);
    minSequence = min;
    
    final List <Envelope> visible = visibleResults;
    visible.clear ();
    
    final ResultLog log = DebugView.result;
    // Debug counters are reset only while the view is attached, but the loop and totals below
    // write to the log either way.
    if (DebugView.isAttached ())
    {
      log.resultTotal = 0;
      log.resultReceived = 0;
      log.entries.clear ();
    }
    
    for (final Envelope entry : entries)
      if (entry.priority >= min)
      {
        visible.add (entry);
        DebugView.result.log (entry.priority, entry.sender, entry.recipient, true);
      }
      else
        DebugView.result.log (entry.priority, entry.sender, entry.recipient, false);
    
    DebugView.result.resultTotal = entries.size ();
    DebugView.result.resultReceived = visible.size ();
    
    DebugView.refresh ();
  }
  
  
  
  final void setRequestId (final String requestId)
  {
    this.requestId = requestId;
  }
  
  
  
  //
  // Parcelable methods.
  //
  
  @Override
  public void writeToParcel (final Parcel out, final int flags)
  {
    out.writeInt (lastSequence);
    writeResults (out, results);
    writeResults (out, visibleResults);
    out.writeInt (minSequence);
    out.writeString (requestId);
  }
  
  
  
  @Override
  public int describeContents ()
  {
    return 0;
  }
  
  
  
  private static ArrayList <Envelope> readResults (final Parcel in)
  {
    final int length = in.readInt ();
    final ArrayList <Envelope> results = new ArrayList <Envelope> (length);
    
    for (int i = 0; i < length; ++i)
    {
      // Every entry is added even when parsing throws, so the list length always matches the count
      // that was written.
      final c proto = new Envelope ();
      try
      {
        final byte[] bytes = in.createByteArray ();
        proto.a (bytes, bytes.length);
      }
      catch (final InvalidProtocolBufferMicroException ignored)
      {
      }
      results.add ((Envelope) proto);
    }
    
    return results;
  }
  
  
  
  private static void writeResults (final Parcel out, final List <Envelope> results)
  {
    // The count goes first so readResults knows how many arrays follow.
    out.writeInt (results.size ());
    for (final Envelope proto : results)
      out.writeByteArray (proto.c ());
  }
}
