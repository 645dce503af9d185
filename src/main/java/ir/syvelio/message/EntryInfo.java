/*
 * Holds four optional ints, four optional strings and one optional nested IntQuad, each with a
 * has-flag, and reads or writes them as tagged fields 1 to 9. mergeFrom sets a value and its flag
 * for each recognised tag. writeTo emits the flagged fields in field-number order, and b() sums
 * matching size terms and caches them for a().
 */
package ir.syvelio.message;

public final class EntryInfo extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasCode;
  private int code = 0;

  private boolean hasVersion;
  private int version = 0;

  private boolean hasPriority;
  private int priority = 0;

  private boolean hasLevel;
  private int level = 0;

  private boolean hasLabel;
  private String label = "";

  private boolean hasSummary;
  private String summary = "";

  private boolean hasDetail;
  private String detail = "";

  private boolean hasSource;
  private String source = "";

  private boolean hasNested;
  private IntQuad nested = null;

  private int memoizedSerializedSize = -1;

  /**
   * Mutates this instance and returns it. A repeated scalar tag overwrites the earlier value, so
   * the last occurrence wins.
   */
  @java.lang.Override
  public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(final ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Handles every tag without a case, wherever it sits in the switch. A false result from
        // b(tag) stops reading and keeps what has been set so far.
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        // Tags 8, 16, 24 and 32 have wire type 0 in their low three bits (8 = 1 << 3 | 0). Tags 42
        // to 74 have wire type 2, which matches the int and String fields they fill.
        case 8: {
          int value = input.g();
          this.hasCode = true;
          this.code = value;
          break;
        }
        case 16: {
          int value = input.g();
          this.hasVersion = true;
          this.version = value;
          break;
        }
        case 24: {
          int value = input.g();
          this.hasPriority = true;
          this.priority = value;
          break;
        }
        case 32: {
          int value = input.g();
          this.hasLevel = true;
          this.level = value;
          break;
        }
        case 42: {
          String value = input.e();
          this.hasLabel = true;
          this.label = value;
          break;
        }
        case 50: {
          String value = input.e();
          this.hasSummary = true;
          this.summary = value;
          break;
        }
        case 58: {
          String value = input.e();
          this.hasDetail = true;
          this.detail = value;
          break;
        }
        case 66: {
          String value = input.e();
          this.hasSource = true;
          this.source = value;
          break;
        }
        case 74: {
          // A fresh IntQuad is built for each field-9 tag and then assigned, so a second
          // occurrence replaces the earlier nested message instead of combining with it.
          ir.syvelio.message.IntQuad value = new ir.syvelio.message.IntQuad();
          input.a(value);
          this.hasNested = true;
          this.nested = value;
          break;
        }
      }
    }
  }

  @java.lang.Override
  public final void writeTo(final ir.syvelio.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    // A field is written only when its flag is set. A code of 0 read from the input is still
    // emitted, while an unset code is skipped.
    if (this.hasCode) {
      output.a(1, this.code);
    }
    if (this.hasVersion) {
      output.a(2, this.version);
    }
    if (this.hasPriority) {
      output.a(3, this.priority);
    }
    if (this.hasLevel) {
      output.a(4, this.level);
    }
    if (this.hasLabel) {
      output.a(5, this.label);
    }
    if (this.hasSummary) {
      output.a(6, this.summary);
    }
    if (this.hasDetail) {
      output.a(7, this.detail);
    }
    if (this.hasSource) {
      output.a(8, this.source);
    }
    if (this.hasNested) {
      output.a(9, this.nested);
    }
  }

  @java.lang.Override
  public final int a() {
    if (memoizedSerializedSize < 0) {
      b();
    }
    return memoizedSerializedSize;
  }

  @java.lang.Override
  public final int b() {
    // Int fields use d(n, value), and string and message fields use b(n, value). These terms
    // follow the a(n, ...) calls in writeTo flag for flag, and the total is stored before
    // returning so a() can reuse it.
    int _size = 0;
    if (this.hasCode) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.d(1, this.code);
    }
    if (this.hasVersion) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.d(2, this.version);
    }
    if (this.hasPriority) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.d(3, this.priority);
    }
    if (this.hasLevel) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.d(4, this.level);
    }
    if (this.hasLabel) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(5, this.label);
    }
    if (this.hasSummary) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(6, this.summary);
    }
    if (this.hasDetail) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(7, this.detail);
    }
    if (this.hasSource) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(8, this.source);
    }
    if (this.hasNested) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(9, this.nested);
    }
    this.memoizedSerializedSize = _size;
    return _size;
  }
}
