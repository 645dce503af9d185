/*
 * Holds an optional Timing sub-message header as field 1 and two optional integers, count as field
 * 2 and offset as field 3. mergeFrom stores each value and sets its has flag. writeTo and
 * getSerializedSize emit and count only flagged fields, in field order, and the size is cached in
 * memoizedSize for getCachedSize.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Wrapper pairing a Timing header with integer parameters.
 */
public final class Envelope extends MessageMicro {

  private boolean hasHeader;
  /**
   * Public; assigning header directly leaves hasHeader unchanged, so it is written only after
   * mergeFrom has set the flag.
   */
  public Timing header;
  private boolean hasCount;
  private int count;
  private boolean hasOffset;
  private int offset;
  private int memoizedSize;

  public Envelope() {
    header = null;
    count = 0;
    offset = 0;
    memoizedSize = -1;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while(true) {
      int tag = in.readTag();
      switch(tag) {
        case 0:
          return this;
        // Tag 10 = (1 << 3) | 2, a length-delimited sub-message; a second occurrence replaces the
        // header rather than merging into it.
        case 10:
          Timing value = new Timing();
          in.readMessage(value);
          hasHeader = true;
          header = value;
          break;
        // Tags 16 and 24 are fields 2 and 3 with wire type 0, e.g. 24 = (3 << 3) | 0.
        case 16:
          int countValue = in.g();
          hasCount = true;
          count = countValue;
          break;
        case 24:
          int offsetValue = in.g();
          hasOffset = true;
          offset = offsetValue;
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
    if(hasHeader) {
      out.writeMessage(1, header);
    }

    if(hasCount) {
      out.a(2, count);
    }

    if(hasOffset) {
      out.a(3, offset);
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
    if(hasHeader) {
      // computeMessageSize covers the header's tag, length prefix and body; an empty Envelope
      // sizes to 0.
      size = 0 + CodedOutputStreamMicro.computeMessageSize(1, header);
    }

    if(hasCount) {
      int value = count;
      size += CodedOutputStreamMicro.d(2, value);
    }

    if(hasOffset) {
      int value = offset;
      size += CodedOutputStreamMicro.d(3, value);
    }

    memoizedSize = size;
    return size;
  }
}
