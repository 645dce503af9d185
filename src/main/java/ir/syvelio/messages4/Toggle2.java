/*
 * Wraps one optional int, field 1, as a protocol buffer varint. mergeFrom stores it under tag 8
 * and sets hasLevel. writeTo and getSerializedSize include it only while hasLevel is true, and the
 * size is cached in cachedSize.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Toggle2 extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasLevel;
  private int level = 0;

  private int cachedSize = -1;

  @Override
  public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      // each tag is (field number << 3) | wire type
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.level = input.g();
          this.hasLevel = true;
          break;
        // Any tag other than 0 or 8 goes to input.b; a false result ends the merge early.
        default:
          if (!input.b(tag)) {
            return this;
          }
          break;
      }
    }
    
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (this.hasLevel) {
      output.a(1, this.level);
    }
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0) getSerializedSize();
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (this.hasLevel) {
      size += CodedOutputStreamMicro.d(1, this.level);
    }
    this.cachedSize = size;
    return size;
  }
}
