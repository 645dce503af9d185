/*
 * Holds a protobuf message with thirty numbered fields: strings, a byte string, ints, floats,
 * booleans, a long, four single nested messages and a repeated list of Group. Each single-valued
 * field has a has-flag that only a(CodedInputStreamMicro) sets, and both the writer
 * a(CodedOutputStreamMicro) and the size sum b() test the same flags, so only fields that were
 * parsed are emitted. The parser's switch lists field 30 early, but the writer and b() walk fields
 * in ascending number, putting extra last. a() reuses the sum that b() stores in cachedSize.
 */
package ir.syvelio.media.messages;

import ir.syvelio.protobuf.micro.ByteStringMicro;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Profile extends MessageMicro {
    // field 1: name
    private boolean hasName;
    private String name = "";
    // field 2: payload bytes
    private boolean hasPayload;
    /**
     * Holds ByteStringMicro.EMPTY until tag 18, (2 << 3) | 2, replaces it.
     */
    private ByteStringMicro payload = ByteStringMicro.EMPTY;
    // field 3: count int32
    private boolean hasCount;
    private int count = 0;
    // field 4: scale float
    private boolean hasScale;
    private float scale = 0.0f;
    // field 30: extra message
    private boolean hasExtra;
    /**
     * Declared next to scale although it is field 30; it stays null until tag 242, (30 << 3) | 2,
     * is parsed, and hasExtra guards every write and size step that touches it.
     */
    private MeasurementMessage extra = null;
    // field 5: detail message
    private boolean hasDetail;
    /**
     * Null until a tag-42 message is parsed; hasDetail gates both writing and sizing so the null
     * is never passed on.
     */
    private ConfigMessage detail = null;

    // field 6: title
    private boolean hasTitle;
    private String title = "";
    // field 7: subtitle
    private boolean hasSubtitle;
    private String subtitle = "";
    // field 8: author
    private boolean hasAuthor;
    private String author = "";
    // field 9: source
    private boolean hasSource;
    private String source = "";

    // field 10: rank
    private boolean hasRank;
    private int rank = 0;
    // field 11: weight
    private boolean hasWeight;
    private float weight = 0.0f;
    // field 12: opacity
    private boolean hasOpacity;
    private float opacity = 0.0f;
    // field 13: margin
    private boolean hasMargin;
    private float margin = 0.0f;

    // field 14: index
    private boolean hasIndex;
    private int index = 0;
    // field 15: enabled
    private boolean hasEnabled;
    private boolean enabled = false;

    // field 16: meta
    private boolean hasMeta;
    /**
     * Same null-until-parsed pattern as detail, filled from tag 130, (16 << 3) | 2.
     */
    private FloatRecordMessage meta = null;
    // field 17: total
    private boolean hasTotal;
    private int total = 0;
    // field 18: ratio
    private boolean hasRatio;
    private float ratio = 0.0f;
    // field 19: offset
    private boolean hasOffset;
    private int offset = 0;

    // field 20: label
    private boolean hasLabel;
    private String label = "";
    // field 21: caption
    private boolean hasCaption;
    private String caption = "";
    // field 22: repeated items
    private List items = Collections.emptyList();
    // field 23: tag
    private boolean hasTag;
    private String tag = "";

    // field 24: version
    private boolean hasVersion;
    /**
     * Read from tag 192, (24 << 3) | 0.
     */
    private int version = 0;
    // field 25: visible
    private boolean hasVisible;
    private boolean visible = false;
    // field 26: timestamp
    private boolean hasTimestamp;
    /**
     * A long filled from tag 208, (26 << 3) | 0.
     */
    private long timestamp = 0L;
    // field 27: stats
    private boolean hasStats;
    /**
     * Null until tag 218, (27 << 3) | 2, is read; hasStats keeps it out of output until then.
     */
    private NamedValueMessage stats = null;
    // field 28: note
    private boolean hasNote;
    private String note = "";
    // field 29: level
    private boolean hasLevel;
    private int level = 0;

    // serialized size, -1 until computed
    private int cachedSize = -1;

    /**
     * Reads tags until a 0 tag or an unknown tag that input.b refuses; each case value is (field
     * << 3) | wire type, so 24 = (3 << 3) | 0 is a varint int, 37 = (4 << 3) | 5 a fixed32 float
     * and 10 = (1 << 3) | 2 a length-delimited string.
     */
    @Override
    public final MessageMicro a(CodedInputStreamMicro input) {
        while (true) {
            // This local tag shadows the string field tag (field 23), which is why case 186
            // assigns through this.tag.
            int tag = input.a();
            switch (tag) {
                case 0: return this;
                case 10: {
                    // field 1: name
                    String v = input.e();
                    this.hasName = true;
                    this.name = v;
                    break;
                }
                case 18: {
                    // field 2: payload bytes
                    ByteStringMicro v = input.f();
                    this.hasPayload = true;
                    this.payload = v;
                    break;
                }
                case 24: {
                    // field 3: count int32
                    int n = input.g();
                    this.hasCount = true;
                    this.count = n;
                    break;
                }
                // Wire type 5 carries four raw bytes; the int from input.i is reinterpreted as
                // IEEE 754 float bits by Float.intBitsToFloat, not converted numerically.
                case 37: {
                    // field 4: scale float
                    float f = Float.intBitsToFloat(input.i());
                    this.hasScale = true;
                    this.scale = f;
                    break;
                }
                // Field 30's case sits among the low fields; case order in a switch has no effect,
                // only the tag value selects it.
                case 242: {
                    // field 30: extra message
                    MeasurementMessage m = new MeasurementMessage();
                    input.a(m);
                    this.hasExtra = true;
                    this.extra = m;
                    break;
                }
                case 42: {
                    // field 5: detail message
                    ConfigMessage d = new ConfigMessage();
                    input.a(d);
                    this.hasDetail = true;
                    this.detail = d;
                    break;
                }
                case 50: {
                    // field 6: title
                    String v = input.e();
                    this.hasTitle = true;
                    this.title = v;
                    break;
                }
                case 58: {
                    // field 7: subtitle
                    String v = input.e();
                    this.hasSubtitle = true;
                    this.subtitle = v;
                    break;
                }
                case 66: {
                    // field 8: author
                    String v = input.e();
                    this.hasAuthor = true;
                    this.author = v;
                    break;
                }
                case 74: {
                    // field 9: source
                    String v = input.e();
                    this.hasSource = true;
                    this.source = v;
                    break;
                }
                case 80: {
                    // field 10: rank
                    int v = input.g();
                    this.hasRank = true;
                    this.rank = v;
                    break;
                }
                // Tags 93, 101, 109 and 149 follow the same fixed32 float pattern as tag 37 for
                // fields 11, 12, 13 and 18, e.g. 93 = (11 << 3) | 5.
                case 93: {
                    // field 11: weight
                    float f = Float.intBitsToFloat(input.i());
                    this.hasWeight = true;
                    this.weight = f;
                    break;
                }
                case 101: {
                    // field 12: opacity
                    float f = Float.intBitsToFloat(input.i());
                    this.hasOpacity = true;
                    this.opacity = f;
                    break;
                }
                case 109: {
                    // field 13: margin
                    float f = Float.intBitsToFloat(input.i());
                    this.hasMargin = true;
                    this.margin = f;
                    break;
                }
                case 112: {
                    // field 14: index
                    int v = input.g();
                    this.hasIndex = true;
                    this.index = v;
                    break;
                }
                // Booleans come from tags 120 = (15 << 3) | 0 and 200 = (25 << 3) | 0; an unparsed
                // one stays false with its flag unset and is never written.
                case 120: {
                    // field 15: enabled
                    boolean b = input.d();
                    this.hasEnabled = true;
                    this.enabled = b;
                    break;
                }
                case 130: {
                    // field 16: meta
                    FloatRecordMessage m = new FloatRecordMessage();
                    input.a(m);
                    this.hasMeta = true;
                    this.meta = m;
                    break;
                }
                case 136: {
                    // field 17: total
                    int v = input.g();
                    this.hasTotal = true;
                    this.total = v;
                    break;
                }
                case 149: {
                    // field 18: ratio
                    float f = Float.intBitsToFloat(input.i());
                    this.hasRatio = true;
                    this.ratio = f;
                    break;
                }
                case 152: {
                    // field 19: offset
                    int v = input.g();
                    this.hasOffset = true;
                    this.offset = v;
                    break;
                }
                case 162: {
                    // field 20: label
                    String v = input.e();
                    this.hasLabel = true;
                    this.label = v;
                    break;
                }
                case 170: {
                    // field 21: caption
                    String v = input.e();
                    this.hasCaption = true;
                    this.caption = v;
                    break;
                }
                // items begins as the immutable Collections.emptyList(), so the first Group swaps
                // in an ArrayList before adding; every later tag 178 appends, and a second parse
                // of the same object keeps the earlier groups.
                case 178: {
                    // field 22: repeated items
                    Group group = new Group();
                    input.a(group);
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(group);
                    break;
                }
                case 186: {
                    // field 23: tag
                    String v = input.e();
                    this.hasTag = true;
                    this.tag = v;
                    break;
                }
                // Fields 24 and 29 are read through input.c, unlike the input.g reads of the other
                // ints, but are written with output.a and sized with d like them.
                case 192: {
                    // field 24: version
                    int v = input.c();
                    this.hasVersion = true;
                    this.version = v;
                    break;
                }
                case 200: {
                    // field 25: visible
                    boolean b = input.d();
                    this.hasVisible = true;
                    this.visible = b;
                    break;
                }
                // The long is written with output.b and sized with e, as Group does for its long
                // stamp.
                case 208: {
                    // field 26: timestamp
                    long l = input.b();
                    this.hasTimestamp = true;
                    this.timestamp = l;
                    break;
                }
                case 218: {
                    // field 27: stats
                    NamedValueMessage stats = new NamedValueMessage();
                    input.a(stats);
                    this.hasStats = true;
                    this.stats = stats;
                    break;
                }
                case 226: {
                    // field 28: note
                    String v = input.e();
                    this.hasNote = true;
                    this.note = v;
                    break;
                }
                case 232: {
                    // field 29: level
                    int v = input.c();
                    this.hasLevel = true;
                    this.level = v;
                    break;
                }
                // Unmatched tags go to input.b; a false result ends parsing with whatever fields
                // were read.
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Emits fields strictly by ascending number from 1 to 30; items writes one field-22 entry per
     * Group in list order, and an empty list writes nothing.
     */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasName) output.a(1, this.name);
        if (this.hasPayload) output.a(2, this.payload);
        if (this.hasCount) output.a(3, this.count);
        if (this.hasScale) output.a(4, this.scale);
        if (this.hasDetail) output.a(5, this.detail);
        if (this.hasTitle) output.a(6, this.title);
        if (this.hasSubtitle) output.a(7, this.subtitle);
        if (this.hasAuthor) output.a(8, this.author);
        if (this.hasSource) output.a(9, this.source);
        if (this.hasRank) output.a(10, this.rank);
        if (this.hasWeight) output.a(11, this.weight);
        if (this.hasOpacity) output.a(12, this.opacity);
        if (this.hasMargin) output.a(13, this.margin);
        if (this.hasIndex) output.a(14, this.index);
        if (this.hasEnabled) output.a(15, this.enabled);
        if (this.hasMeta) output.a(16, this.meta);
        if (this.hasTotal) output.a(17, this.total);
        if (this.hasRatio) output.a(18, this.ratio);
        if (this.hasOffset) output.a(19, this.offset);
        if (this.hasLabel) output.a(20, this.label);
        if (this.hasCaption) output.a(21, this.caption);
        for (Group g : (List<Group>) this.items) output.a(22, g);
        if (this.hasTag) output.a(23, this.tag);
        if (this.hasVersion) output.a(24, this.version);
        if (this.hasVisible) output.a(25, this.visible);
        if (this.hasTimestamp) output.b(26, this.timestamp);
        if (this.hasStats) output.a(27, this.stats);
        if (this.hasNote) output.a(28, this.note);
        if (this.hasLevel) output.a(29, this.level);
        // Field 30 follows field 29, so output ends with extra whenever it is present.
        if (this.hasExtra) output.a(30, this.extra);
    }

    /**
     * Returns cachedSize, running b() only while it is negative, so the first sum is reused on
     * later calls.
     */
    @Override
    public final int a() {
        if (this.cachedSize < 0) b();
        return this.cachedSize;
    }

    /**
     * Adds each flagged field's contribution in the same order the writer emits them and stores
     * the total in cachedSize on every call.
     */
    @Override
    public final int b() {
        int size = 0;
        if (this.hasName) size += CodedOutputStreamMicro.b(1, this.name);
        if (this.hasPayload) size += CodedOutputStreamMicro.b(2, this.payload);
        if (this.hasCount) size += CodedOutputStreamMicro.d(3, this.count);
        // Floats have no value-dependent size: each adds b(field number) plus 4 bytes, the fixed32
        // width, as weight, opacity, margin and ratio do below.
        if (this.hasScale) size += CodedOutputStreamMicro.b(4) + 4;
        if (this.hasDetail) size += CodedOutputStreamMicro.b(5, this.detail);
        if (this.hasTitle) size += CodedOutputStreamMicro.b(6, this.title);
        if (this.hasSubtitle) size += CodedOutputStreamMicro.b(7, this.subtitle);
        if (this.hasAuthor) size += CodedOutputStreamMicro.b(8, this.author);
        if (this.hasSource) size += CodedOutputStreamMicro.b(9, this.source);
        if (this.hasRank) size += CodedOutputStreamMicro.d(10, this.rank);
        if (this.hasWeight) size += CodedOutputStreamMicro.b(11) + 4;
        if (this.hasOpacity) size += CodedOutputStreamMicro.b(12) + 4;
        if (this.hasMargin) size += CodedOutputStreamMicro.b(13) + 4;
        if (this.hasIndex) size += CodedOutputStreamMicro.d(14, this.index);
        // Booleans likewise add b(field number) plus a single byte, here for enabled and at field
        // 25 for visible.
        if (this.hasEnabled) size += CodedOutputStreamMicro.b(15) + 1;
        if (this.hasMeta) size += CodedOutputStreamMicro.b(16, this.meta);
        if (this.hasTotal) size += CodedOutputStreamMicro.d(17, this.total);
        if (this.hasRatio) size += CodedOutputStreamMicro.b(18) + 4;
        if (this.hasOffset) size += CodedOutputStreamMicro.d(19, this.offset);
        if (this.hasLabel) size += CodedOutputStreamMicro.b(20, this.label);
        if (this.hasCaption) size += CodedOutputStreamMicro.b(21, this.caption);
        // Each Group is counted separately, so an empty items list adds 0.
        for (Group g : (List<Group>) this.items) size += CodedOutputStreamMicro.b(22, g);
        if (this.hasTag) size += CodedOutputStreamMicro.b(23, this.tag);
        if (this.hasVersion) size += CodedOutputStreamMicro.d(24, this.version);
        if (this.hasVisible) size += CodedOutputStreamMicro.b(25) + 1;
        if (this.hasTimestamp) size += CodedOutputStreamMicro.e(26, this.timestamp);
        if (this.hasStats) size += CodedOutputStreamMicro.b(27, this.stats);
        if (this.hasNote) size += CodedOutputStreamMicro.b(28, this.note);
        if (this.hasLevel) size += CodedOutputStreamMicro.d(29, this.level);
        // extra is counted last, matching its place in the writer.
        if (this.hasExtra) size += CodedOutputStreamMicro.b(30, this.extra);
        this.cachedSize = size;
        return size;
    }
}
