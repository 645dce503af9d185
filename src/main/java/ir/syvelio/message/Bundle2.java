/*
 * Parses and writes a protobuf message with repeated Note entries at field 2 and one optional
 * ResourceGroup at field 3; field 1 has no case and is skipped like any unknown field. writeTo
 * emits notes in read order and then the group, and b() adds the same terms and caches them for
 * a().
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

public final class Bundle2 extends MessageMicro {
  private List records = Collections.emptyList();
  private boolean hasExtra;
  private ResourceGroup extra = null;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // 18 = 2*8+2 and 26 = 3*8+2, so both fields arrive as length-delimited nested messages.
        case 18: {
          Note value = new Note();
          input.readMessage(value);
          if (records.isEmpty()) {
            records = new ArrayList();
          }
          records.add(value);
          break;
        }
        case 26: {
          // Each occurrence builds a fresh ResourceGroup, so a second field 3 replaces the first
          // instead of merging into it.
          ResourceGroup value = new ResourceGroup();
          input.readMessage(value);
          hasExtra = true;
          extra = value;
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
    for (Iterator records_it = records.iterator(); records_it.hasNext(); ) {
      MessageMicro element = (MessageMicro) records_it.next();
      output.a(2, element);
    }
    // extra stays null until mergeFrom reads field 3 and sets hasExtra at the same time, which is
    // why both writeTo and b() test the flag before touching it.
    if (hasExtra) {
      output.a(3, extra);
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
    for (Iterator records_it = records.iterator(); records_it.hasNext(); ) {
      MessageMicro element = (MessageMicro) records_it.next();
      output += CodedOutputStreamMicro.b(2, element);
    }
    if (hasExtra) {
      output += CodedOutputStreamMicro.b(3, extra);
    }
    cachedSize = output;
    return output;
  }
}
