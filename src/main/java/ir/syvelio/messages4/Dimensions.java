/*
 * Holds two optional integers, width as field 1 and height as field 2, each paired with a has
 * flag. mergeFrom sets the flag when it reads the field, and writeTo and getSerializedSize check
 * the same flags, so only fields that were read are written and counted. getSerializedSize caches
 * its total in memoizedSize for getCachedSize.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message with two integer fields.
 */
public final class Dimensions extends MessageMicro {

  private boolean hasWidth;
  private int width;
  private boolean hasHeight;
  private int height;
  private int memoizedSize;

  public Dimensions() {
    width = 0;
    height = 0;
    memoizedSize = -1;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while(true) {
      int tag = in.readTag();
      switch(tag) {
        case 0:
          return this;
        // Tags 8 and 16 are fields 1 and 2 with wire type 0, e.g. 16 = (2 << 3) | 0.
        case 8:
          int widthValue = in.g();
          hasWidth = true;
          width = widthValue;
          break;
        case 16:
          int heightValue = in.g();
          hasHeight = true;
          height = heightValue;
          break;
        default:
          // Any other tag is skipped, and parsing returns early if skipField returns false.
          if(!in.skipField(tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if(hasWidth) {
      out.a(1, width);
    }

    if(hasHeight) {
      out.a(2, height);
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
    // With neither flag set, the size stays 0 and writeTo writes no bytes.
    if(hasWidth) {
      int value = width;
      size = 0 + CodedOutputStreamMicro.d(1, value);
    }

    if(hasHeight) {
      int value = height;
      size += CodedOutputStreamMicro.d(2, value);
    }

    memoizedSize = size;
    return size;
  }
}
