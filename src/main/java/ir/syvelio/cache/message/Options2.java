/*
 * Protobuf message with thirteen optional fields: five strings, three integers, three doubles, a
 * boolean and a nested Location. mergeFrom fills each value and its has-flag. writeTo and
 * getSerializedSize cover only the flagged fields, in field-number order 1 to 13, so the computed
 * size matches the bytes written. There are no setters, so present fields come only from parsing.
 */
package ir.syvelio.cache.message;

import ir.syvelio.messages.common.Location;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Options2
  extends ir.syvelio.protobuf.micro.MessageMicro
{
  private boolean hasName;
  private String name = "";
  private boolean hasDescription;
  private String description = "";
  /**
   * Declaration order differs from field numbers: location is field 13 and enabled is field 12, so
   * both are handled last on the wire.
   */
  private boolean hasLocation;
  private Location location = null;
  private boolean hasEnabled;
  private boolean enabled = false;
  private boolean hasTitle;
  private String title = "";
  private boolean hasSubtitle;
  private String subtitle = "";
  private boolean hasCount;
  private int count = 0;
  private boolean hasTag;
  private String tag = "";
  private boolean hasRatio;
  private double ratio = 0.0D;
  private boolean hasScale;
  private double scale = 0.0D;
  private boolean hasOffset;
  private double offset = 0.0D;
  private boolean hasLimit;
  /**
   * The initial values for limit and size stand until fields 10 and 11 are read, and they are not
   * written while their flags are false.
   */
  private int limit = 4;
  private boolean hasSize;
  private int size = 1024;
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
      case 18: 
        String descriptionValue = inputStream.readString();this.hasDescription = true;this.description = descriptionValue;
        break;
      case 26: 
        String titleValue = inputStream.readString();this.hasTitle = true;this.title = titleValue;
        break;
      case 34: 
        String subtitleValue = inputStream.readString();this.hasSubtitle = true;this.subtitle = subtitleValue;
        break;
      case 40: 
        int countValue = inputStream.g();this.hasCount = true;this.count = countValue;
        break;
      case 50: 
        String tagValue = inputStream.readString();this.hasTag = true;this.tag = tagValue;
        break;
      // Tag 57 is field 7 with wire type 1 (57 = 7<<3 | 1), the 64-bit fixed form; the long read
      // here is reinterpreted as double bits. Tags 65 and 73 do the same for fields 8 and 9.
      case 57: 
        double ratioValue = Double.longBitsToDouble(inputStream.j());this.hasRatio = true;this.ratio = ratioValue;
        break;
      case 65: 
        double scaleValue = Double.longBitsToDouble(inputStream.j());this.hasScale = true;this.scale = scaleValue;
        break;
      case 73: 
        double offsetValue = Double.longBitsToDouble(inputStream.j());this.hasOffset = true;this.offset = offsetValue;
        break;
      case 80: 
        int limitValue = inputStream.g();this.hasLimit = true;this.limit = limitValue;
        break;
      case 88: 
        int sizeValue = inputStream.g();this.hasSize = true;this.size = sizeValue;
        break;
      // Tag 96 is field 12 with wire type 0; tag 106 is field 13 with wire type 2, parsed into a
      // fresh Location that replaces any earlier one.
      case 96: 
        boolean enabledValue = inputStream.readBool();this.hasEnabled = true;this.enabled = enabledValue;
        break;
      case 106: 
        Location locationValue = new Location();inputStream.readMessage(locationValue);this.hasLocation = true;this.location = locationValue;
        break;
      // Unknown tags are skipped and not kept, so they are lost on re-serialization.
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
    if (hasDescription) {
      micro.writeString(2, description);
    }
    if (hasTitle) {
      micro.writeString(3, title);
    }
    if (hasSubtitle) {
      micro.writeString(4, subtitle);
    }
    if (hasCount) {
      micro.a(5, count);
    }
    if (hasTag) {
      micro.writeString(6, tag);
    }
    if (hasRatio) {
      micro.writeDouble(7, ratio);
    }
    if (hasScale) {
      micro.writeDouble(8, scale);
    }
    if (hasOffset) {
      micro.writeDouble(9, offset);
    }
    if (hasLimit) {
      micro.a(10, limit);
    }
    if (hasSize) {
      micro.a(11, size);
    }
    if (hasEnabled) {
      micro.writeBool(12, enabled);
    }
    if (hasLocation) {
      micro.writeMessage(13, location);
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
    // This local size shadows the size field, so field 11 below is read as this.size.
    int size = 0;
    if (hasName) {
      size += CodedOutputStreamMicro.computeStringSize(1, name);
    }
    if (hasDescription) {
      size += CodedOutputStreamMicro.computeStringSize(2, description);
    }
    if (hasTitle) {
      size += CodedOutputStreamMicro.computeStringSize(3, title);
    }
    if (hasSubtitle) {
      size += CodedOutputStreamMicro.computeStringSize(4, subtitle);
    }
    if (hasCount) {
      size += CodedOutputStreamMicro.d(5, count);
    }
    if (hasTag) {
      size += CodedOutputStreamMicro.computeStringSize(6, tag);
    }
    // Each double adds the tag plus a fixed eight bytes; with ratio, scale and offset all set that
    // is 3 × (1 + 8) = 27 bytes, since fields 7 to 9 have one-byte tags.
    if (hasRatio)
    {
      double value = ratio;
      size += CodedOutputStreamMicro.computeTagSize(7) + 8;
    }
    if (hasScale)
    {
      double value = scale;
      size += CodedOutputStreamMicro.computeTagSize(8) + 8;
    }
    if (hasOffset)
    {
      double value = offset;
      size += CodedOutputStreamMicro.computeTagSize(9) + 8;
    }
    if (hasLimit) {
      size += CodedOutputStreamMicro.d(10, limit);
    }
    if (hasSize) {
      size += CodedOutputStreamMicro.d(11, this.size);
    }
    if (hasEnabled)
    {
      boolean value = enabled;
      size += CodedOutputStreamMicro.computeTagSize(12) + 1;
    }
    if (hasLocation) {
      // Adds the nested Location's encoded size together with its tag and length prefix.
      size += CodedOutputStreamMicro.computeMessageSize(13, location);
    }
    // Stored so getCachedSize can return it without recounting.
    cachedSize = size;
    return size;
  }
}
