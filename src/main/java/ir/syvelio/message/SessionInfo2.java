/*
 * Holds 27 fields: ints, a long, booleans, strings, an IntRecord, two IntPairRecords and a
 * repeated list of EntryInfo messages. Each single field is guarded by a has-flag. mergeFrom
 * dispatches on the wire tag, sets the matching field and flag, and appends EntryInfo elements to
 * the list. writeTo walks the fields in field-number order 1 to 27, and b() sums per-field size
 * terms in the same order and caches them for a(). The declaration order below differs from the
 * field numbers, so the tags, not the layout of the class, fix the wire order.
 */
package ir.syvelio.message;

public final class SessionInfo2 extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasKind;
  private int kind = 0;

  private boolean hasEnabled;
  private boolean enabled = false;

  private boolean hasActive;
  private boolean active = false;

  private boolean hasTimestamp;
  private long timestamp = 0L;

  private boolean hasName;
  private String name = "";

  private boolean hasCount;
  private int count = 0;

  private boolean hasLabel;
  private String label = "";

  private boolean hasAlias;
  private String alias = "";

  private boolean hasTag;
  private String tag = "";

  /**
   * primary is field 21 (tag 170) and secondary, declared further down, is field 22 (tag 178).
   * Both hold an IntPairRecord and are handled alike.
   */
  private boolean hasPrimary;
  private IntPairRecord primary = null;

  private boolean hasEndpoint;
  private String endpoint = "";

  private boolean hasVisible;
  private boolean visible = false;

  private boolean hasTitle;
  private String title = "";

  private boolean hasToken;
  private String token = "";

  private boolean hasComment;
  private String comment = "";

  private boolean hasSecondary;
  private IntPairRecord secondary = null;

  private boolean hasDescription;
  private String description = "";

  private boolean hasLocked;
  private boolean locked = false;

  private boolean hasOwner;
  private String owner = "";

  private boolean hasGroup;
  private String group = "";

  private boolean hasPath;
  private String path = "";

  private boolean hasHost;
  private String host = "";

  /**
   * Repeated field 17. It stays the shared empty list until the first EntryInfo is appended, then
   * becomes an ArrayList because the empty list cannot take add.
   */
  private java.util.List items = java.util.Collections.emptyList();

  private boolean hasMeta;
  private IntRecord meta = null;

  private boolean hasRegion;
  private String region = "";

  private boolean hasLocale;
  private String locale = "";

  private boolean hasExtra;
  private String extra = "";

  /**
   * Stays -1 until b() first runs. a() recomputes only while this value is negative.
   */
  private int memoizedSerializedSize = -1;

  @java.lang.Override
  public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(final ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
    // Merges into this instance. An absent field keeps its value, a repeated single field keeps
    // the last one read, and each field-17 element is appended to items.
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Any tag without a case lands here. When b(tag) returns false the merge ends early, with
        // earlier fields kept.
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        case 8: {
          int value = input.g();
          this.hasKind = true;
          this.kind = value;
          break;
        }
        case 16: {
          boolean value = input.d();
          this.hasEnabled = true;
          this.enabled = value;
          break;
        }
        case 24: {
          boolean value = input.d();
          this.hasActive = true;
          this.active = value;
          break;
        }
        // Tag 32 is field 4 with wire type 0, the only field read into a long. For this field
        // writeTo uses output.b and b() uses e(4, ...), instead of the int forms.
        case 32: {
          long value = input.h();
          this.hasTimestamp = true;
          this.timestamp = value;
          break;
        }
        case 42: {
          String value = input.e();
          this.hasName = true;
          this.name = value;
          break;
        }
        case 48: {
          int value = input.g();
          this.hasCount = true;
          this.count = value;
          break;
        }
        case 58: {
          String value = input.e();
          this.hasLabel = true;
          this.label = value;
          break;
        }
        case 66: {
          String value = input.e();
          this.hasEndpoint = true;
          this.endpoint = value;
          break;
        }
        case 72: {
          boolean value = input.d();
          this.hasVisible = true;
          this.visible = value;
          break;
        }
        case 82: {
          String value = input.e();
          this.hasTitle = true;
          this.title = value;
          break;
        }
        case 90: {
          String value = input.e();
          this.hasDescription = true;
          this.description = value;
          break;
        }
        case 96: {
          boolean value = input.d();
          this.hasLocked = true;
          this.locked = value;
          break;
        }
        case 106: {
          String value = input.e();
          this.hasOwner = true;
          this.owner = value;
          break;
        }
        case 114: {
          String value = input.e();
          this.hasGroup = true;
          this.group = value;
          break;
        }
        case 122: {
          String value = input.e();
          this.hasPath = true;
          this.path = value;
          break;
        }
        // From field 16 on, tags reach 128 or more (130 = 16 << 3 | 2), so their varint keys take
        // two bytes, where fields 1 to 15 take one.
        case 130: {
          String value = input.e();
          this.hasHost = true;
          this.host = value;
          break;
        }
        case 138: {
          // A new EntryInfo is created for each tag 138 and appended, keeping input order. The
          // list is swapped for an ArrayList only while it is still empty.
          ir.syvelio.message.EntryInfo value = new ir.syvelio.message.EntryInfo();
          input.a(value);
          if (this.items.isEmpty()) {
            this.items = new java.util.ArrayList();
          }
          this.items.add(value);
          break;
        }
        case 146: {
          // Singular message fields 18, 21 and 22 each get a fresh instance per tag, so a second
          // occurrence replaces the earlier object rather than merging into it.
          ir.syvelio.message.IntRecord value = new ir.syvelio.message.IntRecord();
          input.a(value);
          this.hasMeta = true;
          this.meta = value;
          break;
        }
        case 154: {
          String value = input.e();
          this.hasTag = true;
          this.tag = value;
          break;
        }
        case 162: {
          String value = input.e();
          this.hasComment = true;
          this.comment = value;
          break;
        }
        case 170: {
          ir.syvelio.message.IntPairRecord value = new ir.syvelio.message.IntPairRecord();
          input.a(value);
          this.hasPrimary = true;
          this.primary = value;
          break;
        }
        case 178: {
          ir.syvelio.message.IntPairRecord value = new ir.syvelio.message.IntPairRecord();
          input.a(value);
          this.hasSecondary = true;
          this.secondary = value;
          break;
        }
        case 186: {
          String value = input.e();
          this.hasToken = true;
          this.token = value;
          break;
        }
        case 194: {
          String value = input.e();
          this.hasAlias = true;
          this.alias = value;
          break;
        }
        case 202: {
          String value = input.e();
          this.hasRegion = true;
          this.region = value;
          break;
        }
        case 210: {
          String value = input.e();
          this.hasLocale = true;
          this.locale = value;
          break;
        }
        case 218: {
          String value = input.e();
          this.hasExtra = true;
          this.extra = value;
          break;
        }
      }
    }
  }

  @java.lang.Override
  public final void writeTo(final ir.syvelio.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    // Output order follows field numbers 1 to 27, not the declaration order above or the case
    // order in mergeFrom. Every single field is guarded by its flag.
    if (this.hasKind) {
      output.a(1, this.kind);
    }
    if (this.hasEnabled) {
      output.a(2, this.enabled);
    }
    if (this.hasActive) {
      output.a(3, this.active);
    }
    if (this.hasTimestamp) {
      output.b(4, this.timestamp);
    }
    if (this.hasName) {
      output.a(5, this.name);
    }
    if (this.hasCount) {
      output.a(6, this.count);
    }
    if (this.hasLabel) {
      output.a(7, this.label);
    }
    if (this.hasEndpoint) {
      output.a(8, this.endpoint);
    }
    if (this.hasVisible) {
      output.a(9, this.visible);
    }
    if (this.hasTitle) {
      output.a(10, this.title);
    }
    if (this.hasDescription) {
      output.a(11, this.description);
    }
    if (this.hasLocked) {
      output.a(12, this.locked);
    }
    if (this.hasOwner) {
      output.a(13, this.owner);
    }
    if (this.hasGroup) {
      output.a(14, this.group);
    }
    if (this.hasPath) {
      output.a(15, this.path);
    }
    if (this.hasHost) {
      output.a(16, this.host);
    }
    {
      // Every element of items is written as field 17, between host (16) and meta (18). An empty
      // list writes nothing.
      for (final ir.syvelio.message.EntryInfo element : (java.util.List<ir.syvelio.message.EntryInfo>) this.items) {
        output.a(17, element);
      }
    }
    if (this.hasMeta) {
      output.a(18, this.meta);
    }
    if (this.hasTag) {
      output.a(19, this.tag);
    }
    if (this.hasComment) {
      output.a(20, this.comment);
    }
    if (this.hasPrimary) {
      output.a(21, this.primary);
    }
    if (this.hasSecondary) {
      output.a(22, this.secondary);
    }
    if (this.hasToken) {
      output.a(23, this.token);
    }
    if (this.hasAlias) {
      output.a(24, this.alias);
    }
    if (this.hasRegion) {
      output.a(25, this.region);
    }
    if (this.hasLocale) {
      output.a(26, this.locale);
    }
    if (this.hasExtra) {
      output.a(27, this.extra);
    }
  }

  @java.lang.Override
  public final int a() {
    // Returns the cached size, running b() first whenever the cache is negative, as it is
    // initially.
    if (memoizedSerializedSize < 0) {
      b();
    }
    return memoizedSerializedSize;
  }

  @java.lang.Override
  public final int b() {
    int _size = 0;
    if (this.hasKind) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.d(1, this.kind);
    }
    if (this.hasEnabled) {
      // The + 1 counts the boolean value byte, since 0 or 1 encodes as a one-byte varint. The same
      // holds for fields 3, 9 and 12.
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(2) + 1;
    }
    if (this.hasActive) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(3) + 1;
    }
    if (this.hasTimestamp) {
      // timestamp uses e(4, ...) because it is a long, while kind and count use d(n, ...) as ints.
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.e(4, this.timestamp);
    }
    if (this.hasName) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(5, this.name);
    }
    if (this.hasCount) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.d(6, this.count);
    }
    if (this.hasLabel) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(7, this.label);
    }
    if (this.hasEndpoint) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(8, this.endpoint);
    }
    if (this.hasVisible) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(9) + 1;
    }
    if (this.hasTitle) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(10, this.title);
    }
    if (this.hasDescription) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(11, this.description);
    }
    if (this.hasLocked) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(12) + 1;
    }
    if (this.hasOwner) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(13, this.owner);
    }
    if (this.hasGroup) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(14, this.group);
    }
    if (this.hasPath) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(15, this.path);
    }
    if (this.hasHost) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(16, this.host);
    }
    {
      // Adds one term per EntryInfo at the same position as the loop in writeTo, so the total
      // tracks what writeTo emits.
      for (final ir.syvelio.message.EntryInfo element : (java.util.List<ir.syvelio.message.EntryInfo>) this.items) {
        _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(17, element);
      }
    }
    if (this.hasMeta) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(18, this.meta);
    }
    if (this.hasTag) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(19, this.tag);
    }
    if (this.hasComment) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(20, this.comment);
    }
    if (this.hasPrimary) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(21, this.primary);
    }
    if (this.hasSecondary) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(22, this.secondary);
    }
    if (this.hasToken) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(23, this.token);
    }
    if (this.hasAlias) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(24, this.alias);
    }
    if (this.hasRegion) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(25, this.region);
    }
    if (this.hasLocale) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(26, this.locale);
    }
    if (this.hasExtra) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(27, this.extra);
    }
    // Stores the total so that later calls to a() skip this walk. Any field added to writeTo needs
    // a matching term above.
    this.memoizedSerializedSize = _size;
    return _size;
  }
}
