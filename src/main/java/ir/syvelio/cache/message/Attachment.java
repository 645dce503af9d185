/*
 * Protobuf message with three optional fields: a byte string at field 1, a boolean at field 2 and
 * a nested Count message at field 3. mergeFrom fills the fields and their presence flags from the
 * stream. writeTo emits only the fields whose flag is set, and getSerializedSize sums the same
 * fields, so the byte count matches what writeTo writes.
 */
package ir.syvelio.cache.message;

import ir.syvelio.protobuf.micro.ByteStringMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Attachment
  extends ir.syvelio.protobuf.micro.MessageMicro
{
  /**
   * Presence flag for data; assigning the public data field directly leaves this false, so writeTo
   * and getSerializedSize skip it.
   */
  private boolean hasData;
  public ByteStringMicro data = ByteStringMicro.EMPTY;
  private boolean hasFlag;
  public boolean flag = false;
  private boolean hasAttachment;
  private Count attachment = null;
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
      // Tag 10 is field 1 with protobuf wire type 2 (10 = 1<<3 | 2), a length-delimited value.
      case 10: 
        ByteStringMicro bytes = inputStream.readBytes();this.hasData = true;this.data = bytes;
        break;
      case 16: 
        boolean flagValue = inputStream.readBool();this.hasFlag = true;this.flag = flagValue;
        break;
      case 26: 
        Count count = new Count();inputStream.readMessage(count);this.hasAttachment = true;this.attachment = count;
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
    if (hasData) {
      micro.writeBytes(1, data);
    }
    if (hasFlag) {
      micro.writeBool(2, flag);
    }
    if (hasAttachment) {
      micro.writeMessage(3, attachment);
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
    if (hasData) {
      size += CodedOutputStreamMicro.computeBytesSize(1, data);
    }
    if (hasFlag)
    {
      boolean value = flag;
      // A bool always encodes as one byte after its tag.
      size += CodedOutputStreamMicro.computeTagSize(2) + 1;
    }
    if (hasAttachment) {
      size += CodedOutputStreamMicro.computeMessageSize(3, attachment);
    }
    cachedSize = size;
    return size;
  }
}
