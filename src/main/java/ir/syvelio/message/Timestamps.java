/*
 * Holds two optional long values, created and updated, and an optional int32 version as protobuf
 * fields 1 to 3. mergeFrom reads varint tags 8, 16 and 24. writeTo writes the flagged fields
 * through output.b for the long values and writeInt32 for version. getSerializedSize totals sizes
 * from e and computeInt32Size and caches them.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Timestamps extends MessageMicro {

    /**
     * Stays 0 with hasCreated false when field 1 is absent, so nothing is written for it.
     */
    private long created = 0L;
    private boolean hasCreated;
    private long updated = 0L;
    private boolean hasUpdated;
    private int version = 0;
    private boolean hasVersion;
    private int memoizedSize = -1;

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 8 and 16 are fields 1 and 2 with varint wire type. The value h returns is stored
                // unchanged.
                case 8:
                    created = input.h();
                    hasCreated = true;
                    break;
                case 16:
                    updated = input.h();
                    hasUpdated = true;
                    break;
                case 24:
                    version = input.readInt32();
                    hasVersion = true;
                    break;
                default:
                    // A false result from skipField ends parsing and keeps the fields already
                    // read.
                    if (input.skipField(tag)) break;
                    return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasCreated) {
            output.b(1, created);
        }
        if (hasUpdated) {
            output.b(2, updated);
        }
        if (hasVersion) {
            output.writeInt32(3, version);
        }
    }

    @Override
    public int getCachedSize() {
        int serializedSize = memoizedSize;
        if (serializedSize < 0) {
            serializedSize = getSerializedSize();
        }
        return serializedSize;
    }

    @Override
    public int getSerializedSize() {
        int serializedSize = 0;
        if (hasCreated) {
            // Uses field numbers 1 and 2, the same ones writeTo passes to b, so each sized field
            // lines up with a written one.
            int computeInt64Size = CodedOutputStreamMicro.e(1, created);
            serializedSize = 0 + computeInt64Size;
        }
        if (hasUpdated) {
            int computeInt64Size2 = CodedOutputStreamMicro.e(2, updated);
            serializedSize += computeInt64Size2;
        }
        if (hasVersion) {
            int computeInt32Size2 = CodedOutputStreamMicro.computeInt32Size(3, version);
            serializedSize += computeInt32Size2;
        }
        memoizedSize = serializedSize;
        return serializedSize;
    }
}
