/*
 * Wraps a single optional Catalog2 value with a has-flag: the case-10 branch builds a new
 * Catalog2, hands it to buffer.a and stores it, the writer emits it as number 1 only when flagged,
 * and b() sizes it for a() to cache.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ItemContainer extends MessageMicro {
  private boolean hasItem;
  private Catalog2 item_ = null;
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
          // Each occurrence builds a fresh Catalog2, so a repeated value replaces item_ instead of
          // merging with it.
          Catalog2 newItem = new Catalog2();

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


  public final int b() {
    int n = 0;
    if (this.hasItem) {
      n += CodedOutputStreamMicro.b(1, this.item_);
    }
    this.cachedSize = n;

    return n;
  }
}
