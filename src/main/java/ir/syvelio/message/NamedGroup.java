/*
 * Holds one optional string header as field 1 and a repeated list of NamedValue2 messages as field
 * 2. mergeFrom appends a new element for each field-2 tag, writeTo emits the header and then every
 * element in list order, and b() sums and caches the size.
 */
package ir.syvelio.message;

public final class NamedGroup extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasHeader;
  private String header = "";

  /**
   * Starts as the shared immutable empty list. It is swapped for an ArrayList on the first append,
   * because adding to Collections.emptyList() throws UnsupportedOperationException.
   */
  private java.util.List entries = java.util.Collections.emptyList();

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
          this.hasHeader = true;
          this.header = value;
          break;
        }
        case 18: {
          // Each tag 18 yields a new element appended at the end, so the list keeps input order
          // and retains every duplicate.
          ir.syvelio.message.NamedValue2 value = new ir.syvelio.message.NamedValue2();
          input.a(value);
          if (this.entries.isEmpty()) {
            this.entries = new java.util.ArrayList();
          }
          this.entries.add(value);
          break;
        }
      }
    }
  }

  @java.lang.Override
  public final void writeTo(final ir.syvelio.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    if (this.hasHeader) {
      output.a(1, this.header);
    }
    {
      for (final ir.syvelio.message.NamedValue2 element : (java.util.List<ir.syvelio.message.NamedValue2>) this.entries) {
        output.a(2, element);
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
    if (this.hasHeader) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(1, this.header);
    }
    {
      // Adds one size term per element, so an empty list contributes 0.
      for (final ir.syvelio.message.NamedValue2 element : (java.util.List<ir.syvelio.message.NamedValue2>) this.entries) {
        _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(2, element);
      }
    }
    this.memoizedSerializedSize = _size;
    return _size;
  }
}
