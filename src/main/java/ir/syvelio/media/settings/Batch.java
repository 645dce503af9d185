/*
 * Holds one message with two int fields, three nested messages and a 64-bit timestamp, each paired
 * with a presence flag. mergeFrom decodes tagged fields into the members and sets their flags.
 * writeTo and b() then emit or size only the flagged members, in field order 1 to 6. b() caches
 * its total for a(), so sizing after a change needs a fresh b() call.
 */
package ir.syvelio.media.settings;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Batch extends ir.syvelio.protobuf.micro.MessageMicro {
    /**
     * These flags are public. writeTo and b() include start or end only while the matching flag is
     * true, so assigning start without setting hasStart leaves it out of the output.
     */
    public boolean hasStart;
    public boolean hasEnd;
    private boolean hasType;
    private boolean hasCount;
    private boolean hasPayload;
    private boolean hasTimestamp;

    /**
     * type is public, but hasType is private and set only in mergeFrom. A value assigned here
     * directly is therefore neither written nor counted by b().
     */
    public int type = 0;
    private int count = 0;
    public Segment start = null;
    public Trip end = null;
    private Segment payload = null;
    private long timestamp = 0;

    /**
     * -1 marks the size as not yet computed; b() replaces it with a total of at least 0.
     */
    private int cachedSize = -1;

    @Override
    public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Loops until tag 0 or a rejected unknown tag. A singular field seen twice keeps its last
        // value. Each nested message is a fresh instance, so a repeated occurrence replaces the
        // earlier one rather than merging into it.
        while (true) {
            int fieldTag = input.a();
            // Case values are protobuf tags, field number times 8 plus wire type: 8 is field 1
            // with wire type 0, 26 is field 3 with wire type 2 (length-delimited), and 48 is field
            // 6 with wire type 0.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8:
                    int typeValue = input.g();
                    this.hasType = true;
                    this.type = typeValue;
                    break;
                case 16:
                    int countValue = input.g();
                    this.hasCount = true;
                    this.count = countValue;
                    break;
                case 26:
                    Segment transitMode = new Segment();
                    input.a(transitMode);
                    this.hasStart = true;
                    this.start = transitMode;
                    break;
                case 34:
                    Trip request = new Trip();
                    input.a(request);
                    this.hasEnd = true;
                    this.end = request;
                    break;
                case 42:
                    Segment result = new Segment();
                    input.a(result);
                    this.hasPayload = true;
                    this.payload = result;
                    break;
                case 48:
                    long timestampValue = input.h();
                    this.hasTimestamp = true;
                    this.timestamp = timestampValue;
                    break;
                default:
                    // Any other tag goes to input.b, and a false result stops parsing with the
                    // fields read so far. Unknown fields are not stored, so writeTo cannot
                    // reproduce them.
                    if (!input.b(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Each field is written under the same number mergeFrom reads it from, so the output
        // parses back into the same flagged members.
        if (this.hasType) {
            output.a(1, this.type);
        }
        if (this.hasCount) {
            output.a(2, this.count);
        }
        if (this.hasStart) {
            output.a(3, this.start);
        }
        if (this.hasEnd) {
            output.a(4, this.end);
        }
        if (this.hasPayload) {
            output.a(5, this.payload);
        }
        if (this.hasTimestamp) {
            output.b(6, this.timestamp);
        }
    }

    // Returns the cached serialized size, computing it first when not yet known.
    @Override
    public final int a() {
        // The cache is not reset when fields change, so after a later mergeFrom this returns the
        // old size until b() runs again.
        if (this.cachedSize < 0) {
            b();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int b() {
        int i = 0;
        if (this.hasType) {
            // Plain assignment works here because this is the first term; with no flags set the
            // total stays 0.
            i = CodedOutputStreamMicro.d(1, this.type) + 0;
        }
        if (this.hasCount) {
            i += CodedOutputStreamMicro.d(2, this.count);
        }
        if (this.hasStart) {
            i += CodedOutputStreamMicro.b(3, this.start);
        }
        if (this.hasEnd) {
            i += CodedOutputStreamMicro.b(4, this.end);
        }
        if (this.hasPayload) {
            i += CodedOutputStreamMicro.b(5, this.payload);
        }
        if (this.hasTimestamp) {
            i += CodedOutputStreamMicro.e(6, this.timestamp);
        }
        this.cachedSize = i;
        return i;
    }
}
