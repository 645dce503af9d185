/*
 * Holds two optional booleans, first as field 1 and second as field 2, each with a has flag.
 * mergeFrom sets the flag on read, and writeTo and getSerializedSize include only flagged fields.
 * The total is cached in memoizedSize for getCachedSize.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message with two boolean flags.
 */
public final class Toggle extends MessageMicro {

  private boolean hasFirst;
  private boolean first;
  private boolean hasSecond;
  private boolean second;
  private int memoizedSize;

  public Toggle() {
    first = false;
    second = false;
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
          boolean firstValue = in.readBool();
          hasFirst = true;
          first = firstValue;
          break;
        case 16:
          boolean secondValue = in.readBool();
          hasSecond = true;
          second = secondValue;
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
    if(hasFirst) {
      out.writeBool(1, first);
    }

    if(hasSecond) {
      out.writeBool(2, second);
    }

  }

  /**
   * Returns the cached total, computing it only while memoizedSize is still -1.
   */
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
    if(hasFirst) {
      boolean value = first;
      // Each flag costs its one-byte tag plus one value byte, so with both set the total is (1 +
      // 1) + (1 + 1) = 4 bytes.
      size = 0 + CodedOutputStreamMicro.computeTagSize(1) + 1;
    }

    if(hasSecond) {
      boolean value = second;
      size += CodedOutputStreamMicro.computeTagSize(2) + 1;
    }

    memoizedSize = size;
    return size;
  }
}
