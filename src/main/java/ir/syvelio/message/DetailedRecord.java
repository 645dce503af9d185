/*
 * Carries a name string, one CountedEntryList and an int priority, each with a has-flag. They are
 * parsed by a(CodedInputStreamMicro), written by a(CodedOutputStreamMicro) in number order 1 to 3,
 * and sized by b(), whose total a() caches in cachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class DetailedRecord extends MessageMicro {
  private boolean hasName;
  private String name_ = "";
  private boolean hasEntry;
  private CountedEntryList entry_ = null;
  private boolean hasPriority;
  /**
   * Stays 0 unless a case-24 value arrives; the writer sends it only when hasPriority is set, so a
   * parsed 0 is written while the unset default is not.
   */
  private int priority_ = 0;
  private int cachedSize = -1;

  /**
   * Values matched by no case go to buffer.b(t); a false result ends the parse early, keeping
   * whatever fields were set so far.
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
        case 24:
          int priority = buffer.g();
          this.hasPriority = true;
          this.priority_ = priority;

          break;
        case 18:
          CountedEntryList newEntry = new CountedEntryList();

          buffer.a(newEntry);
          this.hasEntry = true;
          this.entry_ = newEntry;
      }
    }
  }


  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (this.hasName) {
      output.a(1, this.name_);
    }
    if (this.hasEntry) {
      output.a(2, this.entry_);
    }
    if (this.hasPriority) {
      output.a(3, this.priority_);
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


  public final int b() {
    int n = 0;
    if (this.hasName) {
      n += CodedOutputStreamMicro.b(1, this.name_);
    }
    if (this.hasEntry) {
      n += CodedOutputStreamMicro.b(2, this.entry_);
    }
    if (this.hasPriority) {
      n += CodedOutputStreamMicro.d(3, this.priority_);
    }
    this.cachedSize = n;

    return n;
  }
}
