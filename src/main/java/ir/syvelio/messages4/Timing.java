/*
 * Holds five optional int fields, numbered 1 to 5, as protocol buffer varints. mergeFrom reads
 * each by tag and sets the matching has-flag. writeTo emits only flagged fields in number order,
 * and getSerializedSize sums the same fields and caches the total in cachedSize for getCachedSize.
 * Tuning and Wrapper embed it as a nested message.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Timing extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasFirst;
  private int first = 0;
  private boolean hasSecond;
  private int second = 0;
  private boolean hasThird;
  private int third = 0;
  private boolean hasFourth;
  /**
   * fourth and fifth are public, but a direct assignment leaves their flags false. Only setFourth,
   * or mergeFrom for fifth, makes a value count in writeTo and the size.
   */
  public int fourth = 0;
  private boolean hasFifth;
  public int fifth = 0;

  private int cachedSize = -1;

  @Override
  public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      // each tag is (field number << 3) | wire type
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 with wire type 0. Field 4 goes through
        // setFourth; the others are stored inline with the same effect.
        case 8:
          this.first = input.g();
          this.hasFirst = true;
          break;
        case 16:
          this.second = input.g();
          this.hasSecond = true;
          break;
        case 24:
          this.third = input.g();
          this.hasThird = true;
          break;
        case 32:
          setFourth(input.g());
          break;
        case 40:
          this.fifth = input.g();
          this.hasFifth = true;
          break;
        default:
          if (!input.b(tag)) {
            return this;
          }
          break;
      }
    }
    
  }

  /**
   * Sets the presence flag with the value and returns this for chaining.
   */
  public final Timing setFourth(int value) {
    this.hasFourth = true;
    this.fourth = value;
    return this;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (this.hasFirst) {
      output.a(1, this.first);
    }
    if (this.hasSecond) {
      output.a(2, this.second);
    }
    if (this.hasThird) {
      output.a(3, this.third);
    }
    if (this.hasFourth) {
      output.a(4, this.fourth);
    }
    if (this.hasFifth) {
      output.a(5, this.fifth);
    }
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0) getSerializedSize();
    return this.cachedSize;
  }

  /**
   * Must list the same flagged fields as writeTo, or the cached size will not match the bytes
   * written.
   */
  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (this.hasFirst) {
      size += CodedOutputStreamMicro.d(1, this.first);
    }
    if (this.hasSecond) {
      size += CodedOutputStreamMicro.d(2, this.second);
    }
    if (this.hasThird) {
      size += CodedOutputStreamMicro.d(3, this.third);
    }
    if (this.hasFourth) {
      size += CodedOutputStreamMicro.d(4, this.fourth);
    }
    if (this.hasFifth) {
      size += CodedOutputStreamMicro.d(5, this.fifth);
    }
    this.cachedSize = size;
    return size;
  }
}
