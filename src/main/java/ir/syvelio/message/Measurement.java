/*
 * Describes a protobuf message with four optional doubles, six optional strings and one optional
 * nested PagingOptions, each guarded by its own has-flag. Declaration order differs from wire
 * order: the field numbers are weight 1, height 2, label 3, source 4, note 5, unit 6, comment 7,
 * depth 8, scale 9, detail 10, tag 11. writeTo emits them in that numeric order, and b() adds one
 * term per flagged field in the same order, caching the total for a(). Batch, Snapshot and
 * Transfer nest it as a submessage.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Measurement extends MessageMicro {
  private boolean hasWeight;
  private double weight = 0.0;
  private boolean hasHeight;
  private double height = 0.0;
  private boolean hasDepth;
  private double depth = 0.0;
  private boolean hasScale;
  private double scale = 0.0;
  private boolean hasLabel;
  private String label = "";
  private boolean hasUnit;
  private String unit = "";
  private boolean hasSource;
  private String source = "";
  private boolean hasNote;
  private String note = "";
  private boolean hasTag;
  private String tag = "";
  private boolean hasComment;
  private String comment = "";
  private boolean hasDetail;
  /**
   * detail stays null until field 10 is read, and hasDetail is set alongside it.
   */
  private PagingOptions detail = null;
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      // This local int shadows the String field tag, which is why case 90 has to write this.tag.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Doubles use wire type 1: 9 = 1*8+1, 17 = 2*8+1, 65 = 8*8+1, 73 = 9*8+1; strings and
        // detail use type 2, e.g. 82 = 10*8+2.
        case 9:
          weight = Double.longBitsToDouble(input.j());
          hasWeight = true;
          break;
        case 17:
          height = Double.longBitsToDouble(input.j());
          hasHeight = true;
          break;
        case 26:
          label = input.readString();
          hasLabel = true;
          break;
        case 34:
          source = input.readString();
          hasSource = true;
          break;
        case 42:
          note = input.readString();
          hasNote = true;
          break;
        case 50:
          unit = input.readString();
          hasUnit = true;
          break;
        case 58:
          comment = input.readString();
          hasComment = true;
          break;
        case 65:
          depth = Double.longBitsToDouble(input.j());
          hasDepth = true;
          break;
        case 73:
          scale = Double.longBitsToDouble(input.j());
          hasScale = true;
          break;
        case 82: {
          // A new PagingOptions is built per occurrence, so a repeated field 10 replaces the
          // earlier one instead of merging.
          PagingOptions value = new PagingOptions();
          input.readMessage(value);
          hasDetail = true;
          detail = value;
          break;
        }
        case 90:
          // Without this., the assignment would target the local int tag and fail to compile.
          this.tag = input.readString();
          hasTag = true;
          break;
        default:
          if (!input.skipField(tag))
            return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasWeight) {
      output.writeDouble(1, weight);
    }
    if (hasHeight) {
      output.writeDouble(2, height);
    }
    if (hasLabel) {
      output.writeString(3, label);
    }
    if (hasSource) {
      output.writeString(4, source);
    }
    if (hasNote) {
      output.writeString(5, note);
    }
    if (hasUnit) {
      output.writeString(6, unit);
    }
    if (hasComment) {
      output.writeString(7, comment);
    }
    if (hasDepth) {
      output.writeDouble(8, depth);
    }
    if (hasScale) {
      output.writeDouble(9, scale);
    }
    if (hasDetail) {
      output.a(10, detail);
    }
    if (hasTag) {
      output.writeString(11, tag);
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
    if (hasWeight) {
      // 8 is the fixed body size of a double, so this term does not depend on the value of weight;
      // depth and scale below follow the same rule.
      output += 8 + CodedOutputStreamMicro.b(1);
    }
    if (hasHeight) {
      output += 8 + CodedOutputStreamMicro.b(2);
    }
    if (hasLabel) {
      output += CodedOutputStreamMicro.computeStringSize(3, label);
    }
    if (hasSource) {
      output += CodedOutputStreamMicro.computeStringSize(4, source);
    }
    if (hasNote) {
      output += CodedOutputStreamMicro.computeStringSize(5, note);
    }
    if (hasUnit) {
      output += CodedOutputStreamMicro.computeStringSize(6, unit);
    }
    if (hasComment) {
      output += CodedOutputStreamMicro.computeStringSize(7, comment);
    }
    if (hasDepth) {
      output += 8 + CodedOutputStreamMicro.b(8);
    }
    if (hasScale) {
      output += 8 + CodedOutputStreamMicro.b(9);
    }
    if (hasDetail) {
      output += CodedOutputStreamMicro.b(10, detail);
    }
    if (hasTag) {
      output += CodedOutputStreamMicro.computeStringSize(11, tag);
    }
    cachedSize = output;
    return output;
  }
}
