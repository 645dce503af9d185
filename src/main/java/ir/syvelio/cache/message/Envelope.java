/*
 * Protobuf message wrapping an optional SettingsRecord at field 1, an optional Dimensions at field
 * 2 and an optional boolean at field 3. Each has a presence flag set only by mergeFrom; with no
 * setters here, an Envelope built in code serializes to zero bytes. writeTo and getSerializedSize
 * walk the same flags in the same order, so the computed size matches the bytes written.
 */
package ir.syvelio.cache.message;

import ir.syvelio.data.protocol.messages.Dimensions;
import ir.syvelio.data.protocol.messages.SettingsRecord;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Envelope
  extends ir.syvelio.protobuf.micro.MessageMicro
{
  private boolean hasRequest;
  private SettingsRecord request = null;
  private boolean hasResponse;
  private Dimensions response = null;
  private boolean hasEnabled;
  private boolean enabled = false;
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
        // Each occurrence of field 1 parses into a fresh SettingsRecord that replaces any earlier
        // one rather than merging into it.
        SettingsRecord settingsRecord = new SettingsRecord();inputStream.readMessage(settingsRecord);this.hasRequest = true;this.request = settingsRecord;
        break;
      case 18: 
        Dimensions dimensions = new Dimensions();inputStream.readMessage(dimensions);this.hasResponse = true;this.response = dimensions;
        break;
      // Tag 24 is field 3, wire type 0 (24 = 3<<3 | 0); a later occurrence overwrites an earlier
      // value.
      case 24: 
        boolean enabledValue = inputStream.readBool();this.hasEnabled = true;this.enabled = enabledValue;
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
    if (hasRequest) {
      micro.writeMessage(1, request);
    }
    if (hasResponse) {
      micro.writeMessage(2, response);
    }
    if (hasEnabled) {
      micro.writeBool(3, enabled);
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
    if (hasRequest) {
      size += CodedOutputStreamMicro.computeMessageSize(1, request);
    }
    if (hasResponse) {
      size += CodedOutputStreamMicro.computeMessageSize(2, response);
    }
    if (hasEnabled)
    {
      boolean value = enabled;
      // The tag plus one byte for the bool value.
      size += CodedOutputStreamMicro.computeTagSize(3) + 1;
    }
    cachedSize = size;
    return size;
  }
}
