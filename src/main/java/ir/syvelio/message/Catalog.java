/*
 * Models a protobuf message with an optional string name (field 1), repeated Item entries (field
 * 2) and an optional integer count (field 3). mergeFrom accepts the fields in any order, while
 * writeTo always emits them as name, items, count, and b() totals the same terms in that order for
 * the cache a() reads.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Catalog extends MessageMicro {
  private boolean hasName;
  private String name = "";
  private List items = Collections.emptyList();
  private boolean hasCount;
  private int count = 0;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      // 10 = 1*8+2 (string), 18 = 2*8+2 (nested Item), 24 = 3*8+0 (varint count).
      switch (tag) {
        case 0:
          return this;
        case 10:
          name = input.readString();
          hasName = true;
          break;
        case 18: {
          Item value = new Item();
          input.readMessage(value);
          // The first Item replaces the immutable empty list with an ArrayList; items then append
          // in the order they were read.
          if (items.isEmpty()) {
            items = new ArrayList();
          }
          items.add(value);
          break;
        }
        case 24:
          count = input.c();
          hasCount = true;
          break;
        default:
          if (!input.skipField(tag))
            return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasName) {
      output.writeString(1, name);
    }
    for (Iterator items_it = items.iterator(); items_it.hasNext(); ) {
      MessageMicro element = (MessageMicro) items_it.next();
      output.a(2, element);
    }
    // count is written only when field 3 was present in the input, so an explicit 0 is kept and an
    // absent one is not emitted.
    if (hasCount) {
      output.a(3, count);
    }
  }

  @Override
  public final int a() {
    // b() stores the computed size in cachedSize
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  @Override
  public final int b() {
    int output = 0;
    if (hasName) {
      output += CodedOutputStreamMicro.computeStringSize(1, name);
    }
    for (Iterator items_it = items.iterator(); items_it.hasNext(); ) {
      MessageMicro element = (MessageMicro) items_it.next();
      output += CodedOutputStreamMicro.b(2, element);
    }
    if (hasCount) {
      output += CodedOutputStreamMicro.d(3, count);
    }
    cachedSize = output;
    return output;
  }
}
