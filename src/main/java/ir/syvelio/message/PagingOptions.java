/*
 * Carries an optional int page and an optional boolean, read from cases 8 and 16, written as
 * numbers 1 and 2 when their has-flags are set, and sized by b() for a() to cache.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PagingOptions extends MessageMicro {
  private boolean hasPage;
  private int page_ = 0;
  private boolean hasEnabled;
  /**
   * false is only the starting value; hasEnabled tells a parsed false apart from an unset one, and
   * only the parsed one is written.
   */
  private boolean enabled_ = false;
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
        case 8:
          int page = buffer.g();
          this.hasPage = true;
          this.page_ = page;

          break;
        case 16:
          boolean enabled = buffer.d();
          this.hasEnabled = true;
          this.enabled_ = enabled;
      }
    }
  }


  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (this.hasPage) {
      output.a(1, this.page_);
    }
    if (this.hasEnabled) {
      output.a(2, this.enabled_);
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
    // With only the boolean set the total is b(2) + 1; with neither set it is 0.
    if (this.hasPage) {
      n += CodedOutputStreamMicro.d(1, this.page_);
    }
    // a bool value takes one byte after its tag
    if (this.hasEnabled) {
      n += CodedOutputStreamMicro.b(2) + 1;
    }
    this.cachedSize = n;

    return n;
  }
}
