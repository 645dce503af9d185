/*
 * Holds two integers, a byte string and a boolean as protobuf fields 1 to 4, three of them with
 * non-zero defaults. mergeFrom sets each value and its has-flag as its tag arrives. writeTo emits
 * only flagged fields in field order. getSerializedSize totals the same fields and caches the
 * result for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.ByteStringMicro;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class VersionInfo2 extends MessageMicro {
    private boolean hasMajor;
    /**
     * The defaults 1, 1 and true are initial values only. They reach the output only after a
     * matching tag was read, because writeTo tests the has-flags, not the values.
     */
    private int major = 1;
    private boolean hasMinor;
    private int minor = 1;
    private boolean hasTag;
    private ByteStringMicro tag = ByteStringMicro.EMPTY;
    private boolean hasStable;
    private boolean stable = true;
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input_x) {
        // Reads fields until the end tag (0) or a tag that cannot be skipped
        while (true) {
            int tag_x = input_x.a();
            switch (tag_x) {
                case 0:
                    return this;
                // Tags 8, 16 and 32 are fields 1, 2 and 4 with wire type 0. Tag 26 is field 3 with
                // wire type 2, read as raw bytes, since 26 = (3 << 3) | 2.
                case 8:
                    int major_x = input_x.g();
                    this.hasMajor = true;
                    this.major = major_x;
                    break;
                case 16:
                    int minor_x = input_x.g();
                    this.hasMinor = true;
                    this.minor = minor_x;
                    break;
                case 26:
                    // Named tag_x2 because tag_x already holds the tag being switched on.
                    ByteStringMicro tag_x2 = input_x.readBytes();
                    this.hasTag = true;
                    this.tag = tag_x2;
                    break;
                case 32:
                    boolean stable_x = input_x.d();
                    this.hasStable = true;
                    this.stable = stable_x;
                    break;
                default:
                    if (!input_x.skipField(tag_x)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Output follows the flags, so a major read as 1 is written back even though it equals the
        // default.
        if (this.hasMajor) {
            output.a(1, this.major);
        }
        if (this.hasMinor) {
            output.a(2, this.minor);
        }
        if (this.hasTag) {
            output.writeBytes(3, this.tag);
        }
        if (this.hasStable) {
            output.writeBool(4, this.stable);
        }
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int result_z = 0;
        if (this.hasMajor) {
            result_z = 0 + CodedOutputStreamMicro.d(1, this.major);
        }
        if (this.hasMinor) {
            result_z += CodedOutputStreamMicro.d(2, this.minor);
        }
        if (this.hasTag) {
            result_z += CodedOutputStreamMicro.computeBytesSize(3, this.tag);
        }
        if (this.hasStable) {
            // A bool field takes its tag plus one byte
            boolean stable_z = this.stable;
            result_z += CodedOutputStreamMicro.b(4) + 1;
        }
        // Stored so getCachedSize can return it without another pass. A later call recomputes and
        // overwrites it.
        this.cachedSize = result_z;
        return result_z;
    }
}
