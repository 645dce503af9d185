/*
 * Holds two optional booleans as fields 1 and 2 and a repeated list of SessionInfo2 messages as
 * field 3. mergeFrom sets the flags and appends one element per field-3 tag. writeTo emits them in
 * field order, and b() sums and caches the size for a().
 */
package ir.syvelio.message;

public final class SessionBatch extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasActive;
  private boolean active = false;

  private boolean hasVerified;
  private boolean verified = false;

  /**
   * Kept as Collections.emptyList() until the first element arrives, then replaced by an ArrayList
   * so that add does not fail on the immutable empty list.
   */
  private java.util.List sessions = java.util.Collections.emptyList();

  private int memoizedSerializedSize = -1;

  @java.lang.Override
  public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(final ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        case 8: {
          boolean value = input.d();
          this.hasActive = true;
          this.active = value;
          break;
        }
        case 16: {
          boolean value = input.d();
          this.hasVerified = true;
          this.verified = value;
          break;
        }
        case 26: {
          // Each tag 26 builds a new SessionInfo2 and appends it, so elements stay in input order.
          ir.syvelio.message.SessionInfo2 value = new ir.syvelio.message.SessionInfo2();
          input.a(value);
          if (this.sessions.isEmpty()) {
            this.sessions = new java.util.ArrayList();
          }
          this.sessions.add(value);
          break;
        }
      }
    }
  }

  @java.lang.Override
  public final void writeTo(final ir.syvelio.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    if (this.hasActive) {
      output.a(1, this.active);
    }
    if (this.hasVerified) {
      output.a(2, this.verified);
    }
    {
      for (final ir.syvelio.message.SessionInfo2 element : (java.util.List<ir.syvelio.message.SessionInfo2>) this.sessions) {
        output.a(3, element);
      }
    }
  }

  @java.lang.Override
  public final int a() {
    if (memoizedSerializedSize < 0) {
      b();
    }
    return memoizedSerializedSize;
  }

  @java.lang.Override
  public final int b() {
    int _size = 0;
    if (this.hasActive) {
      // The + 1 counts the boolean value, whose varint encoding of 0 or 1 is always one byte. A
      // flagged false is still counted, because writeTo still writes it.
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(1) + 1;
    }
    if (this.hasVerified) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(2) + 1;
    }
    {
      for (final ir.syvelio.message.SessionInfo2 element : (java.util.List<ir.syvelio.message.SessionInfo2>) this.sessions) {
        _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(3, element);
      }
    }
    this.memoizedSerializedSize = _size;
    return _size;
  }
}
