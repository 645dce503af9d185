/*
 * Holds an optional string name (field 1) and a repeated list of Identity messages (field 2) in
 * protocol buffer wire form. mergeFrom reads tags and updates the fields. writeTo emits the set
 * fields in field-number order. getSerializedSize totals the same fields and stores the result in
 * cachedSize, which getCachedSize reuses.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Container2 extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasName;
  private String name = "";
  /**
   * Starts as the shared immutable empty list, which rejects add. mergeFrom swaps in an ArrayList
   * before the first append, so a non-empty list assigned here by a caller must be mutable for
   * later merges.
   */
  public List items = Collections.emptyList();

  /**
   * Stays -1 until getSerializedSize runs; mergeFrom does not reset it, so a cached value can
   * predate later merges.
   */
  private int cachedSize = -1;

  @Override
  public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
    while (true) {
      // each tag is (field number << 3) | wire type
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a repeated occurrence overwrites the
        // earlier name.
        case 10:
          this.name = input.e();
          this.hasName = true;
          break;
        // Tag 18 is field 2, wire type 2; each occurrence parses a fresh Identity and appends it,
        // so merging adds to any items already present.
        case 18:
          Identity item = new Identity();
          input.a(item);
          if (this.items.isEmpty()) {
            this.items = new ArrayList();
          }
          this.items.add(item);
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
    Iterator it;
    for (it = this.items.iterator(); it.hasNext();) {
      Identity item = (Identity) it.next();
      output.a(2, item);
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
    for (Iterator it = this.items.iterator(); it.hasNext(); ) {
      size += CodedOutputStreamMicro.b(2, (Identity) it.next());
    } 
    this.cachedSize = size;
    return size;
  }
}
