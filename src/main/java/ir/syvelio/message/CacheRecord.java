/*
 * Holds two text fields and two CountedEntryList values, each paired with a has-flag, and moves
 * them to and from the micro protobuf streams. The reader a(CodedInputStreamMicro) sets one value
 * and its flag per case, the writer a(CodedOutputStreamMicro) emits only flagged fields in number
 * order 1 to 4, and b() sums the same flagged fields into cachedSize, which a() then reuses.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CacheRecord extends MessageMicro {
  private boolean hasName;
  private String name_ = "";
  private boolean hasPrimary;
  private CountedEntryList primary_ = null;
  private boolean hasLabel;
  private String label_ = "";
  private boolean hasSecondary;
  private CountedEntryList secondary_ = null;
  /**
   * -1 marks the size as not yet computed; b() overwrites it and a() reads it.
   */
  private int cachedSize = -1;

  /**
   * Loops until buffer.a() yields 0 or buffer.b(t) returns false, then returns this; a case seen
   * twice keeps the later value, so two case-10 strings leave name_ holding the second.
   */
  public final MessageMicro a(CodedInputStreamMicro buffer) {
    while (true) {
      int t = buffer.a();
      switch (t) {
        case 0:
          return this;
        default:
          if (!buffer.b(t)) {
            return this;
          }
          break;
        case 10:
          String name = buffer.e();
          this.hasName = true;
          this.name_ = name;

          break;
        case 26:
          // A fresh list is made for each case-26 value, so a second occurrence replaces primary_
          // rather than merging into it.
          CountedEntryList newPrimary = new CountedEntryList();

          buffer.a(newPrimary);
          this.hasPrimary = true;
          this.primary_ = newPrimary;

          break;
        case 18:
          String label = buffer.e();
          this.hasLabel = true;
          this.label_ = label;

          break;
        case 34:
          CountedEntryList newSecondary = new CountedEntryList();

          buffer.a(newSecondary);
          this.hasSecondary = true;
          this.secondary_ = newSecondary;
      }
    }
  }


  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (this.hasName) {
      output.a(1, this.name_);
    }
    if (this.hasLabel) {
      output.a(2, this.label_);
    }
    if (this.hasPrimary) {
      output.a(3, this.primary_);
    }
    if (this.hasSecondary) {
      output.a(4, this.secondary_);
    }
  }


  /**
   * Calls b() only while cachedSize is still negative; after that it returns the stored total,
   * which changes only when b() runs again.
   */
  public final int a() {
    int n = this.cachedSize;
    if (n < 0) {
      b();

      n = this.cachedSize;
    }
    return n;
  }


  /**
   * Uses the same flags and field numbers as the writer, so a field added to one must be added to
   * the other.
   */
  public final int b() {
    int n = 0;
    if (this.hasName) {
      n += CodedOutputStreamMicro.b(1, this.name_);
    }
    if (this.hasLabel) {
      n += CodedOutputStreamMicro.b(2, this.label_);
    }
    if (this.hasPrimary) {
      n += CodedOutputStreamMicro.b(3, this.primary_);
    }
    if (this.hasSecondary) {
      n += CodedOutputStreamMicro.b(4, this.secondary_);
    }
    this.cachedSize = n;

    return n;
  }
}
