/*
 * Wraps one optional string, field 1, in protocol buffer form. mergeFrom stores it and sets
 * hasValue. writeTo and getSerializedSize include it only when hasValue is true, and
 * getSerializedSize caches its total in cachedSize.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Label extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasValue;
  private String value = "";

  private int cachedSize = -1;

  @Override
  public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      // each tag is (field number << 3) | wire type
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, wire type 2; a later occurrence replaces an earlier one.
        case 10:
          this.value = input.e();
          this.hasValue = true;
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
    if (this.hasValue) {
      output.a(1, this.value);
    }
  }

  @Override
  public final int getCachedSize() {
    // Computes only while cachedSize is still -1; later changes made by mergeFrom do not reset it.
    if (this.cachedSize < 0) getSerializedSize();
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (this.hasValue) {
      size += CodedOutputStreamMicro.b(1, this.value);
    }
    this.cachedSize = size;
    return size;
  }
}
