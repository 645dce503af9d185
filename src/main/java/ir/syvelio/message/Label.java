/*
 * Three optional strings at fields 1, 2 and 3 make up this protobuf message. mergeFrom sets each
 * string with its has-flag, writeTo emits the flagged ones in field order, and b() sums their
 * sizes under the same flags and stores the result for a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Label extends MessageMicro {
  private boolean hasPrimary;
  private String primary = "";
  private boolean hasSecondary;
  private String secondary = "";
  private boolean hasTertiary;
  private String tertiary = "";
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        // Tags 10, 18 and 26 are fields 1, 2 and 3 times 8 plus wire type 2; any other tag goes to
        // skipField.
        case 0:
          return this;
        case 10:
          primary = input.readString();
          hasPrimary = true;
          break;
        case 18:
          secondary = input.readString();
          hasSecondary = true;
          break;
        case 26:
          tertiary = input.readString();
          hasTertiary = true;
          break;
        default:
          if (!input.skipField(tag))
            return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // An empty string that was read still has its flag set, so it is written; one that was never
    // read is omitted.
    if (hasPrimary) {
      output.writeString(1, primary);
    }
    if (hasSecondary) {
      output.writeString(2, secondary);
    }
    if (hasTertiary) {
      output.writeString(3, tertiary);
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
    if (hasPrimary) {
      output += CodedOutputStreamMicro.computeStringSize(1, primary);
    }
    if (hasSecondary) {
      output += CodedOutputStreamMicro.computeStringSize(2, secondary);
    }
    if (hasTertiary) {
      output += CodedOutputStreamMicro.computeStringSize(3, tertiary);
    }
    cachedSize = output;
    return output;
  }
}
