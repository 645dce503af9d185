/*
 * Carries one optional name string: case 10 stores it and sets hasName, the writer emits it as
 * number 1 only when set, and b() sizes it, storing the total for a() to return on later calls.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NameMessage extends MessageMicro {
  private boolean hasName;
  private String name_ = "";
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
          String name = buffer.e();
          this.hasName = true;
          this.name_ = name;
      }
    }
  }


  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (this.hasName) {
      output.a(1, this.name_);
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
   * An unset name gives a total of 0, even though name_ holds the empty-string default.
   */
  public final int b() {
    int n = 0;
    if (this.hasName) {
      n += CodedOutputStreamMicro.b(1, this.name_);
    }
    this.cachedSize = n;

    return n;
  }
}
