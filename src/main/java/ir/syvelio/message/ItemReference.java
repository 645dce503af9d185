/*
 * Wraps one optional Measurement behind hasItem: case 10 creates a new instance, passes it to
 * buffer.a and stores it, the writer sends it as number 1 when set, and b() measures it so a() can
 * return the cached total.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ItemReference extends MessageMicro {
  private boolean hasItem;
  private Measurement item_ = null;
  private int cachedSize = -1;

  public final MessageMicro a(CodedInputStreamMicro buffer) {
    while (true) {
      int t = buffer.a();
      switch (t) {
        case 0:
          return this;
        default:
          if (!buffer.b(t)) {
            return this;
          }
          break;
        case 10:
          Measurement newItem = new Measurement();

          buffer.a(newItem);
          this.hasItem = true;
          this.item_ = newItem;
      }
    }
  }


  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (this.hasItem) {
      output.a(1, this.item_);
    }
  }


  public final int a() {
    int n = this.cachedSize;
    if (n < 0) {
      b();

      n = this.cachedSize;
    }
    return n;
  }


  /**
   * With hasItem unset the total is 0 and item_ stays null, so neither the writer nor the sizer
   * touches the null value.
   */
  public final int b() {
    int n = 0;
    if (this.hasItem) {
      n += CodedOutputStreamMicro.b(1, this.item_);
    }
    this.cachedSize = n;

    return n;
  }
}
