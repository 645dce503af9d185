/*
 * Pairs an optional title (field 1) and body (field 2) with repeated Entry2 items (field 3) and an
 * optional bool flag (field 4) in one protobuf message. mergeFrom accepts them in any order,
 * writeTo emits them as title, body, items, flag, and b() sums the same terms and caches the
 * result that a() returns.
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

public final class Section extends MessageMicro {
  private boolean hasTitle;
  private String title = "";
  private boolean hasBody;
  private String body = "";
  private List items = Collections.emptyList();
  private boolean hasFlag;
  /**
   * flag defaults to true rather than false, but with hasFlag unset neither writeTo nor b() uses
   * it, so the default only shows before a read.
   */
  private boolean flag = true;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      // 26 = 3*8+2 carries each nested Entry2; 32 = 4*8+0 is the varint bool.
      switch (tag) {
        case 0:
          return this;
        case 10:
          title = input.readString();
          hasTitle = true;
          break;
        case 18:
          body = input.readString();
          hasBody = true;
          break;
        case 26: {
          Entry2 value = new Entry2();
          input.readMessage(value);
          // Replaces the immutable empty list on the first Entry2 so add succeeds; entries keep
          // their input order.
          if (items.isEmpty()) {
            items = new ArrayList();
          }
          items.add(value);
          break;
        }
        case 32:
          flag = input.d();
          hasFlag = true;
          break;
        default:
          if (!input.skipField(tag))
            return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasTitle) {
      output.writeString(1, title);
    }
    if (hasBody) {
      output.writeString(2, body);
    }
    for (Iterator items_it = items.iterator(); items_it.hasNext(); ) {
      MessageMicro element = (MessageMicro) items_it.next();
      output.a(3, element);
    }
    if (hasFlag) {
      output.writeBool(4, flag);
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
    if (hasTitle) {
      output += CodedOutputStreamMicro.computeStringSize(1, title);
    }
    if (hasBody) {
      output += CodedOutputStreamMicro.computeStringSize(2, body);
    }
    for (Iterator items_it = items.iterator(); items_it.hasNext(); ) {
      MessageMicro element = (MessageMicro) items_it.next();
      output += CodedOutputStreamMicro.b(3, element);
    }
    if (hasFlag) {
      // The constant 1 is the one-byte body of a bool on the wire.
      output += 1 + CodedOutputStreamMicro.b(4);
    }
    cachedSize = output;
    return output;
  }
}
