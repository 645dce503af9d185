/*
 * Holds four optional strings (name, title, summary, url) and a repeated list of tag strings. The
 * reader appends each case-26 string to tags and overwrites the single fields, the writer emits
 * name and title, then every tag under number 3 in list order, then summary and url. b() totals
 * the same pieces into cachedSize for a() to reuse.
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

public final class LinkBundle extends MessageMicro {
  private boolean hasName;
  private String name_ = "";
  private boolean hasSummary;
  private String summary_ = "";
  private boolean hasTitle;
  private String title_ = "";
  /**
   * Starts as the shared empty list, so an unparsed bundle writes no tags and adds nothing for
   * them to the size.
   */
  private List tags = Collections.emptyList();
  private boolean hasUrl;
  private String url_ = "";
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
          String name = buffer.e();
          this.hasName = true;
          this.name_ = name;

          break;
        case 18:
          String title = buffer.e();
          this.hasTitle = true;
          this.title_ = title;

          break;
        case 26:
          String tag = buffer.e();

          // A null string is refused with NullPointerException, so the writer and sizer only ever
          // see non-null tags.
          if (tag == null) {
            throw new NullPointerException();
          }
          // Collections.emptyList() rejects add, so the first tag swaps in a mutable ArrayList;
          // later tags append to it, keeping duplicates and arrival order.
          if (this.tags.isEmpty()) {
            this.tags = new ArrayList();
          }
          this.tags.add(tag);

          break;
        case 34:
          String summary = buffer.e();
          this.hasSummary = true;
          this.summary_ = summary;

          break;
        case 42:
          String url = buffer.e();
          this.hasUrl = true;
          this.url_ = url;
      }
    }
  }


  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (this.hasName) {
      output.a(1, this.name_);
    }
    if (this.hasTitle) {
      output.a(2, this.title_);
    }

    Iterator iterator = this.tags.iterator();
    while (iterator.hasNext()) {
      String element = (String) iterator.next();
      output.a(3, element);
    }

    if (this.hasSummary) {
      output.a(4, this.summary_);
    }
    if (this.hasUrl) {
      output.a(5, this.url_);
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
    if (this.hasTitle) {
      n += CodedOutputStreamMicro.b(2, this.title_);
    }


    // one tag byte per repeated entry plus each entry's length-prefixed text
    n += this.tags.size() * 1;
    // The body only aliases iterator into tagIterator, and the update expression then takes the
    // next tag and adds its size; for two tags the total gains 2 from the line above plus the
    // sizes of both strings.
    Iterator tagIterator;
    for (Iterator iterator = this.tags.iterator(); iterator.hasNext(); n += CodedOutputStreamMicro
        .a((String) tagIterator.next())) {
      tagIterator = iterator;
    }

    if (this.hasSummary) {
      n += CodedOutputStreamMicro.b(4, this.summary_);
    }
    if (this.hasUrl) {
      n += CodedOutputStreamMicro.b(5, this.url_);
    }
    this.cachedSize = n;

    return n;
  }
}
