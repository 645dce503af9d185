/*
 * Protobuf message of two optional strings, a name at field 1 and a value at field 2, each with a
 * presence flag set when mergeFrom reads it. writeTo and getSerializedSize cover only flagged
 * fields. getCachedSize returns the last computed size, computing it on first use.
 */
package ir.syvelio.cache.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Metadata
  extends ir.syvelio.protobuf.micro.MessageMicro
{
  private boolean hasName;
  private String name = "";
  private boolean hasValue;
  private String value = "";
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
        String nameValue = inputStream.readString();this.hasName = true;this.name = nameValue;
        break;
      // Tag 18 is field 2 with wire type 2 (18 = 2<<3 | 2); a repeated name or value keeps only
      // the last string read.
      case 18: 
        String valueText = inputStream.readString();this.hasValue = true;this.value = valueText;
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
    if (hasName) {
      micro.writeString(1, name);
    }
    if (hasValue) {
      micro.writeString(2, value);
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
    if (hasName) {
      size += CodedOutputStreamMicro.computeStringSize(1, name);
    }
    if (hasValue) {
      // An empty but present string still adds its tag and length bytes.
      size += CodedOutputStreamMicro.computeStringSize(2, value);
    }
    cachedSize = size;
    return size;
  }
}
