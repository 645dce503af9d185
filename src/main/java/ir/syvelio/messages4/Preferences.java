/*
 * Holds four optional booleans (fields 1, 3, 5 and 6), an optional float (field 2) and a repeated
 * string list tags (field 4). mergeFrom stores each scalar with its has flag and appends each tag
 * string in wire order. writeTo emits all fields in ascending field order. getSerializedSize adds
 * fixed sizes for the flagged scalars plus a size for each string, and caches the total in
 * memoizedSize for getCachedSize.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Message with boolean flags, a float value and a repeated string field.
 */
public final class Preferences extends MessageMicro {

  private boolean hasEnabled;
  private boolean enabled;
  private boolean hasRatio;
  private float ratio;
  private boolean hasVisible;
  private boolean visible;
  private List tags;
  private boolean hasLocked;
  private boolean locked;
  private boolean hasStarred;
  private boolean starred;
  private int memoizedSize;

  public Preferences() {
    enabled = false;
    ratio = 0.0F;
    visible = false;
    tags = Collections.emptyList();
    locked = false;
    starred = false;
    memoizedSize = -1;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while(true) {
      int tag = in.readTag();
      switch(tag) {
        case 0:
          return this;
        case 8:
          boolean enabledValue = in.readBool();
          hasEnabled = true;
          enabled = enabledValue;
          break;
        // Tag 21 = (2 << 3) | 5, wire type 5 for a fixed 32-bit value; Float.intBitsToFloat
        // reinterprets the int from in.i() as the float's bits.
        case 21:
          float ratioValue = Float.intBitsToFloat(in.i());
          hasRatio = true;
          ratio = ratioValue;
          break;
        case 24:
          boolean visibleValue = in.readBool();
          hasVisible = true;
          visible = visibleValue;
          break;
        case 34:
          String value = in.readString();
          // A null string ends the merge with NullPointerException; values already read in this
          // call, including earlier tags, stay in place.
          if(value == null) {
            throw new NullPointerException();
          }

          // Replaces the shared immutable empty list with an ArrayList before the first add.
          if(tags.isEmpty()) {
            tags = new ArrayList();
          }

          tags.add(value);
          break;
        case 40:
          boolean lockedValue = in.readBool();
          hasLocked = true;
          locked = lockedValue;
          break;
        case 48:
          boolean starredValue = in.readBool();
          hasStarred = true;
          starred = starredValue;
          break;
        default:
          if(!in.skipField(tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if(hasEnabled) {
      out.writeBool(1, enabled);
    }

    if(hasRatio) {
      out.writeFloat(2, ratio);
    }

    if(hasVisible) {
      out.writeBool(3, visible);
    }

    // Each string is written as a separate field-4 entry in list order; an empty list writes
    // nothing.
    for(Iterator item = tags.iterator(); item.hasNext(); out.writeString(4, (String)item.next())) {
    }

    if(hasLocked) {
      out.writeBool(5, locked);
    }

    if(hasStarred) {
      out.writeBool(6, starred);
    }

  }


  @Override
  public final int getCachedSize() {
    int size = memoizedSize;
    if(memoizedSize < 0) {
      size = getSerializedSize();
    }

    return size;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if(hasEnabled) {
      boolean value = enabled;
      size = 0 + CodedOutputStreamMicro.computeTagSize(1) + 1;
    }

    if(hasRatio) {
      float value = ratio;
      // The float always adds a fixed 4 bytes after its tag, e.g. 1 + 4 = 5 bytes for field 2.
      size += CodedOutputStreamMicro.computeTagSize(2) + 4;
    }

    if(hasVisible) {
      boolean value = visible;
      size += CodedOutputStreamMicro.computeTagSize(3) + 1;
    }

    int tagSize = 0;


    // computeStringSizeNoTag counts only the length prefix and UTF-8 bytes, so the tags are added
    // next; e.g. "ab" and "c" give (1 + 2) + (1 + 1) = 5, plus 2 tag bytes = 7.
    for(Iterator item = tags.iterator(); item.hasNext(); tagSize += CodedOutputStreamMicro.computeStringSizeNoTag((String)item.next())) {
    }

    // one tag byte per repeated string
    size = size + tagSize + tags.size() * 1;

    if(hasLocked) {
      boolean value = locked;
      size += CodedOutputStreamMicro.computeTagSize(5) + 1;
    }

    if(hasStarred) {
      boolean value = starred;
      size += CodedOutputStreamMicro.computeTagSize(6) + 1;
    }

    memoizedSize = size;
    return size;
  }
}
