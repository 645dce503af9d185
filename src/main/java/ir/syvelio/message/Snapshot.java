/*
 * Combines one optional Measurement head (field 1), an optional integer count (field 2), repeated
 * ContainerRecord items (field 3) and one optional ContainerRecord tail (field 4) in a protobuf
 * message. Fields 3 and 4 share a type but differ in cardinality: items collects every occurrence,
 * while tail keeps only the last. writeTo emits them in field-number order, and b() adds matching
 * terms and caches the total for a().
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

public final class Snapshot extends MessageMicro {
  private boolean hasHead;
  private Measurement head = null;
  private List items = Collections.emptyList();
  private boolean hasTail;
  private ContainerRecord tail = null;
  private boolean hasCount;
  private int count = 0;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      // 10 = 1*8+2, 16 = 2*8+0 (varint), 26 = 3*8+2 and 34 = 4*8+2; the three nested messages are
      // length-delimited.
      switch (tag) {
        case 0:
          return this;
        case 10: {
          Measurement value = new Measurement();
          input.readMessage(value);
          hasHead = true;
          head = value;
          break;
        }
        case 16:
          count = input.g();
          hasCount = true;
          break;
        case 26: {
          ContainerRecord value = new ContainerRecord();
          input.readMessage(value);
          // The first item replaces the immutable empty list, since add on it would throw
          // UnsupportedOperationException.
          if (items.isEmpty()) {
            items = new ArrayList();
          }
          items.add(value);
          break;
        }
        case 34: {
          // A fresh ContainerRecord per field 4 means a later tail replaces the earlier one; the
          // same holds for head at field 1.
          ContainerRecord value = new ContainerRecord();
          input.readMessage(value);
          hasTail = true;
          tail = value;
          break;
        }
        default:
          if (!input.skipField(tag))
            return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasHead) {
      output.a(1, head);
    }
    if (hasCount) {
      output.a(2, count);
    }
    for (Iterator items_it = items.iterator(); items_it.hasNext(); ) {
      MessageMicro element = (MessageMicro) items_it.next();
      output.a(3, element);
    }
    if (hasTail) {
      output.a(4, tail);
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
    if (hasHead) {
      output += CodedOutputStreamMicro.b(1, head);
    }
    if (hasCount) {
      output += CodedOutputStreamMicro.d(2, count);
    }
    for (Iterator items_it = items.iterator(); items_it.hasNext(); ) {
      MessageMicro element = (MessageMicro) items_it.next();
      output += CodedOutputStreamMicro.b(3, element);
    }
    if (hasTail) {
      output += CodedOutputStreamMicro.b(4, tail);
    }
    cachedSize = output;
    return output;
  }
}
