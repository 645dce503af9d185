/*
 * Holds a record as protocol buffer fields 1 to 9: strings title, description, url and source,
 * ints priority, score and count, strings repeated in field 2 and ints repeated in field 7.
 * mergeFrom dispatches on each tag, overwriting singular fields and appending to lists. writeTo
 * walks the fields in number order, and getSerializedSize adds up the same fields and stores the
 * total in cachedSize for getCachedSize. Every singular field is private with no setter, so within
 * this class only mergeFrom can mark one present.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Profile extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasTitle;
  private String title = "";
  /**
   * Both repeated lists start as the shared immutable empty list and become an ArrayList on their
   * first append in mergeFrom.
   */
  private List tags = Collections.emptyList();
  private boolean hasDescription;
  private String description = "";
  private boolean hasPriority;
  private int priority = 0;
  private boolean hasScore;
  private int score = 0;
  private boolean hasUrl;
  private String url = "";
  private List codes = Collections.emptyList();
  private boolean hasCount;
  private int count = 0;
  private boolean hasSource;
  private String source = "";

  private int cachedSize = -1;

  @Override
  public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      // each tag is (field number << 3) | wire type
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.title = input.e();
          this.hasTitle = true;
          break;
        // Tag 18 is field 2, wire type 2; null strings are rejected with NullPointerException
        // before the list is touched.
        case 18:
          String tagValue = input.e();
          if (tagValue == null) throw new NullPointerException();
          if (this.tags.isEmpty()) {
            this.tags = new ArrayList();
          }
          this.tags.add(tagValue);
          break;
        case 26:
          this.description = input.e();
          this.hasDescription = true;
          break;
        // Tags 32 and 40 are fields 4 and 5 as varints (wire type 0).
        case 32:
          this.priority = input.c();
          this.hasPriority = true;
          break;
        case 40:
          this.score = input.c();
          this.hasScore = true;
          break;
        case 50:
          this.url = input.e();
          this.hasUrl = true;
          break;
        // Tag 56 is field 7 as a varint; each occurrence appends a boxed int, keeping arrival
        // order.
        case 56:
          int code = input.c();
          if (this.codes.isEmpty()) {
            this.codes = new ArrayList();
          }
          this.codes.add(Integer.valueOf(code));
          break;
        case 64:
          this.count = input.c();
          this.hasCount = true;
          break;
        // Tag 74 is field 9, wire type 2.
        case 74:
          this.source = input.e();
          this.hasSource = true;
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
    if (this.hasTitle) {
      output.a(1, this.title);
    }
    // Each list element gets its own tag, written in list order; the lists sit between the
    // singular fields so the output stays in field-number order.
    Iterator it;
    for (it = this.tags.iterator(); it.hasNext();) {
      String value = (String) it.next();
      output.a(2, value);
    }
    if (this.hasDescription) {
      output.a(3, this.description);
    }
    if (this.hasPriority) {
      output.a(4, this.priority);
    }
    if (this.hasScore) {
      output.a(5, this.score);
    }
    if (this.hasUrl) {
      output.a(6, this.url);
    }
    for (it = this.codes.iterator(); it.hasNext();) {
      Integer value = (Integer) it.next();
      output.a(7, value.intValue());
    }
    if (this.hasCount) {
      output.a(8, this.count);
    }
    if (this.hasSource) {
      output.a(9, this.source);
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
    if (this.hasTitle) {
      size += CodedOutputStreamMicro.b(1, this.title);
    }
    int tagsSize = 0;
    Iterator it = this.tags.iterator();
    while (it.hasNext()) {
      tagsSize += CodedOutputStreamMicro.a((String) it.next());
    }
    size += tagsSize;
    // Adds one tag byte per string, because tag 18 encodes in a single varint byte; three tags add
    // 3 here.
    size += 1 * this.tags.size();
    if (this.hasDescription) {
      size += CodedOutputStreamMicro.b(3, this.description);
    }
    if (this.hasPriority) {
      size += CodedOutputStreamMicro.d(4, this.priority);
    }
    if (this.hasScore) {
      size += CodedOutputStreamMicro.d(5, this.score);
    }
    if (this.hasUrl) {
      size += CodedOutputStreamMicro.b(6, this.url);
    }
    int codesSize = 0;
    for (it = this.codes.iterator(); it.hasNext(); ) {
      codesSize += CodedOutputStreamMicro.a(((Integer) it.next()).intValue());
    }
    size += codesSize;
    // Likewise adds one tag byte per code, tag 56 being under 128.
    size += 1 * this.codes.size();
    if (this.hasCount) {
      size += CodedOutputStreamMicro.d(8, this.count);
    }
    if (this.hasSource) {
      size += CodedOutputStreamMicro.b(9, this.source);
    }
    this.cachedSize = size;
    return size;
  }
}
