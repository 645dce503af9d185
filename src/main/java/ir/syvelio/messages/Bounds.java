/*
 * Holds four int fields as a message with field numbers 1 to 4, and tracks each field with a
 * presence flag. mergeFrom fills fields from an input stream and sets their flags. writeTo emits
 * only the flagged fields, and b sums their encoded sizes and stores the total, which a then
 * returns from the cache.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Bounds extends MessageMicro {
  private boolean hasLeft;
  private boolean hasTop;
  private boolean hasRight;
  private boolean hasBottom;
  /**
   * -1 marks the size as not yet computed. b overwrites it on each call, and nothing in this class
   * resets it when the fields change.
   */
  private int cachedSize = -1;

  /**
   * The class has no setters, so a value assigned directly to one of these fields leaves its has
   * flag false and writeTo skips it. Only values read in mergeFrom are written.
   */
  public int left = 0;
  public int top = 0;
  public int right = 0;
  public int bottom = 0;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0: return this;
        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8). Tags 16, 24 and 32 follow the same
        // pattern for fields 2 to 4.
        case 8:
          int left = in.g();
          this.hasLeft = true;
          this.left = left;
          break;
        case 16:
          int top = in.g();
          hasTop = true;
          this.top = top;
          break;
        case 24:
          int right = in.g();
          hasRight = true;
          this.right = right;
          break;
        case 32:
          int bottom = in.g();
          hasBottom = true;
          this.bottom = bottom;
          break;
        default:
          // Any tag not listed here is passed to in.b. A false result ends parsing and returns
          // this, keeping the fields already read.
          if (!in.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if (this.hasLeft) {
      out.a(1, this.left);
    }
    if (this.hasTop) {
      out.a(2, this.top);
    }
    if (this.hasRight) {
      out.a(3, this.right);
    }
    if (this.hasBottom) {
      out.a(4, this.bottom);
    }
  }

  @Override
  public final int a() {
    if (this.cachedSize < 0) {
      b();
    }
    return this.cachedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    if (this.hasLeft) {
      size = 0 + CodedOutputStreamMicro.d(1, this.left);
    }
    if (this.hasTop) {
      size += CodedOutputStreamMicro.d(2, this.top);
    }
    if (this.hasRight) {
      size += CodedOutputStreamMicro.d(3, this.right);
    }
    if (this.hasBottom) {
      size += CodedOutputStreamMicro.d(4, this.bottom);
    }
    this.cachedSize = size;
    return size;
  }
}
