/*
 * Holds an optional double as field 1 and two optional booleans as fields 2 and 3, each with a has
 * flag. mergeFrom sets the flag on read, and writeTo and getSerializedSize check it. Each field
 * has a fixed encoded size, so the total depends only on which flags are set.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message with a double value and two boolean flags.
 */
public final class Measurement extends MessageMicro {

  private boolean hasValue;
  private double value;
  private boolean hasFlagged;
  private boolean flagged;
  private boolean hasActive;
  private boolean active;
  private int memoizedSize;

  public Measurement() {
    value = 0.0D;
    flagged = false;
    active = false;
    memoizedSize = -1;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while(true) {
      int tag = in.readTag();
      switch(tag) {
        case 0:
          return this;
        // Tag 9 = (1 << 3) | 1, wire type 1 for a fixed 64-bit value; Double.longBitsToDouble
        // reinterprets the long from in.j() as the double's bit pattern.
        case 9:
          double doubleValue = Double.longBitsToDouble(in.j());
          hasValue = true;
          value = doubleValue;
          break;
        // Tags 16 and 24 are fields 2 and 3 with wire type 0.
        case 16:
          boolean flaggedValue = in.readBool();
          hasFlagged = true;
          flagged = flaggedValue;
          break;
        case 24:
          boolean activeValue = in.readBool();
          hasActive = true;
          active = activeValue;
          break;
        default:
          if(!in.skipField(tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if(hasValue) {
      out.writeDouble(1, value);
    }

    if(hasFlagged) {
      out.writeBool(2, flagged);
    }

    if(hasActive) {
      out.writeBool(3, active);
    }

  }

  @Override
  public final int getCachedSize() {
    int size = memoizedSize;
    if(memoizedSize < 0) {
      size = getSerializedSize();
    }

    return size;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if(hasValue) {
      double value = this.value;
      // The double adds a fixed 8 bytes after its tag and each boolean adds 1, so with all three
      // set the total is (1 + 8) + (1 + 1) + (1 + 1) = 13 bytes.
      size = 0 + CodedOutputStreamMicro.computeTagSize(1) + 8;
    }

    if(hasFlagged) {
      boolean value = flagged;
      size += CodedOutputStreamMicro.computeTagSize(2) + 1;
    }

    if(hasActive) {
      boolean value = active;
      size += CodedOutputStreamMicro.computeTagSize(3) + 1;
    }

    // The cached total is what getCachedSize returns until getSerializedSize runs again.
    memoizedSize = size;
    return size;
  }
}
