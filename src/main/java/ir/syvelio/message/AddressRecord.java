/*
 * Holds nine optional string fields, each paired with a has-flag, and moves them to and from a
 * tagged binary stream in the Protocol Buffers wire format. mergeFrom reads tags until a 0 tag or
 * a false b(tag), setting one field and its flag for each known tag. writeTo emits only the
 * flagged fields, in field-number order. b() totals the same flagged fields and caches the sum for
 * a(). The flags, not the string values, decide whether a field is present.
 */
package ir.syvelio.message;

public final class AddressRecord extends ir.syvelio.protobuf.micro.MessageMicro {
  private boolean hasLine1;
  private String line1 = "";

  private boolean hasLine2;
  private String line2 = "";

  private boolean hasCity;
  private String city = "";

  private boolean hasState;
  private String state = "";

  private boolean hasPostalCode;
  private String postalCode = "";

  private boolean hasCountry;
  private String country = "";

  private boolean hasPhone;
  private String phone = "";

  private boolean hasEmail;
  private String email = "";

  private boolean hasWebsite;
  private String website = "";

  /**
   * Cached result of b(). The initial -1 means it has not been computed yet, and a() treats any
   * negative value as a cue to recompute.
   */
  private int memoizedSerializedSize = -1;

  @java.lang.Override
  public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(final ir.syvelio.protobuf.micro.CodedInputStreamMicro input) {
    // Merges into this instance in place. Fields absent from the input keep their current values,
    // and a field seen twice keeps the last value read.
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Although listed first, default only runs for tags that no case matches. The loop goes
          // on while b(tag) returns true; false ends the merge and keeps the fields read so far.
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        // A tag is the field number shifted left three bits, ORed with the wire type. So 10 is
        // field 1 with wire type 2, and the later cases follow the same rule, e.g. 74 = 9 << 3 | 2
        // for field 9.
        case 10: {
          String value = input.e();
          this.hasLine1 = true;
          this.line1 = value;
          break;
        }
        case 18: {
          String value = input.e();
          this.hasLine2 = true;
          this.line2 = value;
          break;
        }
        case 26: {
          String value = input.e();
          this.hasCity = true;
          this.city = value;
          break;
        }
        case 34: {
          String value = input.e();
          this.hasState = true;
          this.state = value;
          break;
        }
        case 42: {
          String value = input.e();
          this.hasPostalCode = true;
          this.postalCode = value;
          break;
        }
        case 50: {
          String value = input.e();
          this.hasCountry = true;
          this.country = value;
          break;
        }
        case 58: {
          String value = input.e();
          this.hasPhone = true;
          this.phone = value;
          break;
        }
        case 66: {
          String value = input.e();
          this.hasEmail = true;
          this.email = value;
          break;
        }
        case 74: {
          String value = input.e();
          this.hasWebsite = true;
          this.website = value;
          break;
        }
      }
    }
  }

  @java.lang.Override
  public final void writeTo(final ir.syvelio.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    // Each field is guarded by the same flag that b() checks, so the bytes written and the
    // computed size cover the same fields.
    if (this.hasLine1) {
      output.a(1, this.line1);
    }
    if (this.hasLine2) {
      output.a(2, this.line2);
    }
    if (this.hasCity) {
      output.a(3, this.city);
    }
    if (this.hasState) {
      output.a(4, this.state);
    }
    if (this.hasPostalCode) {
      output.a(5, this.postalCode);
    }
    if (this.hasCountry) {
      output.a(6, this.country);
    }
    if (this.hasPhone) {
      output.a(7, this.phone);
    }
    if (this.hasEmail) {
      output.a(8, this.email);
    }
    if (this.hasWebsite) {
      output.a(9, this.website);
    }
  }

  @java.lang.Override
  public final int a() {
    if (memoizedSerializedSize < 0) {
      b();
    }
    return memoizedSerializedSize;
  }

  @java.lang.Override
  public final int b() {
    // Adds one term per flagged field, using the same field numbers as writeTo, then stores the
    // sum. Any field added to writeTo needs a matching term here.
    int _size = 0;
    if (this.hasLine1) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(1, this.line1);
    }
    if (this.hasLine2) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(2, this.line2);
    }
    if (this.hasCity) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(3, this.city);
    }
    if (this.hasState) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(4, this.state);
    }
    if (this.hasPostalCode) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(5, this.postalCode);
    }
    if (this.hasCountry) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(6, this.country);
    }
    if (this.hasPhone) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(7, this.phone);
    }
    if (this.hasEmail) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(8, this.email);
    }
    if (this.hasWebsite) {
      _size += ir.syvelio.protobuf.micro.CodedOutputStreamMicro.b(9, this.website);
    }
    this.memoizedSerializedSize = _size;
    return _size;
  }
}
