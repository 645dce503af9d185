/*
 * Carries optional name, alias and note strings, a repeated string list, a repeated int list and
 * an optional boolean flag as protocol buffer fields 1, 2, 4, 5, 6 and 7. mergeFrom overwrites
 * singular fields and appends to the lists. writeTo emits the set fields in field-number order.
 * getSerializedSize must count exactly what writeTo emits, and it stores the total in cachedSize
 * for getCachedSize.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Identity extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasName;
  private String name = "";
  private boolean hasAlias;
  /**
   * Public, but assigning it directly leaves hasAlias false, so writeTo and getSerializedSize skip
   * the value; inside this class only mergeFrom sets that flag.
   */
  public String alias = "";
  /**
   * Both lists begin as the shared immutable empty list and are replaced by an ArrayList on their
   * first append in mergeFrom.
   */
  private List tags = Collections.emptyList();
  private List codes = Collections.emptyList();
  private boolean hasNote;
  private String note = "";
  private boolean hasFlag;
  private boolean flag = false;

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
          this.name = input.e();
          this.hasName = true;
          break;
        case 18:
          this.alias = input.e();
          this.hasAlias = true;
          break;
        // Tag 34 is field 4, wire type 2; a null string ends the merge with NullPointerException
        // rather than entering the list.
        case 34:
          String tagValue = input.e();
          if (tagValue == null) throw new NullPointerException();
          if (this.tags.isEmpty()) {
            this.tags = new ArrayList();
          }
          this.tags.add(tagValue);
          break;
        // Tag 40 is field 5, wire type 0; each int is boxed and appended, keeping arrival order.
        case 40:
          int code = input.c();
          if (this.codes.isEmpty()) {
            this.codes = new ArrayList();
          }
          this.codes.add(Integer.valueOf(code));
          break;
        case 50:
          this.note = input.e();
          this.hasNote = true;
          break;
        // Tag 56 is field 7, wire type 0.
        case 56:
          this.flag = input.d();
          this.hasFlag = true;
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
    if (this.hasName) {
      output.a(1, this.name);
    }
    if (this.hasAlias) {
      output.a(2, this.alias);
    }
    Iterator it;
    for (it = this.tags.iterator(); it.hasNext();) {
      String value = (String) it.next();
      output.a(4, value);
    }
    for (it = this.codes.iterator(); it.hasNext();) {
      Integer value = (Integer) it.next();
      output.a(5, value.intValue());
    }
    if (this.hasNote) {
      output.a(6, this.note);
    }
    if (this.hasFlag) {
      output.a(7, this.flag);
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
    if (this.hasName) {
      size += CodedOutputStreamMicro.b(1, this.name);
    }
    if (this.hasAlias) {
      size += CodedOutputStreamMicro.b(2, this.alias);
    }
    int tagsSize = 0;
    int tagsTotal = 0;
    Iterator it = this.tags.iterator();
    while (it.hasNext()) {
      tagsSize += CodedOutputStreamMicro.a((String) it.next());
    }
    tagsTotal += tagsSize;
    // Each element also costs one tag byte, since tag 34 is below 128 and its varint fits in one
    // byte. For tags ["a", "bc"] this adds 2 on top of the per-string amounts summed above.
    tagsTotal += 1 * this.tags.size();
    size += tagsTotal;
    int codesSize = 0;
    for (it = this.codes.iterator(); it.hasNext(); ) {
      codesSize += CodedOutputStreamMicro.a(((Integer) it.next()).intValue());
    }
    size += codesSize;
    // The same one-byte tag is counted per code, tag 40 also being under 128.
    size += 1 * this.codes.size();
    if (this.hasNote) {
      size += CodedOutputStreamMicro.b(6, this.note);
    }
    if (this.hasFlag) {
      // The + 1 is the single byte a boolean value takes as a varint (0 or 1).
      size += CodedOutputStreamMicro.b(7) + 1;
    }
    this.cachedSize = size;
    return size;
  }
}
