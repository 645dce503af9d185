/*
 * Serializes an event with a long timestamp (field 1) and three nested messages of types Version,
 * Settings and Report (fields 2 to 4). mergeFrom routes timestamp and payload through their
 * setters and sets the other flags directly. writeTo and b follow the same field order, using the
 * presence flags. b stores its total in cachedSize, and a returns that cached value.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Event2 extends MessageMicro {
  private boolean hasTimestamp;
  private boolean hasSource;
  private boolean hasPayload;
  private boolean hasMetadata;
  /**
   * timestamp is a long, so it uses in.h, out.b and CodedOutputStreamMicro.e rather than the int
   * forms used for other fields.
   */
  private long timestamp = 0;
  private Version source = null;
  private Settings payload = null;
  private Report metadata = null;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0: return this;
        case 8: setTimestamp(in.h());
          break;
        case 18:
          Version source = new Version();
          in.a(source);
          this.hasSource = true;
          this.source = source;
          break;
        // setPayload receives a freshly created object, so its null check cannot fire during
        // parsing.
        case 26: Settings payload = new Settings();
          in.a(payload);
          setPayload(payload);
          break;
        case 34:
          Report metadata = new Report();
          in.a(metadata);
          hasMetadata = true;
          this.metadata = metadata;
          break;
        default:
          // An unlisted tag goes to in.b. A false result returns this with the fields parsed so
          // far.
          if (!in.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * Sets hasTimestamp, so writeTo emits the value even when it is 0.
   */
  public final Event2 setTimestamp(long timestamp) {
    hasTimestamp = true;
    this.timestamp = timestamp;
    return this;
  }

  /**
   * A null argument throws NullPointerException before any state changes, which keeps hasPayload
   * and payload consistent.
   */
  public final Event2 setPayload(Settings payload) {
    if (payload == null) {
      throw new NullPointerException();
    }
    this.hasPayload = true;
    this.payload = payload;
    return this;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if (this.hasTimestamp) {
      out.b(1, this.timestamp);
    }
    if (this.hasSource) {
      out.a(2, this.source);
    }
    if (this.hasPayload) {
      out.a(3, this.payload);
    }
    if (this.hasMetadata) {
      out.a(4, this.metadata);
    }
  }

  /**
   * Neither setTimestamp nor setPayload resets cachedSize, so a returns the previous size after a
   * change until b runs again.
   */
  @Override
  public final int a() {
    if (this.cachedSize < 0) {
      b();
    }
    return this.cachedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    if (this.hasTimestamp) {
      size = 0 + CodedOutputStreamMicro.e(1, this.timestamp);
    }
    if (this.hasSource) {
      size += CodedOutputStreamMicro.b(2, this.source);
    }
    if (this.hasPayload) {
      size += CodedOutputStreamMicro.b(3, this.payload);
    }
    if (this.hasMetadata) {
      size += CodedOutputStreamMicro.b(4, this.metadata);
    }
    this.cachedSize = size;
    return size;
  }
}
