/*
 * Holds a flat protobuf message of five optional scalars: two strings (fields 1 and 2), a bool
 * (3), an integer level (4) and a double score (5). Each field has a has-flag set by mergeFrom,
 * and writeTo and b() act only on flagged fields, so a default value that was actually read is
 * still written back.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Entry2 extends MessageMicro {
  private boolean hasName;
  private String name = "";
  private boolean hasValue;
  private String value = "";
  private boolean hasActive;
  private boolean active = false;
  private boolean hasLevel;
  private int level = 0;
  private boolean hasScore;
  private double score = 0.0;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      // Tags 24 and 32 are varints (3*8+0, 4*8+0), and 41 = 5*8+1 is the 64-bit fixed wire type
      // used for the double.
      switch (tag) {
        case 0:
          return this;
        case 10:
          name = input.readString();
          hasName = true;
          break;
        case 18:
          this.value = input.readString();
          hasValue = true;
          break;
        case 24:
          active = input.d();
          hasActive = true;
          break;
        case 32:
          level = input.g();
          hasLevel = true;
          break;
        case 41:
          // The double arrives as its 64 raw bits in a long, and Double.longBitsToDouble turns
          // them back into the double.
          score = Double.longBitsToDouble(input.j());
          hasScore = true;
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
    if (hasValue) {
      output.writeString(2, value);
    }
    if (hasActive) {
      output.writeBool(3, active);
    }
    if (hasLevel) {
      output.a(4, level);
    }
    if (hasScore) {
      output.writeDouble(5, score);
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
    if (hasValue) {
      output += CodedOutputStreamMicro.computeStringSize(2, value);
    }
    if (hasActive) {
      // The constant 1 is the one-byte body a protobuf bool takes on the wire.
      output += 1 + CodedOutputStreamMicro.b(3);
    }
    if (hasLevel) {
      output += CodedOutputStreamMicro.d(4, level);
    }
    if (hasScore) {
      // The constant 8 is the fixed eight-byte body of a double, so score adds the same amount
      // whatever its value.
      output += 8 + CodedOutputStreamMicro.b(5);
    }
    cachedSize = output;
    return output;
  }
}
