/*
 * Links two Measurement submessages, source (field 1) and target (field 2), with an optional
 * integer count (field 3) and string note (field 4) in one protobuf message. mergeFrom accepts
 * them in any order, writeTo emits them in field-number order, and b() sums matching terms and
 * caches the total for a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Transfer extends MessageMicro {
  private boolean hasSource;
  private Measurement source = null;
  private boolean hasTarget;
  private Measurement target = null;
  private boolean hasCount;
  private int count = 0;
  private boolean hasNote;
  private String note = "";
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      // 10 and 18 carry the nested Measurements (1*8+2, 2*8+2), 24 = 3*8+0 is the varint count and
      // 34 = 4*8+2 is the note.
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // Each occurrence parses into a new Measurement, so a repeated source replaces the
          // earlier one rather than merging fields.
          Measurement value = new Measurement();
          input.readMessage(value);
          hasSource = true;
          source = value;
          break;
        }
        case 18: {
          Measurement value = new Measurement();
          input.readMessage(value);
          hasTarget = true;
          target = value;
          break;
        }
        case 24:
          count = input.g();
          hasCount = true;
          break;
        case 34:
          note = input.readString();
          hasNote = true;
          break;
        default:
          if (!input.skipField(tag))
            return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasSource) {
      output.a(1, source);
    }
    if (hasTarget) {
      output.a(2, target);
    }
    // The flag, not the value, decides output, so a count of 0 that was read is still written.
    if (hasCount) {
      output.a(3, count);
    }
    if (hasNote) {
      output.writeString(4, note);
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
    if (hasSource) {
      output += CodedOutputStreamMicro.b(1, source);
    }
    if (hasTarget) {
      output += CodedOutputStreamMicro.b(2, target);
    }
    if (hasCount) {
      output += CodedOutputStreamMicro.d(3, count);
    }
    if (hasNote) {
      output += CodedOutputStreamMicro.computeStringSize(4, note);
    }
    cachedSize = output;
    return output;
  }
}
