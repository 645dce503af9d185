/*
 * Protobuf message holding a single optional integer at field 1; mergeFrom reads it, writeTo
 * writes it only when present, and getSerializedSize sizes it, with getCachedSize reusing that
 * result.
 */
package ir.syvelio.cache.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Count
  extends ir.syvelio.protobuf.micro.MessageMicro
{
  private boolean hasCount;
  private int count = 0;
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
      // Tag 8 is field 1 with wire type 0 (8 = 1<<3 | 0); a repeated field 1 overwrites the
      // earlier value.
      case 8: 
        int countValue = inputStream.g();this.hasCount = true;count = countValue;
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
    if (hasCount) {
      micro.a(1, count);
    }
  }
  
  @Override
  public final int getCachedSize()
  {
    // A negative cachedSize means no size has been computed yet.
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }
  
  @Override
  public final int getSerializedSize()
  {
    int size = 0;
    if (hasCount) {
      size += CodedOutputStreamMicro.d(1, count);
    }
    cachedSize = size;
    return size;
  }
}
