/*
 * Holds tuning settings as protocol buffer fields 1 to 8: five ints with non-zero defaults, a
 * float ratio, a nested Timing and a mode int defaulting to 0. The defaults exist only in memory,
 * because a field is written and counted only after mergeFrom sets its has-flag, and this class
 * has no setters. getSerializedSize mirrors writeTo field by field and stores its total in
 * cachedSize.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Tuning extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasRetries;
  /**
   * retries, timeoutMs and timing are public and can be assigned directly, but their flags stay
   * false, so such values are not serialized.
   */
  public int retries = 10;
  private boolean hasTimeoutMs;
  public int timeoutMs = 250;
  private boolean hasLimit;
  private int limit = 200;
  private boolean hasRatio;
  private float ratio = 0.9F;
  private boolean hasWindow;
  private int window = 15;
  private boolean hasBatchSize;
  private int batchSize = 50;
  private boolean hasTiming;
  public Timing timing = null;
  private boolean hasMode;
  private int mode = 0;

  private int cachedSize = -1;

  @Override
  public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      // each tag is (field number << 3) | wire type
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.retries = input.g();
          this.hasRetries = true;
          break;
        case 16:
          this.timeoutMs = input.g();
          this.hasTimeoutMs = true;
          break;
        case 24:
          this.limit = input.g();
          this.hasLimit = true;
          break;
        // Tag 37 is field 4 with wire type 5, a four-byte fixed-width value.
        case 37:
          // fixed32 value holding the float bits
          this.ratio = Float.intBitsToFloat(input.i());
          this.hasRatio = true;
          break;
        case 40:
          this.window = input.g();
          this.hasWindow = true;
          break;
        case 48:
          this.batchSize = input.g();
          this.hasBatchSize = true;
          break;
        // Tag 58 is field 7, wire type 2; each occurrence replaces timing with a freshly parsed
        // Timing instead of merging into the existing one.
        case 58:
          Timing parsed = new Timing();
          input.a(parsed);
          this.hasTiming = true;
          this.timing = parsed;
          break;
        // Tag 64 is field 8 as a varint.
        case 64:
          this.mode = input.g();
          this.hasMode = true;
          break;
        default:
          if (!input.b(tag)) {
            return this;
          }
          break;
      }
    }
    
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (this.hasRetries) {
      output.a(1, this.retries);
    }
    if (this.hasTimeoutMs) {
      output.a(2, this.timeoutMs);
    }
    if (this.hasLimit) {
      output.a(3, this.limit);
    }
    if (this.hasRatio) {
      output.a(4, this.ratio);
    }
    if (this.hasWindow) {
      output.a(5, this.window);
    }
    if (this.hasBatchSize) {
      output.a(6, this.batchSize);
    }
    if (this.hasTiming) {
      output.a(7, this.timing);
    }
    if (this.hasMode) {
      output.a(8, this.mode);
    }
  }

  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0) getSerializedSize();
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (this.hasRetries) {
      size += CodedOutputStreamMicro.d(1, this.retries);
    }
    if (this.hasTimeoutMs) {
      size += CodedOutputStreamMicro.d(2, this.timeoutMs);
    }
    if (this.hasLimit) {
      size += CodedOutputStreamMicro.d(3, this.limit);
    }
    if (this.hasRatio) {
      // Field 4 is fixed width: four value bytes follow its tag, whatever the float.
      size += CodedOutputStreamMicro.b(4) + 4;
    } 
    if (this.hasWindow) {
      size += CodedOutputStreamMicro.d(5, this.window);
    }
    if (this.hasBatchSize) {
      size += CodedOutputStreamMicro.d(6, this.batchSize);
    }
    if (this.hasTiming) {
      size += CodedOutputStreamMicro.b(7, this.timing);
    }
    if (this.hasMode) {
      size += CodedOutputStreamMicro.d(8, this.mode);
    }
    this.cachedSize = size;
    return size;
  }
}
