/*
 * Holds search parameters as protocol buffer fields 1 to 9: title and label strings, two repeated
 * string lists, limit, offset and rank ints, and active and enabled booleans. mergeFrom routes
 * most singular values through the chained setters, which set the value together with its
 * has-flag, and it appends list entries. writeTo emits the present fields in field-number order,
 * and getSerializedSize counts the same fields into cachedSize. Writing the public fields directly
 * leaves their flags false, so those values are neither written nor counted unless a setter is
 * used.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SearchOptions extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasTitle;
  public String title = "";
  private boolean hasEnabled;
  private boolean enabled = false;
  public List names = Collections.emptyList();
  public List categories = Collections.emptyList();
  private boolean hasLabel;
  public String label = "";
  private boolean hasLimit;
  public int limit = 0;
  private boolean hasOffset;
  public int offset = 0;
  /**
   * This flag is public, so a caller can mark rank present without calling setRank.
   */
  public boolean hasRank;
  public int rank = 0;
  private boolean hasActive;
  /**
   * There is no setter and hasActive is private, so within this class only mergeFrom marks this
   * value present.
   */
  public boolean active = false;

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
          setTitle(input.e());
          break;
        // Tags 18 and 26 are fields 2 and 3, wire type 2. Each non-null string is appended, and
        // the shared empty list is replaced by an ArrayList on the first append.
        case 18:
          String nameValue = input.e();
          if (nameValue == null) throw new NullPointerException();
          if (this.names.isEmpty()) {
            this.names = new ArrayList();
          }
          this.names.add(nameValue);
          break;
        case 26:
          String category = input.e();
          if (category == null) throw new NullPointerException();
          if (this.categories.isEmpty()) {
            this.categories = new ArrayList();
          }
          this.categories.add(category);
          break;
        case 34:
          setLabel(input.e());
          break;
        case 40:
          setLimit(input.c());
          break;
        case 48:
          setOffset(input.c());
          break;
        case 56:
          setRank(input.c());
          break;
        // Tag 64 is field 8 and tag 72 is field 9, both varints. Field 8 is stored inline, while
        // field 9 goes through setEnabled with the same effect on value and flag.
        case 64:
          this.active = input.d();
          this.hasActive = true;
          break;
        case 72:
          setEnabled(input.d());
          break;
        default:
          if (!input.b(tag)) {
            return this;
          }
          break;
      }
    }
    
  }

  /**
   * Each setter sets the has-flag along with the value and returns this, so calls chain, e.g. new
   * SearchOptions().setLimit(20).setOffset(40).
   */
  public final SearchOptions setTitle(String value) {
    this.hasTitle = true;
    this.title = value;
    return this;
  }

  public final SearchOptions setEnabled(boolean value) {
    this.hasEnabled = true;
    this.enabled = value;
    return this;
  }

  public final SearchOptions setLabel(String value) {
    this.hasLabel = true;
    this.label = value;
    return this;
  }

  public final SearchOptions setLimit(int value) {
    this.hasLimit = true;
    this.limit = value;
    return this;
  }

  public final SearchOptions setOffset(int value) {
    this.hasOffset = true;
    this.offset = value;
    return this;
  }

  public final SearchOptions setRank(int value) {
    this.hasRank = true;
    this.rank = value;
    return this;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (this.hasTitle) {
      output.a(1, this.title);
    }
    Iterator it;
    for (it = this.names.iterator(); it.hasNext();) {
      String value = (String) it.next();
      output.a(2, value);
    }
    for (it = this.categories.iterator(); it.hasNext();) {
      String value = (String) it.next();
      output.a(3, value);
    }
    if (this.hasLabel) {
      output.a(4, this.label);
    }
    if (this.hasLimit) {
      output.a(5, this.limit);
    }
    if (this.hasOffset) {
      output.a(6, this.offset);
    }
    if (this.hasRank) {
      output.a(7, this.rank);
    }
    if (this.hasActive) {
      output.a(8, this.active);
    }
    if (this.hasEnabled) {
      output.a(9, this.enabled);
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
    int namesTotal = 0;
    int namesSize = 0;
    Iterator it = this.names.iterator();
    while (it.hasNext()) {
      namesSize += CodedOutputStreamMicro.a((String) it.next());
    }
    namesTotal += namesSize;
    // Adds one tag byte per name, because tag 18 fits in a single varint byte; two names add 2.
    namesTotal += 1 * this.names.size();
    size += namesTotal;
    int categoriesSize = 0;
    for (it = this.categories.iterator(); it.hasNext(); ) {
      categoriesSize += CodedOutputStreamMicro.a((String) it.next());
    }
    size += categoriesSize;
    // Categories use tag 26, which also costs one byte each.
    size += 1 * this.categories.size();
    if (this.hasLabel) {
      size += CodedOutputStreamMicro.b(4, this.label);
    }
    if (this.hasLimit) {
      size += CodedOutputStreamMicro.d(5, this.limit);
    }
    if (this.hasOffset) {
      size += CodedOutputStreamMicro.d(6, this.offset);
    }
    if (this.hasRank) {
      size += CodedOutputStreamMicro.d(7, this.rank);
    }
    if (this.hasActive) {
      // A boolean takes one value byte after its tag, hence + 1; the same holds for field 9 below.
      size += CodedOutputStreamMicro.b(8) + 1;
    } 
    if (this.hasEnabled) {
      size += CodedOutputStreamMicro.b(9) + 1;
    } 
    this.cachedSize = size;
    return size;
  }
}
