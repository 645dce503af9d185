/*
 * Holds an int version, an int count and a label string with has-flags, read from cases 8, 16 and
 * 26, written as numbers 1 to 3 when set, and sized by b() for a() to cache.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class VersionInfo extends MessageMicro {
  private boolean hasVersion;
  /**
   * Starts at 54 rather than 0, but that default is never written or sized unless a case-8 value
   * sets hasVersion.
   */
  private int version_ = 54;
  private boolean hasCount;
  private int count_ = 0;
  private boolean hasLabel;
  private String label_ = "";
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
          int version = buffer.g();
          this.hasVersion = true;
          this.version_ = version;

          break;
        case 26:
          String label = buffer.e();
          this.hasLabel = true;
          this.label_ = label;

          break;
        case 16:
          int count = buffer.g();
          this.hasCount = true;
          this.count_ = count;
      }
    }
  }


  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (this.hasVersion) {
      output.a(1, this.version_);
    }
    if (this.hasCount) {
      output.a(2, this.count_);
    }
    if (this.hasLabel) {
      output.a(3, this.label_);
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
   * A message holding only a label sizes to b(3, label_); version is left out entirely while
   * unflagged, whatever value it holds.
   */
  public final int b() {
    int n = 0;

    if (this.hasVersion) {
      n += CodedOutputStreamMicro.d(1, this.version_);
    }
    if (this.hasCount) {
      n += CodedOutputStreamMicro.d(2, this.count_);
    }
    if (this.hasLabel) {
      n += CodedOutputStreamMicro.b(3, this.label_);
    }
    this.cachedSize = n;

    return n;
  }
}
