/*
 * Parses and serializes a message whose only content is a repeated field 8 of Section
 * sub-messages. mergeFrom appends each decoded Section to items in wire order, and writeTo emits
 * them in the same order. getSerializedSize sums their encoded sizes and caches the total in
 * memoizedSize, which getCachedSize reuses.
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
 * Message holding a repeated list of Section messages.
 */
public final class Container extends MessageMicro {

  private List items;
  private int memoizedSize;

  public Container() {
    // Starts with the shared immutable empty list; mergeFrom swaps in an ArrayList before the
    // first add, so a message with no entries allocates nothing.
    items = Collections.emptyList();
    memoizedSize = -1;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while(true) {
      int tag = in.readTag();
      switch(tag) {
        case 0:
          return this;
        // The low three bits of 66 are 2, the wire type for a length-delimited sub-message.
        case 66:
          // 66 >> 3 = 8
          Section section = new Section();
          in.readMessage(section);
          if(items.isEmpty()) {
            items = new ArrayList();
          }

          items.add(section);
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
    for(Iterator item = items.iterator(); item.hasNext(); out.writeMessage(8, (MessageMicro)item.next())) {
    }

  }

  /**
   * Returns the total last stored by getSerializedSize, and computes it only while memoizedSize is
   * still -1.
   */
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

    Section item;
    // computeMessageSize gives each entry's tag, length prefix and body; an empty list leaves the
    // size at 0.
    for(Iterator iterator = items.iterator(); iterator.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(8, item)) {
      item = (Section)iterator.next();
    }

    memoizedSize = size;
    return size;
  }
}
