/*
 * Carries a long sequence number, an int count, a Triplet source, a Color2 target and two
 * booleans, each behind a has-flag. The reader fills them per case in any arrival order, the
 * writer emits them in fixed order 1 to 6 with the long going through output.b rather than
 * output.a, and b() adds up matching sizes into cachedSize for a() to reuse.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TransferMessage extends MessageMicro {
  private boolean hasSource;
  private boolean hasCount;
  private boolean hasFlagA;
  private boolean hasSequenceNumber;
  private boolean hasTarget;
  private boolean hasFlagB;
  /**
   * Unlike the int fields, this long is read with buffer.h, written with output.b and sized with
   * e.
   */
  private long sequenceNumber_ = 0L;
  private int count_ = 0;
  private Triplet source_ = null;
  private boolean flagA_ = false;
  private Color2 target_ = null;
  private boolean flagB_ = false;
  private int cachedSize = -1;

  /**
   * The cases appear out of numeric order; that is harmless because each one only sets its own
   * value and flag, so a stream with case 48 before case 8 still fills both.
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
        case 48:
          boolean flagB = buffer.d();
          this.hasFlagB = true;
          this.flagB_ = flagB;

          break;
        case 16:
          int count = buffer.g();
          this.hasCount = true;
          this.count_ = count;

          break;
        case 8:
          long sequenceNumber = buffer.h();
          this.hasSequenceNumber = true;
          this.sequenceNumber_ = sequenceNumber;

          break;
        case 42:
          Color2 newTarget = new Color2();

          buffer.a(newTarget);
          this.hasTarget = true;
          this.target_ = newTarget;

          break;
        case 32:
          boolean flagA = buffer.d();
          this.hasFlagA = true;
          this.flagA_ = flagA;

          break;
        case 26:
          Triplet newSource = new Triplet();

          buffer.a(newSource);
          this.hasSource = true;
          this.source_ = newSource;
      }
    }
  }


  /**
   * Output order is fixed by these statements, not by the order in which the fields were parsed.
   */
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (this.hasSequenceNumber) {
      output.b(1, this.sequenceNumber_);
    }
    if (this.hasCount) {
      output.a(2, this.count_);
    }
    if (this.hasSource) {
      output.a(3, this.source_);
    }
    if (this.hasFlagA) {
      output.a(4, this.flagA_);
    }
    if (this.hasTarget) {
      output.a(5, this.target_);
    }
    if (this.hasFlagB) {
      output.a(6, this.flagB_);
    }
  }


  public final int a() {
    int n = this.cachedSize;
    if (n < 0) {
      b();

      n = this.cachedSize;
    }
    return n;
  }


  /**
   * With only sequenceNumber and flagB set, n is e(1, sequenceNumber_) + b(6) + 1.
   */
  public final int b() {
    int n = 0;
    if (this.hasSequenceNumber) {
      n += CodedOutputStreamMicro.e(1, this.sequenceNumber_);
    }
    if (this.hasCount) {
      n += CodedOutputStreamMicro.d(2, this.count_);
    }
    if (this.hasSource) {
      n += CodedOutputStreamMicro.b(3, this.source_);
    }
    // a bool value takes one byte after its tag
    if (this.hasFlagA) {
      n += CodedOutputStreamMicro.b(4) + 1;
    }
    if (this.hasTarget) {
      n += CodedOutputStreamMicro.b(5, this.target_);
    }
    if (this.hasFlagB) {
      n += CodedOutputStreamMicro.b(6) + 1;
    }
    this.cachedSize = n;

    return n;
  }
}
