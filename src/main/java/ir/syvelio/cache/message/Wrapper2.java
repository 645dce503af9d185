/*
 * Protobuf message holding one optional Batch at field 1, read by mergeFrom and written by writeTo
 * only when its presence flag is set.
 */
package ir.syvelio.cache.message;

import ir.syvelio.data.protocol.messages.Batch;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Wrapper2
  extends ir.syvelio.protobuf.micro.MessageMicro
{
  /**
   * Only mergeFrom sets this flag, so assigning the public item field in code leaves it false and
   * writeTo emits nothing.
   */
  private boolean hasItem;
  public Batch item = null;
  private int cachedSize = -1;
  
  @Override
  public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro inputStream)
  {
    for (;;)
    {
      int i = inputStream.readTag();
      switch (i)
      {
      case 0: 
        return this;
      case 10: 
        // A second field-1 entry replaces the first Batch instead of merging into it.
        Batch batch = new Batch();inputStream.readMessage(batch);this.hasItem = true;this.item = batch;
        break;
      default: 
        if (!inputStream.skipField(i)) {
          return this;
        }
        break;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro micro)
    throws IOException
  {
    if (hasItem) {
      micro.writeMessage(1, item);
    }
  }
  
  @Override
  public final int getCachedSize()
  {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }
  
  @Override
  public final int getSerializedSize()
  {
    int size = 0;
    if (hasItem) {
      // Adds the nested Batch's encoded size together with its tag and length prefix.
      size += CodedOutputStreamMicro.computeMessageSize(1, item);
    }
    cachedSize = size;
    return size;
  }
}
