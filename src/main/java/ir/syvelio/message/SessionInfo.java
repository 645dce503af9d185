/*
 * Groups a name string, three nested values (CountedEntryList, Color2, Triplet) and an int count,
 * each with a has-flag. The reader creates a fresh nested instance per case and passes it to
 * buffer.a, the writer emits flagged fields as numbers 1 to 5 in order, and b() totals the same
 * fields into cachedSize, which a() returns once set.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SessionInfo extends MessageMicro {
  private boolean hasName;
  private String name_ = "";
  private boolean hasEntry;
  private CountedEntryList entry_ = null;
  private boolean hasRoute;
  /**
   * Null until case 26 arrives; hasRoute guards every use, so the writer and sizer skip it while
   * unset.
   */
  private Color2 route_ = null;
  private boolean hasTarget;
  private Triplet target_ = null;
  private boolean hasCount;
  private int count_ = 0;
  private int cachedSize = -1;

  /**
   * Cases 18, 26 and 34 each construct a new object, so a repeated case discards the earlier
   * nested value instead of merging into it; the last one read wins.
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
        case 18:
          CountedEntryList newEntry = new CountedEntryList();

          buffer.a(newEntry);
          this.hasEntry = true;
          this.entry_ = newEntry;

          break;
        case 26:
          Color2 newRoute = new Color2();

          buffer.a(newRoute);
          this.hasRoute = true;
          this.route_ = newRoute;

          break;
        case 34:
          Triplet newTarget = new Triplet();

          buffer.a(newTarget);
          this.hasTarget = true;
          this.target_ = newTarget;

          break;
        case 40:
          int count = buffer.g();
          this.hasCount = true;
          this.count_ = count;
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
    if (this.hasRoute) {
      output.a(3, this.route_);
    }
    if (this.hasTarget) {
      output.a(4, this.target_);
    }
    if (this.hasCount) {
      output.a(5, this.count_);
    }
  }


  /**
   * A first call costs a full b() pass; later calls return cachedSize unchanged until b() runs
   * again.
   */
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
    if (this.hasRoute) {
      n += CodedOutputStreamMicro.b(3, this.route_);
    }
    if (this.hasTarget) {
      n += CodedOutputStreamMicro.b(4, this.target_);
    }
    if (this.hasCount) {
      // count_ is sized with d like the other int fields, while the nested values go through b
      // with their field number.
      n += CodedOutputStreamMicro.d(5, this.count_);
    }
    this.cachedSize = n;

    return n;
  }
}
