/*
 * Holds a repeated list of Document3 values, four optional booleans and one optional
 * ResourceGroup, each singular field paired with a has-flag. The reader appends each case-10 value
 * to items and overwrites the others. The writer emits every item under number 1 in list order,
 * then the flags as 2 to 5 and the group as 6, and b() sums the same parts into cachedSize for a()
 * to reuse.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SearchResponse extends MessageMicro {
  private boolean hasDetail;
  private boolean hasFlagA;
  private boolean hasFlagB;
  private boolean hasFlagC;
  private boolean hasFlagD;
  /**
   * Begins as the shared immutable empty list, so an unparsed response writes and sizes no items.
   */
  private List items = Collections.emptyList();
  private ResourceGroup detail_ = null;
  private boolean flagA_ = false;
  private boolean flagB_ = false;
  private boolean flagC_ = false;
  private boolean flagD_ = false;
  private int cachedSize = -1;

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
          // Each case-10 value gets its own Document3, passed to buffer.a before it is appended.
          Document3 example = new Document3();

          buffer.a(example);
          // The first item replaces the immutable empty list with an ArrayList, since add on
          // Collections.emptyList() throws; items keep their arrival order.
          if (this.items.isEmpty()) {
            this.items = new ArrayList();
          }
          this.items.add(example);

          break;
        case 40:
          boolean flagD = buffer.d();
          this.hasFlagD = true;
          this.flagD_ = flagD;

          break;
        case 16:
          boolean flagA = buffer.d();
          this.hasFlagA = true;
          this.flagA_ = flagA;

          break;
        case 24:
          boolean flagB = buffer.d();
          this.hasFlagB = true;
          this.flagB_ = flagB;

          break;
        case 50:
          ResourceGroup newDetail = new ResourceGroup();

          buffer.a(newDetail);
          this.hasDetail = true;
          this.detail_ = newDetail;

          break;
        case 32:
          boolean flagC = buffer.d();
          this.hasFlagC = true;
          this.flagC_ = flagC;
      }
    }
  }


  /**
   * Items always go out first, ahead of the flags and the group, however they were interleaved
   * when parsed.
   */
  public final void a(CodedOutputStreamMicro output) throws IOException {
    Iterator iterator = this.items.iterator();
    while (iterator.hasNext()) {
      Document3 element = (Document3) iterator.next();
      output.a(1, element);
    }
    if (this.hasFlagA) {
      output.a(2, this.flagA_);
    }
    if (this.hasFlagB) {
      output.a(3, this.flagB_);
    }
    if (this.hasFlagC) {
      output.a(4, this.flagC_);
    }
    if (this.hasFlagD) {
      output.a(5, this.flagD_);
    }
    if (this.hasDetail) {
      output.a(6, this.detail_);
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
   * For a response with two items and only flagA set, n is the two per-item sizes plus b(2) + 1.
   */
  public final int b() {
    int n = 0;

    Iterator iterator = this.items.iterator();
    while (iterator.hasNext()) {
      Document3 element = (Document3) iterator.next();
      n += CodedOutputStreamMicro.b(1, element);
    }
    // a bool value takes one byte after its tag
    if (this.hasFlagA) {
      n += CodedOutputStreamMicro.b(2) + 1;
    }
    if (this.hasFlagB) {
      n += CodedOutputStreamMicro.b(3) + 1;
    }
    if (this.hasFlagC) {
      n += CodedOutputStreamMicro.b(4) + 1;
    }
    if (this.hasFlagD) {
      n += CodedOutputStreamMicro.b(5) + 1;
    }
    if (this.hasDetail) {
      n += CodedOutputStreamMicro.b(6, this.detail_);
    }
    this.cachedSize = n;

    return n;
  }
}
