/*
 * Reads and writes a protobuf-style message of twenty optional scalar fields and one repeated
 * string list, each scalar paired with a has-flag. mergeFrom walks tags until tag 0 or until
 * input.b returns false, storing each value and raising its flag. writeTo and getSerializedSize
 * read the same flags, so a scalar counts as present exactly when its flag is set, whatever its
 * value. getSerializedSize stores its total in cachedSize, which getCachedSize reuses, and it must
 * list the same fields in the same field-number order as writeTo.
 */
package ir.syvelio.messages.nested;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Record extends MessageMicro {

    /**
     * Set only by mergeFrom here; the flag rather than the string decides whether field 1 is
     * written, so a parsed default value is still sent back out.
     */
    private boolean hasName;
    private String name = "";

    private boolean hasDescription;
    private String description = "";

    private boolean hasType;
    private String type = "";

    private boolean hasEnabled;
    private boolean enabled = false;

    private boolean hasPath;
    private String path = "";

    private boolean hasKey;
    private String key = "";

    private boolean hasSize;
    private int size = 0;

    private boolean hasLevel;
    private int level = 0;

    private boolean hasLabel;
    private String label = "";

    /**
     * Declared here but carried as field 20 on the wire: mergeFrom takes it from tag 162 and
     * writeTo emits it after phone.
     */
    private boolean hasToken;
    private String token = "";

    /**
     * Likewise field 21, read from tag 170 and written last of all fields.
     */
    private boolean hasScope;
    private String scope = "";

    /**
     * Field 10, read from tag 82; declaration order does not follow field numbers, so match fields
     * by number, not position.
     */
    private boolean hasOwner;
    private String owner = "";

    private boolean hasSource;
    private String source = "";

    private boolean hasActive;
    private boolean active = false;

    private boolean hasComment;
    private String comment = "";

    /**
     * Repeated field 14 with no has-flag; it starts as the shared immutable empty list and only
     * becomes an ArrayList once mergeFrom adds the first entry, keeping arrival order.
     */
    private List tags = Collections.emptyList();

    private boolean hasRegion;
    private String region = "";

    private boolean hasHost;
    private String host = "";

    private boolean hasAddress;
    private String address = "";

    private boolean hasEmail;
    private String email = "";

    private boolean hasPhone;
    private String phone = "";

    /**
     * -1 means no size computed yet; any non-negative value is the total from the latest
     * getSerializedSize call.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            // A tag is the field number shifted left three bits, ORed with the wire type: 10 is (1
            // << 3) | 2, a length-delimited field 1, and 32 is (4 << 3) | 0, a varint field 4.
            int tag = input.a();
            switch (tag) {
                // Tag 0 ends the merge and returns this message with whatever was read so far.
                case 0:
                    return this;
                case 10: {
                    String readName = input.e();
                    // Scalar fields are overwritten, so when a tag appears twice the later value
                    // wins; the flag stays set.
                    hasName = true;
                    name = readName;
                    continue;
                }
                case 18: {
                    String readDescription = input.e();
                    hasDescription = true;
                    description = readDescription;
                    continue;
                }
                case 26: {
                    String readType = input.e();
                    hasType = true;
                    type = readType;
                    continue;
                }
                case 32: {
                    boolean readEnabled = input.d();
                    hasEnabled = true;
                    enabled = readEnabled;
                    continue;
                }
                case 42: {
                    String readPath = input.e();
                    hasPath = true;
                    path = readPath;
                    continue;
                }
                case 50: {
                    String readKey = input.e();
                    hasKey = true;
                    key = readKey;
                    continue;
                }
                // 56 is (7 << 3) | 0, so size and level (tag 64) arrive as varints.
                case 56: {
                    int readSize = input.g();
                    hasSize = true;
                    size = readSize;
                    continue;
                }
                case 64: {
                    int readLevel = input.g();
                    hasLevel = true;
                    level = readLevel;
                    continue;
                }
                case 74: {
                    String readLabel = input.e();
                    hasLabel = true;
                    label = readLabel;
                    continue;
                }
                // Cases follow tag values, not declaration order: 82 is field 10, and 162 and 170
                // near the end are fields 20 and 21.
                case 82: {
                    String readOwner = input.e();
                    hasOwner = true;
                    owner = readOwner;
                    continue;
                }
                case 90: {
                    String readSource = input.e();
                    hasSource = true;
                    source = readSource;
                    continue;
                }
                case 96: {
                    boolean readActive = input.d();
                    hasActive = true;
                    active = readActive;
                    continue;
                }
                case 106: {
                    String readComment = input.e();
                    hasComment = true;
                    comment = readComment;
                    continue;
                }
                // 114 is (14 << 3) | 2; unlike the scalar cases, every occurrence appends one more
                // entry instead of replacing.
                case 114: {
                    String readTag = input.e();
                    // A null read aborts the merge with NullPointerException before anything is
                    // added, so the list never holds null.
                    if (readTag == null) {
                        throw new NullPointerException();
                    }
                    // Collections.emptyList rejects add, so the first entry swaps in a mutable
                    // ArrayList; later entries reuse it.
                    if (tags.isEmpty()) {
                        tags = new ArrayList();
                    }
                    tags.add(readTag);
                    continue;
                }
                case 122: {
                    String readRegion = input.e();
                    hasRegion = true;
                    region = readRegion;
                    continue;
                }
                // Field numbers 16 and up give tag values above 127, such as 130 for field 16,
                // which take two varint bytes.
                case 130: {
                    String readHost = input.e();
                    hasHost = true;
                    host = readHost;
                    continue;
                }
                case 138: {
                    String readAddress = input.e();
                    hasAddress = true;
                    address = readAddress;
                    continue;
                }
                case 146: {
                    String readEmail = input.e();
                    hasEmail = true;
                    email = readEmail;
                    continue;
                }
                case 154: {
                    String readPhone = input.e();
                    hasPhone = true;
                    phone = readPhone;
                    continue;
                }
                case 162: {
                    String readToken = input.e();
                    hasToken = true;
                    token = readToken;
                    continue;
                }
                case 170: {
                    String readScope = input.e();
                    hasScope = true;
                    scope = readScope;
                    continue;
                }
                // Any other tag goes to input.b; a false result breaks out of the switch and
                // returns this, while true resumes the loop with the next tag.
                default:
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Emits only flagged scalars, in field-number order 1 to 21 rather than declaration order,
     * with the list entries between comment (13) and region (15).
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStream) throws IOException {
        if (hasName) {
            codedOutputStream.a(1, name);
        }
        if (hasDescription) {
            codedOutputStream.a(2, description);
        }
        if (hasType) {
            codedOutputStream.a(3, type);
        }
        if (hasEnabled) {
            codedOutputStream.a(4, enabled);
        }
        if (hasPath) {
            codedOutputStream.a(5, path);
        }
        if (hasKey) {
            codedOutputStream.a(6, key);
        }
        if (hasSize) {
            codedOutputStream.a(7, size);
        }
        if (hasLevel) {
            codedOutputStream.a(8, level);
        }
        if (hasLabel) {
            codedOutputStream.a(9, label);
        }
        if (hasOwner) {
            codedOutputStream.a(10, owner);
        }
        if (hasSource) {
            codedOutputStream.a(11, source);
        }
        if (hasActive) {
            codedOutputStream.a(12, active);
        }
        if (hasComment) {
            codedOutputStream.a(13, comment);
        }
        // One field-14 record per entry, in list order; an empty list writes nothing.
        for (String s : (List<String>) tags) {
            codedOutputStream.a(14, s);
        }
        if (hasRegion) {
            codedOutputStream.a(15, region);
        }
        if (hasHost) {
            codedOutputStream.a(16, host);
        }
        if (hasAddress) {
            codedOutputStream.a(17, address);
        }
        if (hasEmail) {
            codedOutputStream.a(18, email);
        }
        if (hasPhone) {
            codedOutputStream.a(19, phone);
        }
        // Token and scope come last because they are fields 20 and 21.
        if (hasToken) {
            codedOutputStream.a(20, token);
        }
        if (hasScope) {
            codedOutputStream.a(21, scope);
        }
    }

    /**
     * Computes the size only while cachedSize is negative; afterwards returns the stored total
     * until getSerializedSize runs again.
     */
    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Adds each present field's encoded size under the same flags and order as writeTo, then
     * stores the total in cachedSize.
     */
    @Override
    public final int getSerializedSize() {
        int total = 0;
        if (hasName) {
            total = 0 + CodedOutputStreamMicro.b(1, name);
        }
        if (hasDescription) {
            total += CodedOutputStreamMicro.b(2, description);
        }
        if (hasType) {
            total += CodedOutputStreamMicro.b(3, type);
        }
        if (hasEnabled) {
            boolean enabledValue = enabled;
            // The + 1 is the single byte a boolean varint occupies after its tag.
            total += CodedOutputStreamMicro.b(4) + 1;
        }
        if (hasPath) {
            total += CodedOutputStreamMicro.b(5, path);
        }
        if (hasKey) {
            total += CodedOutputStreamMicro.b(6, key);
        }
        if (hasSize) {
            total += CodedOutputStreamMicro.d(7, size);
        }
        if (hasLevel) {
            total += CodedOutputStreamMicro.d(8, level);
        }
        if (hasLabel) {
            total += CodedOutputStreamMicro.b(9, label);
        }
        if (hasOwner) {
            total += CodedOutputStreamMicro.b(10, owner);
        }
        if (hasSource) {
            total += CodedOutputStreamMicro.b(11, source);
        }
        if (hasActive) {
            boolean activeValue = active;
            total += CodedOutputStreamMicro.b(12) + 1;
        }
        if (hasComment) {
            total += CodedOutputStreamMicro.b(13, comment);
        }
        // Only the payload sizes are summed here; the one tag byte per entry is added after the
        // loop, so two tags add their payload sizes plus 2.
        int tagsDataSize = 0;
        for (String s : (List<String>) tags) {
            tagsDataSize += CodedOutputStreamMicro.a(s);
        }
        // each repeated entry also carries a one-byte field tag
        int withTags = tagsDataSize + (tags.size() * 1) + total;
        // The remaining fields accumulate into withTags, which already holds total plus the list,
        // so nothing counted before is lost.
        if (hasRegion) {
            withTags += CodedOutputStreamMicro.b(15, region);
        }
        if (hasHost) {
            withTags += CodedOutputStreamMicro.b(16, host);
        }
        if (hasAddress) {
            withTags += CodedOutputStreamMicro.b(17, address);
        }
        if (hasEmail) {
            withTags += CodedOutputStreamMicro.b(18, email);
        }
        if (hasPhone) {
            withTags += CodedOutputStreamMicro.b(19, phone);
        }
        if (hasToken) {
            withTags += CodedOutputStreamMicro.b(20, token);
        }
        if (hasScope) {
            withTags += CodedOutputStreamMicro.b(21, scope);
        }
        // Each call overwrites the cache, so getCachedSize reflects the fields as of the latest
        // call here.
        cachedSize = withTags;
        return withTags;
    }
}
