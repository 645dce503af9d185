/*
 * Encodes a single repeated int field, numbered 1, as a list of Integer values. mergeFrom appends
 * each value in the order it arrives, and writeTo emits one field 1 entry per value. b adds the
 * value sizes to one tag byte per entry and caches the total for a.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class IntList extends MessageMicro {
  /**
   * Holds the shared empty list until it is replaced with an ArrayList on the first add, since the
   * empty list cannot be added to.
   */
  private List values = Collections.emptyList();
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0: return this;
        case 8: int value = in.g();
          if (this.values.isEmpty()) {
            this.values = new ArrayList();
          }
          this.values.add(Integer.valueOf(value));
          break;
        default:
          if (!in.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    Iterator it = this.values.iterator();
    while (it.hasNext()) {
      out.a(1, ((Integer) it.next()).intValue());
    }
  }

  @Override
  public final int a() {
    if (this.cachedSize < 0) {
      b();
    }
    return this.cachedSize;
  }

  @Override
  public final int b() {
    int dataSize = 0;
    Iterator it = this.values.iterator();
    while (it.hasNext()) {
      dataSize = dataSize + CodedOutputStreamMicro.a(((Integer) it.next()).intValue());
    }
    // Tag 8 fits in one varint byte, so each entry costs 1 extra byte. Four values add 4 to
    // dataSize, and an empty list gives 0.
    int size = dataSize + (this.values.size() * 1);
    this.cachedSize = size;
    return size;
  }
}
