/*
 * Fieldless message: parsing only skips values through buffer.b(t) until it returns false or a 0
 * is read, writing outputs nothing, and the size is always 0.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

public final class EmptyRequest extends MessageMicro {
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
   * Stores 0 on the first call without going through b(), as no field can add to it.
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
