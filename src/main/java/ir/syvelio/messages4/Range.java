/*
 * Holds two optional integers, min as field 1 and max as field 2, each with a has flag. mergeFrom
 * sets the flag on read, and writeTo and getSerializedSize check the same flag. Only fields that
 * were read are written and counted, and the total is cached in memoizedSize for getCachedSize.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message with two integer fields.
 */
public final class Range extends MessageMicro {

  private boolean hasMin;
  private int min;
  private boolean hasMax;
  private int max;
  private int memoizedSize;

  public Range() {
    min = 0;
    max = 0;
    memoizedSize = -1;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while(true) {
      int tag = in.readTag();
      switch(tag) {
        case 0:
          return this;
        // Tags 8 and 16 are fields 1 and 2 with wire type 0; a repeated tag overwrites the earlier
        // value.
        case 8:
          int minValue = in.g();
          hasMin = true;
          min = minValue;
          break;
        case 16:
          int maxValue = in.g();
          hasMax = true;
          max = maxValue;
          break;
        default:
          // Unknown tags are skipped; parsing returns early if skipField returns false.
          if(!in.skipField(tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if(hasMin) {
      out.a(1, min);
    }

    if(hasMax) {
      out.a(2, max);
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
    // With neither flag set, the size is 0 and writeTo writes nothing.
    if(hasMin) {
      int value = min;
      size = 0 + CodedOutputStreamMicro.d(1, value);
    }

    if(hasMax) {
      int value = max;
      size += CodedOutputStreamMicro.d(2, value);
    }

    memoizedSize = size;
    return size;
  }
}
