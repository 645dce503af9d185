/*
 * Represents a message with no fields: mergeFrom reads and discards each field until readTag
 * returns 0 or skipField returns false, writeTo emits nothing, and both size methods report zero.
 */
package ir.syvelio.messages.common;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

/**
 * Message with no fields.
 */
public final class Heartbeat extends MessageMicro {

  private int memoizedSize = -1;

  public Heartbeat() {}

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.readTag();
      switch(tag) {
        case 0:
          return this;
        default:
          if(!in.skipField(tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) {}

  /**
   * On the first call, memoizedSize is still -1, so this stores 0; later calls return the cached 0
   * directly.
   */
  @Override
  public final int getCachedSize() {
    int size = memoizedSize;
    if(memoizedSize < 0) {
      size = 0;
      memoizedSize = 0;
    }

    return size;
  }

  @Override
  public final int getSerializedSize() {
    memoizedSize = 0;
    return 0;
  }
}
