/*
 * Parses and emits a protobuf message with no fields: mergeFrom reads and discards every tag until
 * the stream ends, writeTo writes nothing, and both size methods report zero bytes.
 */
package ir.syvelio.cache.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

public final class Ack
  extends ir.syvelio.protobuf.micro.MessageMicro
{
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
      default: 
        // Unknown fields are skipped rather than kept, so re-serializing a parsed Ack yields an
        // empty message.
        if (!inputStream.skipField(i)) {
          return this;
        }
        break;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro micro)
  {}
  
  @Override
  public final int getCachedSize()
  {
    if (cachedSize < 0) {
      cachedSize = 0;
    }
    return cachedSize;
  }
  
  @Override
  public final int getSerializedSize()
  {
    cachedSize = 0;
    return 0;
  }
}
