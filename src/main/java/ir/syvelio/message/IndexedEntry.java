/*
 * Holds two optional strings and two optional ints as fields 1 to 4, alternating in type, each
 * guarded by a has-flag. mergeFrom fills them from tags, writeTo emits the flagged ones, and b()
 * sums and caches their sizes for a().
 */
package ir.syvelio.message;

public final class IndexedEntry extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasKey;
  private String key = "";

  private boolean hasCount;
  private int count = 0;

  private boolean hasText;
  private String text = "";

  private boolean hasIndex;
  private int index = 0;

  private int memoizedSerializedSize = -1;

  @java.lang.Override
  public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(final ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
    // Reads tags until a 0 tag or a false b(tag). Tags 10 and 26 are length-delimited fields 1 and
    // 3, and tags 16 and 32 are varint fields 2 and 4. A repeated tag overwrites the earlier
    // value.
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        case 10: {
          String value = input.e();
          this.hasKey = true;
          this.key = value;
          break;
        }
        case 16: {
          int value = input.g();
          this.hasCount = true;
          this.count = value;
          break;
        }
        case 26: {
          String value = input.e();
          this.hasText = true;
          this.text = value;
          break;
        }
        case 32: {
          int value = input.g();
          this.hasIndex = true;
          this.index = value;
          break;
        }
      }
    }
  }

  @java.lang.Override
  public final void writeTo(final ir.syvelio.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    // A field whose flag is false is omitted, even though its default "" or 0 is still held.
    if (this.hasKey) {
      output.a(1, this.key);
    }
    if (this.hasCount) {
      output.a(2, this.count);
    }
    if (this.hasText) {
      output.a(3, this.text);
    }
    if (this.hasIndex) {
      output.a(4, this.index);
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
    // String terms use b(n, value) and int terms use d(n, value), matching the type of each field
    // that writeTo writes. The sum replaces the cached size.
    int _size = 0;
    if (this.hasKey) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(1, this.key);
    }
    if (this.hasCount) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.d(2, this.count);
    }
    if (this.hasText) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(3, this.text);
    }
    if (this.hasIndex) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.d(4, this.index);
    }
    this.memoizedSerializedSize = _size;
    return _size;
  }
}
