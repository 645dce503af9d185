/*
 * Has no fields at all, so its reader just passes each nonzero value to buffer.b(t) until that
 * fails or a 0 ends it, its writer is empty, and its size is 0.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

public final class EmptyResponse extends MessageMicro {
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
      }
    }
  }


  public final void a(CodedOutputStreamMicro output) {
  }


  /**
   * The first call turns cachedSize from -1 into 0 directly; there is no field to measure.
   */
  public final int a() {
    int n = this.cachedSize;
    if (n < 0) {
      n = 0;
      this.cachedSize = n;
    }

    return n;
  }


  public final int b() {
    int n = 0;
    this.cachedSize = n;
    return n;
  }
}
