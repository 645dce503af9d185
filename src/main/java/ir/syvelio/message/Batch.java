/*
 * Carries a protobuf message with a repeated Measurement at field 1 and an optional string label
 * at field 2. mergeFrom fills it from a stream, writeTo emits the fields in field-number order,
 * and b() sums the same fields under the same conditions and caches the total that a() returns.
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

public final class Batch extends MessageMicro {
  private List records = Collections.emptyList();
  private boolean hasLabel;
  private String label = "";
  /**
   * -1 marks the size as not yet computed; b() never produces a negative total, so a() can use the
   * sign as its test.
   */
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      // Each case is field number times 8 plus wire type: 10 = 1*8+2 and 18 = 2*8+2, both
      // length-delimited.
      switch (tag) {
        case 0:
          return this;
        case 10: {
          Measurement value = new Measurement();
          input.readMessage(value);
          // Collections.emptyList() rejects add, so the first record swaps in an ArrayList; later
          // records find it non-empty and reuse it.
          if (records.isEmpty()) {
            records = new ArrayList();
          }
          records.add(value);
          break;
        }
        case 18:
          label = input.readString();
          hasLabel = true;
          break;
        default:
          // Unknown fields are dropped, not stored, so writeTo won't emit them; a false result
          // ends the merge early with what was read.
          if (!input.skipField(tag))
            return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    for (Iterator records_it = records.iterator(); records_it.hasNext(); ) {
      MessageMicro element = (MessageMicro) records_it.next();
      output.a(1, element);
    }
    if (hasLabel) {
      output.writeString(2, label);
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
      output += CodedOutputStreamMicro.b(1, element);
    }
    if (hasLabel) {
      output += CodedOutputStreamMicro.computeStringSize(2, label);
    }
    cachedSize = output;
    return output;
  }
}
