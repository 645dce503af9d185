/*
 * Keeps an optional string key (field 1) and value (field 2) in a protobuf message shaped like
 * Item: mergeFrom sets each with its has-flag, writeTo writes the flagged ones, and b() caches
 * their summed size for a().
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Tag extends MessageMicro {
  private boolean hasKey;
  private String key = "";
  private boolean hasValue;
  private String value = "";
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      // 10 = 1*8+2 and 18 = 2*8+2; when a tag repeats, the last string read wins.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          key = input.readString();
          hasKey = true;
          break;
        case 18:
          this.value = input.readString();
          hasValue = true;
          break;
        default:
          // Unknown fields are skipped without being kept; false from skipField ends the merge and
          // returns the fields read so far.
          if (!input.skipField(tag))
            return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasKey) {
      output.writeString(1, key);
    }
    if (hasValue) {
      output.writeString(2, value);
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
    if (hasKey) {
      output += CodedOutputStreamMicro.computeStringSize(1, key);
    }
    if (hasValue) {
      output += CodedOutputStreamMicro.computeStringSize(2, value);
    }
    cachedSize = output;
    return output;
  }
}
