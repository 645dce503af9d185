/*
 * Encodes a settings message with int version, mode, level and count, a string name and a boolean
 * enabled, as fields 1 to 6. version, mode and level are set through setters that raise their
 * presence flags, while name, count and enabled are flagged directly inside mergeFrom. writeTo and
 * b visit the six fields in the same order, and b caches its total for a.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Settings extends MessageMicro {
  private boolean hasVersion;
  private boolean hasMode;
  private boolean hasLevel;
  private boolean hasName;
  private boolean hasEnabled;
  private boolean hasCount;
  /**
   * Defaults to 1, but while hasVersion is false nothing is written. A reader therefore sees field
   * 1 as absent, not as 1.
   */
  private int version = 1;
  private int mode = 0;
  private int level = 0;
  private String name = "";
  private boolean enabled = false;
  private int count = 0;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0: return this;
        case 8: setVersion(in.g());
          break;
        case 16: setMode(in.g());
          break;
        case 24: setLevel(in.g());
          break;
        case 34:
          String name = in.e();
          this.hasName = true;
          this.name = name;
          break;
        // Tag 40 is field 5 (count) and tag 48 is field 6 (enabled). writeTo and b keep this
        // order, with 5 before 6.
        case 40:
          int count = in.g();
          hasCount = true;
          this.count = count;
          break;
        case 48:
          boolean enabled = in.d();
          hasEnabled = true;
          this.enabled = enabled;
          break;
        default:
          // An unlisted tag goes to in.b. A false result ends parsing and returns this.
          if (!in.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  public final Settings setVersion(int version) {
    this.hasVersion = true;
    this.version = version;
    return this;
  }

  public final Settings setMode(int mode) {
    this.hasMode = true;
    this.mode = mode;
    return this;
  }

  public final Settings setLevel(int level) {
    this.hasLevel = true;
    this.level = level;
    return this;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if (this.hasVersion) {
      out.a(1, this.version);
    }
    if (this.hasMode) {
      out.a(2, this.mode);
    }
    if (this.hasLevel) {
      out.a(3, this.level);
    }
    if (this.hasName) {
      out.a(4, this.name);
    }
    if (this.hasCount) {
      out.a(5, this.count);
    }
    if (this.hasEnabled) {
      out.a(6, this.enabled);
    }
  }

  /**
   * The setters leave cachedSize untouched. After setVersion, setMode or setLevel, the cached
   * value is stale until b is called.
   */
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
    if (this.hasVersion) {
      size = 0 + CodedOutputStreamMicro.d(1, this.version);
    }
    if (this.hasMode) {
      size += CodedOutputStreamMicro.d(2, this.mode);
    }
    if (this.hasLevel) {
      size += CodedOutputStreamMicro.d(3, this.level);
    }
    if (this.hasName) {
      int nameSize = CodedOutputStreamMicro.b(4, this.name);
      size += nameSize;
    }
    if (this.hasCount) {
      size += CodedOutputStreamMicro.d(5, this.count);
    }
    // Counts one byte for the boolean plus the result of CodedOutputStreamMicro.b for field 6.
    if (this.hasEnabled) {
      boolean enabled = this.enabled;
      int tagSize = CodedOutputStreamMicro.b(6);
      size += 1 + tagSize;
    }
    this.cachedSize = size;
    return size;
  }
}
