/*
 * Parses, writes and sizes a message with an int mode, three nested messages, a string label and a
 * boolean flag, using field numbers 1 to 4, 16 and 17. Each field has a presence flag, set by
 * mergeFrom or by a setter. writeTo and b consider only flagged fields, in the same order. b
 * caches its total in cachedSize, and a returns that value without recomputing once it is set.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Config extends MessageMicro {
  private boolean hasMode;
  private boolean hasConnection;
  private boolean hasOptions;
  private boolean hasExtras;
  private boolean hasLabel;
  private boolean hasVerbose;
  private LocalizedText connection = null;
  private Options options = null;
  private Measurements extras = null;
  private String label = "";
  private boolean verbose = false;
  private int cachedSize = -1;

  /**
   * Assigning mode directly leaves hasMode false, so writeTo skips it. setMode sets both the value
   * and the flag.
   */
  public int mode = 0;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0: return this;
        case 8: setMode(in.g());
          break;
        case 18:
          LocalizedText connection = new LocalizedText();
          in.a(connection);
          this.hasConnection = true;
          this.connection = connection;
          break;
        // The value is routed through setOptions, which sets hasOptions. The object is freshly
        // created, so the null check in setOptions cannot throw here.
        case 26: Options options = new Options();
          in.a(options);
          setOptions(options);
          break;
        case 34:
          Measurements extras = new Measurements();
          in.a(extras);
          this.hasExtras = true;
          this.extras = extras;
          break;
        // Tag 130 is field 16 with wire type 2 (16 << 3 | 2 = 130), and tag 136 is field 17 with
        // wire type 0. Both exceed 127, so each takes two varint bytes.
        case 130:
          String label = in.e();
          this.hasLabel = true;
          this.label = label;
          break;
        case 136:
          boolean verbose = in.d();
          this.hasVerbose = true;
          this.verbose = verbose;
          break;
        default:
          // Any tag not listed here goes to in.b. A false result ends parsing and returns this,
          // keeping the fields read so far.
          if (!in.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  public final Config setMode(int mode) {
    this.hasMode = true;
    this.mode = mode;
    return this;
  }

  /**
   * Rejects null with a NullPointerException before touching any state, so hasOptions is never
   * true alongside a null options.
   */
  public final Config setOptions(Options value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasOptions = true;
    this.options = value;
    return this;
  }

  /**
   * Sets hasLabel for any value, including the default empty string, so writeTo then emits field
   * 16.
   */
  public final Config setLabel(String value) {
    this.hasLabel = true;
    this.label = value;
    return this;
  }

  public final Config setVerbose(boolean value) {
    this.hasVerbose = true;
    this.verbose = value;
    return this;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if (this.hasMode) {
      out.a(1, this.mode);
    }
    if (this.hasConnection) {
      out.a(2, this.connection);
    }
    if (this.hasOptions) {
      out.a(3, this.options);
    }
    if (this.hasExtras) {
      out.a(4, this.extras);
    }
    if (this.hasLabel) {
      out.a(16, this.label);
    }
    if (this.hasVerbose) {
      out.a(17, this.verbose);
    }
  }

  /**
   * Returns the cached size and calls b only while cachedSize is still -1. The setters do not
   * reset the cache, so call b after any change.
   */
  @Override
  public final int a() {
    if (this.cachedSize < 0) {
      b();
    }
    return this.cachedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    if (this.hasMode) {
      size = 0 + CodedOutputStreamMicro.d(1, this.mode);
    }
    if (this.hasConnection) {
      size += CodedOutputStreamMicro.b(2, this.connection);
    }
    if (this.hasOptions) {
      size += CodedOutputStreamMicro.b(3, this.options);
    }
    if (this.hasExtras) {
      size += CodedOutputStreamMicro.b(4, this.extras);
    }
    if (this.hasLabel) {
      int labelSize = CodedOutputStreamMicro.b(16, this.label);
      size += labelSize;
    }
    // Counts one byte for the boolean value plus whatever CodedOutputStreamMicro.b returns for
    // field 17.
    if (this.hasVerbose) {
      boolean verbose = this.verbose;
      int tagSize = CodedOutputStreamMicro.b(17);
      size += 1 + tagSize;
    }
    this.cachedSize = size;
    return size;
  }
}
