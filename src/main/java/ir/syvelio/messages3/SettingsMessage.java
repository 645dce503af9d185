/*
 * Holds ten optional settings fields (numbers 1 to 10: ints, strings and one boolean) as a
 * protobuf micro message. mergeFrom assigns each decoded value and its presence flag inline, and
 * writeTo emits the flagged fields in field-number order. b() computes the size that a() caches.
 */
package ir.syvelio.messages3;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SettingsMessage extends MessageMicro {
    private boolean hasFormat;

    /**
     * Defaults to 1, but like every default here it is not written unless its presence flag, here
     * hasFormat, is set.
     */
    private int format = 1;

    
    private boolean hasLocale;

    private String locale = "";

    
    private boolean hasLevel;

    private int level = 0;

    
    private boolean hasEnabled;

    private boolean enabled = false;

    
    private boolean hasRegion;

    /**
     * Defaults to ZZ; the default is not written, because writeTo checks hasRegion.
     */
    private String region = "ZZ";

    
    private boolean hasTimezone;

    private String timezone = "";

    
    private boolean hasLimit;

    private int limit = 0;

    
    private boolean hasTheme;

    private String theme = "";

    
    private boolean hasAlias;

    private String alias = "";

    
    private boolean hasLabel;

    private String label = "";

    
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // Tags are field × 8 + wire type. Tags 8, 24 and 64 are fields 1, 3 and 8 as varints,
            // and 32 is boolean field 4. Tags 18, 42, 50, 58, 74 and 82 are string fields 2, 5, 6,
            // 7, 9 and 10; for example, 42 is 5 × 8 + 2 for alias.
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Any other tag goes to input.b, and a false result ends the merge with what
                    // was read so far.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                case 8:
                    int value = input.g();
                    hasFormat = true;
                    format = value;
                    break;
                case 18:
                    String localeV = input.e();
                    hasLocale = true;
                    locale = localeV;
                    break;
                case 24:
                    // Reuses the int value declared in case 8; switch cases share one scope in
                    // Java, and each case assigns before reading, so no stale value carries
                    // between cases.
                    value = input.g();
                    hasLevel = true;
                    level = value;
                    break;
                case 32:
                    boolean flag = input.d();
                    hasEnabled = true;
                    enabled = flag;
                    break;
                case 42:
                    // localeV is likewise reused for every string field, not only for locale.
                    localeV = input.e();
                    hasAlias = true;
                    alias = localeV;
                    break;
                case 50:
                    localeV = input.e();
                    hasLabel = true;
                    label = localeV;
                    break;
                case 58:
                    localeV = input.e();
                    hasTimezone = true;
                    timezone = localeV;
                    break;
                case 64:
                    value = input.g();
                    hasLimit = true;
                    limit = value;
                    break;
                case 74:
                    localeV = input.e();
                    hasTheme = true;
                    theme = localeV;
                    break;
                case 82:
                    localeV = input.e();
                    hasRegion = true;
                    region = localeV;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in number order 1 to 10, unlike the declaration order; b() must add a term
        // for exactly the same flagged fields.
        if (hasFormat) {
            output.a(1, format);
        }
        if (hasLocale) {
            output.a(2, locale);
        }
        if (hasLevel) {
            output.a(3, level);
        }
        if (hasEnabled) {
            output.a(4, enabled);
        }
        if (hasAlias) {
            output.a(5, alias);
        }
        if (hasLabel) {
            output.a(6, label);
        }
        if (hasTimezone) {
            output.a(7, timezone);
        }
        if (hasLimit) {
            output.a(8, limit);
        }
        if (hasTheme) {
            output.a(9, theme);
        }
        if (hasRegion) {
            output.a(10, region);
        }
    }

    @Override
    public final int a() {
        // The cached value is kept until b() runs again; mergeFrom does not touch cachedSize.
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasFormat) {
            size += CodedOutputStreamMicro.d(1, format);
        }
        if (hasLocale) {
            size += CodedOutputStreamMicro.b(2, locale);
        }
        if (hasLevel) {
            size += CodedOutputStreamMicro.d(3, level);
        }
        if (hasEnabled) {
            // Boolean field 4 adds one byte for its value on top of b(4).
            size += CodedOutputStreamMicro.b(4) + 1;
        }
        if (hasAlias) {
            size += CodedOutputStreamMicro.b(5, alias);
        }
        if (hasLabel) {
            size += CodedOutputStreamMicro.b(6, label);
        }
        if (hasTimezone) {
            size += CodedOutputStreamMicro.b(7, timezone);
        }
        if (hasLimit) {
            size += CodedOutputStreamMicro.d(8, limit);
        }
        if (hasTheme) {
            size += CodedOutputStreamMicro.b(9, theme);
        }
        if (hasRegion) {
            size += CodedOutputStreamMicro.b(10, region);
        }
        // With nothing flagged, the result is zero, which a() then caches.
        cachedSize = size;
        return size;
    }
}
