/*
 * Pairs an optional int mode (field 1, default 5) with an optional nested Timing (field 2) in
 * protocol buffer form. mergeFrom sets each value with its has-flag, writeTo emits the flagged
 * fields in order, and getSerializedSize counts the same two and caches the total.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Wrapper extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasMode;
  private int mode = 5;
  private boolean hasChild;
  /**
   * Assigning child directly leaves hasChild false, so the child is not written.
   */
  public Timing child = null;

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
          this.mode = input.g();
          this.hasMode = true;
          break;
        // Tag 18 is field 2, wire type 2; a later occurrence replaces child with a new Timing
        // rather than merging into it.
        case 18:
          Timing parsed = new Timing();
          input.a(parsed);
          this.hasChild = true;
          this.child = parsed;
          break;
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
    if (this.hasMode) {
      output.a(1, this.mode);
    }
    if (this.hasChild) {
      output.a(2, this.child);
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
    if (this.hasMode) {
      size += CodedOutputStreamMicro.d(1, this.mode);
    }
    if (this.hasChild) {
      size += CodedOutputStreamMicro.b(2, this.child);
    }
    this.cachedSize = size;
    return size;
  }
}
