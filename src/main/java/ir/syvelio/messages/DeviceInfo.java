/*
 * Reads, writes and sizes a device description message. It has string fields 1 to 7 and 17, int
 * fields 8, 11 and 15, boolean fields 9, 10, 13 and 14, and a repeated int field 16. Each single
 * field has a presence flag that is set only during mergeFrom, because the class has no setters,
 * and writeTo and b skip unflagged fields. Values for the repeated field are collected into a list
 * in read order. b stores the computed length in cachedSize, which a reuses.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DeviceInfo extends MessageMicro {
  private boolean hasDebuggable;
  private boolean hasBuildId;
  private boolean hasModel;
  private boolean hasSerial;
  private boolean hasManufacturer;
  private boolean hasOsVersion;
  private boolean hasLocale;
  private boolean hasTimezone;
  private boolean hasCarrier;
  private boolean hasBatteryLevel;
  private boolean hasCharging;
  private boolean hasRooted;
  private boolean hasScreenWidth;
  private boolean hasRamMb;
  private boolean hasEmulator;
  /**
   * Every field is private and has no accessor in this class, so values enter only through
   * mergeFrom.
   */
  private String model = "";
  private String serial = "";
  private String manufacturer = "";
  private String osVersion = "";
  private String locale = "";
  private String timezone = "";
  /**
   * Holds the shared empty list until the first tag 128 value replaces it with an ArrayList.
   * Adding to the empty list itself would throw.
   */
  private List flags = Collections.emptyList();
  private String carrier = "";
  private int batteryLevel = 0;
  private boolean charging = false;
  private boolean rooted = false;
  /**
   * Defaults to -1 rather than 0. The value is written only when hasScreenWidth is set, which
   * requires reading tag 88.
   */
  private int screenWidth = -1;
  private int ramMb = 0;
  private boolean emulator = false;
  private boolean debuggable = false;
  private String buildId = "";
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0: return this;
        case 10:
          String model = in.e();
          this.hasModel = true;
          this.model = model;
          break;
        case 18:
          String serial = in.e();
          hasSerial = true;
          this.serial = serial;
          break;
        case 26:
          String manufacturer = in.e();
          hasManufacturer = true;
          this.manufacturer = manufacturer;
          break;
        case 34:
          String osVersion = in.e();
          this.hasOsVersion = true;
          this.osVersion = osVersion;
          break;
        case 42:
          String locale = in.e();
          hasLocale = true;
          this.locale = locale;
          break;
        case 50:
          String timezone = in.e();
          hasTimezone = true;
          this.timezone = timezone;
          break;
        case 58:
          String carrier = in.e();
          hasCarrier = true;
          this.carrier = carrier;
          break;
        case 64:
          int batteryLevel = in.g();
          hasBatteryLevel = true;
          this.batteryLevel = batteryLevel;
          break;
        case 72:
          boolean charging = in.d();
          hasCharging = true;
          this.charging = charging;
          break;
        case 80:
          boolean rooted = in.d();
          hasRooted = true;
          this.rooted = rooted;
          break;
        case 88:
          int screenWidth = in.g();
          hasScreenWidth = true;
          this.screenWidth = screenWidth;
          break;
        // Field numbers jump from 11 to 13 here. Tag 96, for field 12, falls to the default branch
        // like any other unlisted tag.
        case 104:
          boolean emulator = in.d();
          hasEmulator = true;
          this.emulator = emulator;
          break;
        case 112:
          boolean debuggable = in.d();
          hasDebuggable = true;
          this.debuggable = debuggable;
          break;
        case 120:
          int ramMb = in.g();
          hasRamMb = true;
          this.ramMb = ramMb;
          break;
        // Tag 128 is field 16 with wire type 0 (16 << 3 = 128). Each occurrence appends one
        // Integer, so the list keeps both the order and any duplicate values.
        case 128:
          int flags = in.g();
          if (this.flags.isEmpty()) {
            this.flags = new ArrayList();
          }
          this.flags.add(Integer.valueOf(flags));
          break;
        case 138:
          String buildId = in.e();
          this.hasBuildId = true;
          this.buildId = buildId;
          break;
        default:
          // An unlisted tag goes to in.b. A false result ends parsing and returns this, keeping
          // everything read so far.
          if (!in.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if (this.hasModel) {
      out.a(1, this.model);
    }
    if (this.hasSerial) {
      out.a(2, this.serial);
    }
    if (this.hasManufacturer) {
      out.a(3, this.manufacturer);
    }
    if (this.hasOsVersion) {
      out.a(4, this.osVersion);
    }
    if (this.hasLocale) {
      out.a(5, this.locale);
    }
    if (this.hasTimezone) {
      out.a(6, this.timezone);
    }
    if (this.hasCarrier) {
      out.a(7, this.carrier);
    }
    if (this.hasBatteryLevel) {
      out.a(8, this.batteryLevel);
    }
    if (this.hasCharging) {
      out.a(9, this.charging);
    }
    if (this.hasRooted) {
      out.a(10, this.rooted);
    }
    if (this.hasScreenWidth) {
      out.a(11, this.screenWidth);
    }
    if (this.hasEmulator) {
      out.a(13, this.emulator);
    }
    if (this.hasDebuggable) {
      out.a(14, this.debuggable);
    }
    if (this.hasRamMb) {
      out.a(15, this.ramMb);
    }
    // Each flag is written as its own field 16 entry. This matches the per-entry tag cost that b
    // counts.
    Iterator it = this.flags.iterator();
    while (it.hasNext()) {
      out.a(16, ((Integer) it.next()).intValue());
    }
    if (this.hasBuildId) {
      out.a(17, this.buildId);
    }
  }

  /**
   * Returns cachedSize once b has set it. Later changes are not reflected until b runs again.
   */
  @Override
  public final int a() {
    if (this.cachedSize < 0) {
      b();
    }
    return this.cachedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    if (this.hasModel) {
      size = 0 + CodedOutputStreamMicro.b(1, this.model);
    }
    if (this.hasSerial) {
      size += CodedOutputStreamMicro.b(2, this.serial);
    }
    if (this.hasManufacturer) {
      size += CodedOutputStreamMicro.b(3, this.manufacturer);
    }
    if (this.hasOsVersion) {
      size += CodedOutputStreamMicro.b(4, this.osVersion);
    }
    if (this.hasLocale) {
      size += CodedOutputStreamMicro.b(5, this.locale);
    }
    if (this.hasTimezone) {
      size += CodedOutputStreamMicro.b(6, this.timezone);
    }
    if (this.hasCarrier) {
      size += CodedOutputStreamMicro.b(7, this.carrier);
    }
    if (this.hasBatteryLevel) {
      size += CodedOutputStreamMicro.d(8, this.batteryLevel);
    }
    // Counts one byte for the boolean plus what CodedOutputStreamMicro.b returns for the field
    // number. The same form repeats for fields 10, 13 and 14.
    if (this.hasCharging) {
      boolean charging = this.charging;
      size += 1 + CodedOutputStreamMicro.b(9);
    }
    if (this.hasRooted) {
      boolean rooted = this.rooted;
      size += 1 + CodedOutputStreamMicro.b(10);
    }
    if (this.hasScreenWidth) {
      size += CodedOutputStreamMicro.d(11, this.screenWidth);
    }
    if (this.hasEmulator) {
      boolean emulator = this.emulator;
      size += 1 + CodedOutputStreamMicro.b(13);
    }
    if (this.hasDebuggable) {
      boolean debuggable = this.debuggable;
      size += 1 + CodedOutputStreamMicro.b(14);
    }
    if (this.hasRamMb) {
      size += CodedOutputStreamMicro.d(15, this.ramMb);
    }
    // Sums CodedOutputStreamMicro.a over every flag value. The per-entry tag cost is added to this
    // below.
    int dataSize = 0;
    Iterator it = this.flags.iterator();
    while (it.hasNext()) {
      dataSize += CodedOutputStreamMicro.a(((Integer) it.next()).intValue());
    }
    // Each field 16 entry carries a two-byte tag, because tag 128 exceeds 127 and needs two varint
    // bytes. With three flags, the tags add 3 * 2 = 6 on top of dataSize, and an empty list adds
    // 0.
    int size2 = (size + dataSize) + (this.flags.size() * 2);
    // buildId (field 17) is counted after the list, which matches the position where writeTo emits
    // it.
    if (this.hasBuildId) {
      size2 += CodedOutputStreamMicro.b(17, this.buildId);
    }
    this.cachedSize = size2;
    return size2;
  }
}
