/*
 * Protobuf message with nineteen optional fields at field numbers 1 and 3 through 20: nested
 * Record, Coordinates and Metadata messages, three integers, a float, a string and eleven
 * booleans. Every field pairs a value with a has-flag, and mergeFrom sets both, either directly or
 * through the public setters. writeTo and getSerializedSize visit the flagged fields in ascending
 * field-number order, so the computed size matches what is written. getCachedSize reuses the size
 * from the last getSerializedSize call.
 */
package ir.syvelio.cache.message;

import ir.syvelio.messages2.Coordinates;
import ir.syvelio.messages.nested.Record;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ClientSettings
  extends ir.syvelio.protobuf.micro.MessageMicro
{
  private boolean hasPage;
  private Record page = null;
  private boolean hasMode;
  /**
   * Value kept when field 3 is absent; it is written only after setMode or parsing sets hasMode.
   */
  private int mode = 1;
  private boolean hasOwner;
  private Coordinates owner = null;
  private boolean hasEnabled;
  private boolean enabled = false;
  private boolean hasActive;
  private boolean active = false;
  private boolean hasLimit;
  /**
   * Like mode, this initial value stands until field 7 is read or setLimit runs, and writeTo
   * ignores it while hasLimit is false.
   */
  private int limit = 2;
  private boolean hasRatio;
  private float ratio = 0.0F;
  private boolean hasExtra;
  private Metadata extra = null;
  private boolean hasLabel;
  private String label = "";
  private boolean hasRetain;
  private boolean retain = false;
  private boolean hasVerbose;
  private boolean verbose = false;
  private boolean hasStrict;
  private boolean strict = false;
  private boolean hasDebug;
  private boolean debug = false;
  private boolean hasWarm;
  private boolean warm = false;
  private boolean hasFast;
  private boolean fast = false;
  private boolean hasSync;
  private boolean sync = false;
  private boolean hasTrace;
  private boolean trace = false;
  private boolean hasRetries;
  private int retries = 0;
  private boolean hasReport;
  private boolean report = false;
  /**
   * Negative until getSerializedSize first runs; the setters leave it unchanged.
   */
  private int cachedSize = -1;
  
  @Override
  public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro inputStream)
  {
    for (;;)
    {
      int i = inputStream.readTag();
      switch (i)
      {
      case 0: 
        return this;
      // Tag 10 is field 1, wire type 2 (length-delimited); field 2 has no case, so any tag for it
      // falls to default and is skipped.
      case 10: 
        // Routing through setPage means a parsed page sets hasPage the same way a caller would.
        Record record = new Record();inputStream.readMessage(record);setPage(record);
        break;
      case 24: 
        setMode(inputStream.g());
        break;
      case 34: 
        Coordinates coordinates = new Coordinates();inputStream.readMessage(coordinates);setOwner(coordinates);
        break;
      case 40: 
        setEnabled(inputStream.readBool());
        break;
      case 48: 
        boolean activeValue = inputStream.readBool();this.hasActive = true;this.active = activeValue;
        break;
      case 56: 
        setLimit(inputStream.g());
        break;
      // Tag 69 is field 8 with wire type 5 (69 = 8<<3 | 5), the 32-bit fixed form; the int read
      // here is reinterpreted as float bits.
      case 69: 
        float ratioValue = Float.intBitsToFloat(inputStream.i());this.hasRatio = true;this.ratio = ratioValue;
        break;
      case 74: 
        Metadata metadata = new Metadata();inputStream.readMessage(metadata);this.hasExtra = true;this.extra = metadata;
        break;
      case 82: 
        String labelValue = inputStream.readString();this.hasLabel = true;this.label = labelValue;
        break;
      case 88: 
        boolean retainValue = inputStream.readBool();this.hasRetain = true;this.retain = retainValue;
        break;
      case 96: 
        boolean verboseValue = inputStream.readBool();this.hasVerbose = true;this.verbose = verboseValue;
        break;
      case 104: 
        setStrict(inputStream.readBool());
        break;
      case 112: 
        setDebug(inputStream.readBool());
        break;
      // Tags from 128 up need two varint bytes; 128 is field 16, wire type 0 (16<<3 = 128).
      case 120: 
        boolean warmValue = inputStream.readBool();this.hasWarm = true;this.warm = warmValue;
        break;
      case 128: 
        setFast(inputStream.readBool());
        break;
      case 136: 
        boolean syncValue = inputStream.readBool();this.hasSync = true;this.sync = syncValue;
        break;
      case 144: 
        boolean traceValue = inputStream.readBool();this.hasTrace = true;this.trace = traceValue;
        break;
      // Tag 152 is field 19 (152 = 19<<3 | 0), read as an integer into retries.
      case 152: 
        int retriesValue = inputStream.g();this.hasRetries = true;this.retries = retriesValue;
        break;
      case 160: 
        setReport(inputStream.readBool());
        break;
      // Unknown tags are skipped and dropped; a false result from skipField stops parsing and
      // returns the partly filled message.
      default: 
        if (!inputStream.skipField(i)) {
          return this;
        }
        break;
      }
    }
  }
  
  /**
   * Rejects null with NullPointerException so hasPage never marks a missing message; setOwner
   * follows the same rule.
   */
  public final ClientSettings setPage(Record page)
  {
    if (page == null) {
      throw new NullPointerException();
    }
    this.hasPage = true;
    this.page = page;
    return this;
  }
  
  /**
   * Each setter marks its field present and returns this so calls can be chained; fields without a
   * setter are filled only by mergeFrom.
   */
  public final ClientSettings setMode(int value)
  {
    this.hasMode = true;
    mode = value;
    return this;
  }
  
  public final ClientSettings setOwner(Coordinates owner)
  {
    if (owner == null) {
      throw new NullPointerException();
    }
    this.hasOwner = true;
    this.owner = owner;
    return this;
  }
  
  public final ClientSettings setEnabled(boolean value)
  {
    this.hasEnabled = true;
    enabled = value;
    return this;
  }
  
  public final ClientSettings setLimit(int value)
  {
    this.hasLimit = true;
    limit = value;
    return this;
  }
  
  public final ClientSettings setLabel(String value)
  {
    this.hasLabel = true;
    label = value;
    return this;
  }
  
  public final ClientSettings setStrict(boolean value)
  {
    this.hasStrict = true;
    strict = value;
    return this;
  }
  
  public final ClientSettings setDebug(boolean value)
  {
    this.hasDebug = true;
    debug = value;
    return this;
  }
  
  public final ClientSettings setFast(boolean value)
  {
    this.hasFast = true;
    fast = value;
    return this;
  }
  
  public final ClientSettings setReport(boolean value)
  {
    this.hasReport = true;
    report = value;
    return this;
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro micro)
    throws IOException
  {
    // Fields go out in ascending field-number order, the same order in which getSerializedSize
    // adds them up.
    if (hasPage) {
      micro.writeMessage(1, page);
    }
    if (hasMode) {
      micro.a(3, mode);
    }
    if (hasOwner) {
      micro.writeMessage(4, owner);
    }
    if (hasEnabled) {
      micro.writeBool(5, enabled);
    }
    if (hasActive) {
      micro.writeBool(6, active);
    }
    if (hasLimit) {
      micro.a(7, limit);
    }
    // Field 8 is written as a float, which getSerializedSize counts as the tag plus four bytes.
    if (hasRatio) {
      micro.writeFloat(8, ratio);
    }
    if (hasExtra) {
      micro.writeMessage(9, extra);
    }
    if (hasLabel) {
      micro.writeString(10, label);
    }
    if (hasRetain) {
      micro.writeBool(11, retain);
    }
    if (hasVerbose) {
      micro.writeBool(12, verbose);
    }
    if (hasStrict) {
      micro.writeBool(13, strict);
    }
    if (hasDebug) {
      micro.writeBool(14, debug);
    }
    if (hasWarm) {
      micro.writeBool(15, warm);
    }
    if (hasFast) {
      micro.writeBool(16, fast);
    }
    if (hasSync) {
      micro.writeBool(17, sync);
    }
    if (hasTrace) {
      micro.writeBool(18, trace);
    }
    if (hasRetries) {
      micro.a(19, retries);
    }
    if (hasReport) {
      micro.writeBool(20, report);
    }
  }
  
  @Override
  public final int getCachedSize()
  {
    // Returns the size stored by the last getSerializedSize call; a setter called afterwards
    // leaves that value in place, so call getSerializedSize after changes.
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }
  
  @Override
  public final int getSerializedSize()
  {
    // Sums each present field's tag and payload size; for example, with only enabled and active
    // set the total is 2 + 2 = 4 bytes, since fields 5 and 6 have one-byte tags.
    int size = 0;
    if (hasPage) {
      size += CodedOutputStreamMicro.computeMessageSize(1, page);
    }
    if (hasMode) {
      size += CodedOutputStreamMicro.d(3, mode);
    }
    if (hasOwner) {
      size += CodedOutputStreamMicro.computeMessageSize(4, owner);
    }
    if (hasEnabled)
    {
      boolean value = enabled;
      size += CodedOutputStreamMicro.computeTagSize(5) + 1;
    }
    if (hasActive)
    {
      boolean value = active;
      size += CodedOutputStreamMicro.computeTagSize(6) + 1;
    }
    if (hasLimit) {
      size += CodedOutputStreamMicro.d(7, limit);
    }
    // Fixed four bytes for the float, whatever its value.
    if (hasRatio)
    {
      float value = ratio;
      size += CodedOutputStreamMicro.computeTagSize(8) + 4;
    }
    if (hasExtra) {
      size += CodedOutputStreamMicro.computeMessageSize(9, extra);
    }
    if (hasLabel) {
      size += CodedOutputStreamMicro.computeStringSize(10, label);
    }
    if (hasRetain)
    {
      boolean value = retain;
      size += CodedOutputStreamMicro.computeTagSize(11) + 1;
    }
    if (hasVerbose)
    {
      boolean value = verbose;
      size += CodedOutputStreamMicro.computeTagSize(12) + 1;
    }
    if (hasStrict)
    {
      boolean value = strict;
      size += CodedOutputStreamMicro.computeTagSize(13) + 1;
    }
    if (hasDebug)
    {
      boolean value = debug;
      size += CodedOutputStreamMicro.computeTagSize(14) + 1;
    }
    if (hasWarm)
    {
      boolean value = warm;
      size += CodedOutputStreamMicro.computeTagSize(15) + 1;
    }
    if (hasFast)
    {
      boolean value = fast;
      size += CodedOutputStreamMicro.computeTagSize(16) + 1;
    }
    if (hasSync)
    {
      boolean value = sync;
      size += CodedOutputStreamMicro.computeTagSize(17) + 1;
    }
    if (hasTrace)
    {
      boolean value = trace;
      size += CodedOutputStreamMicro.computeTagSize(18) + 1;
    }
    if (hasRetries) {
      size += CodedOutputStreamMicro.d(19, retries);
    }
    // Field 20's tag is 160, which needs two varint bytes, so this adds 2 + 1 = 3.
    if (hasReport)
    {
      boolean value = report;
      size += CodedOutputStreamMicro.computeTagSize(20) + 1;
    }
    cachedSize = size;
    return size;
  }
}
