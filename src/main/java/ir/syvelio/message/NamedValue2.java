/*
 * Holds two optional strings as fields 1 and 2 and a repeated list of strings as field 3.
 * mergeFrom sets the single fields and appends each field-3 string, writeTo writes them in that
 * order, and b() sums and caches the encoded size.
 */
package ir.syvelio.message;

public final class NamedValue2 extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasName;
  private String name = "";

  private boolean hasValue;
  private String value = "";

  private java.util.List tags = java.util.Collections.emptyList();

  private int memoizedSerializedSize = -1;

  @java.lang.Override
  public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(final ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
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
          this.hasName = true;
          this.name = value;
          break;
        }
        case 18: {
          String value = input.e();
          this.hasValue = true;
          this.value = value;
          break;
        }
        case 26: {
          String value = input.e();
          // A null string stops the merge with a NullPointerException. Fields and tags read before
          // it stay in this instance.
          if (value == null) {
            throw new java.lang.NullPointerException();
          }
          // The list is replaced by an ArrayList only while it is empty, since the initial
          // Collections.emptyList() rejects add.
          if (this.tags.isEmpty()) {
            this.tags = new java.util.ArrayList();
          }
          this.tags.add(value);
          break;
        }
      }
    }
  }

  @java.lang.Override
  public final void writeTo(final ir.syvelio.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    if (this.hasName) {
      output.a(1, this.name);
    }
    if (this.hasValue) {
      output.a(2, this.value);
    }
    {
      for (final String element : (java.util.List<String>) this.tags) {
        output.a(3, element);
      }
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
    int _size = 0;
    if (this.hasName) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(1, this.name);
    }
    if (this.hasValue) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(2, this.value);
    }
    {
      // Sums a(element) over every string in the list. The key for each element is counted
      // separately just below.
      int dataSize = 0;
      for (final String element : (java.util.List<String>) this.tags) {
        dataSize += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.a(element);
      }
      _size += dataSize;
      // Adds one byte per element for its key, because tag 26 is below 128 and its varint fits in
      // one byte. With two tags, for example, this block adds dataSize + 2.
      _size += 1 * this.tags.size();
    }
    this.memoizedSerializedSize = _size;
    return _size;
  }
}
