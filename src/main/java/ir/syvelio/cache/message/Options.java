/*
 * Carries twelve numbered fields: a flag, a repeated integer list, three numeric scalars, three
 * strings and four nested messages, each singular one paired with a has-flag. mergeFrom sets value
 * and flag per tag, or appends to ids; writeTo and getSerializedSize walk the same fields in
 * ascending field order, handling only flagged ones plus every list element. getSerializedSize
 * leaves its result in memoizedSize, which getCachedSize returns once it is no longer negative.
 */
package ir.syvelio.cache.message;

import ir.syvelio.message.Dimensions;
import ir.syvelio.message.Margins;
import ir.syvelio.message.NamedWrapper;
import ir.syvelio.message.Settings;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Options extends MessageMicro {
    private boolean hasFlag;

    private boolean hasFilter;

    private boolean hasFormat;

    private boolean hasSchedule;

    private boolean hasLimits;

    private boolean hasMode;

    private boolean hasStamp;

    private boolean hasName;

    private boolean hasLevel;

    private boolean hasTag;

    private boolean hasNote;

    private boolean flag = false;

    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add, since adding to Collections.emptyList() throws UnsupportedOperationException.
     */
    private List ids = Collections.emptyList();

    private Dimensions filter = null;

    private Settings format = null;

    private Margins schedule = null;

    private NamedWrapper limits = null;

    /**
     * Defaults to 1 rather than 0, but that default is not written, since writeTo emits mode only
     * when hasMode is set.
     */
    private int mode = 1;

    private long stamp = 0L;

    private String name = "";

    private int level = 0;

    private String tag = "";

    private String note = "";

    private int memoizedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        var continueLoop = true;
        while (continueLoop) {
            final var tag = input.a();
            // Each label is field number times 8 plus wire type: 8 is field 1 as a varint, 26 is
            // field 3 length-delimited, 56 is field 7 as a varint.
            switch (tag) {
                case 0 -> continueLoop = false;
                case 8 -> {
                    var flag = input.d();
                    hasFlag = true;
                    this.flag = flag;
                }
                case 16 -> {
                    var id = input.g();
                    // The list stays empty until a field-2 value arrives; values are then appended
                    // in arrival order with duplicates kept.
                    if (ids.isEmpty()) ids = new ArrayList();
                    ids.add(id);
                }
                case 26 -> {
                    // A new NamedWrapper per occurrence means a second field 3 in the input
                    // replaces the first instead of merging into it.
                    var limits = new NamedWrapper();
                    input.a(limits);
                    hasLimits = true;
                    this.limits = limits;
                }
                case 32 -> {
                    var mode = input.c();
                    hasMode = true;
                    this.mode = mode;
                }
                case 42 -> {
                    var filter = new Dimensions();
                    input.a(filter);
                    hasFilter = true;
                    this.filter = filter;
                }
                case 50 -> {
                    var format = new Settings();
                    input.a(format);
                    hasFormat = true;
                    this.format = format;
                }
                case 56 -> {
                    var stamp = input.b();
                    hasStamp = true;
                    this.stamp = stamp;
                }
                case 66 -> {
                    var name = input.e();
                    hasName = true;
                    this.name = name;
                }
                case 74 -> {
                    var schedule = new Margins();
                    input.a(schedule);
                    hasSchedule = true;
                    this.schedule = schedule;
                }
                case 80 -> {
                    var level = input.c();
                    hasLevel = true;
                    this.level = level;
                }
                case 90 -> {
                    // Named tag2 because tag already holds the switch value in this scope.
                    var tag2 = input.e();
                    hasTag = true;
                    this.tag = tag2;
                }
                case 98 -> {
                    var note = input.e();
                    hasNote = true;
                    this.note = note;
                }
                default -> {
                    // Unknown tags are passed to input.b; a false result stops reading, keeping
                    // the fields already set.
                    if (!input.b(tag)) {
                        continueLoop = false;
                    }
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasFlag) {
            output.a(1, flag);
        }

        // Every list element is written as its own field-2 entry, one call per value, so an empty
        // list writes nothing.
        for (var id : (List<Integer>) ids) {
            output.a(2, id);
        }

        if (hasLimits) {
            output.a(3, limits);
        }
        if (hasMode) {
            output.a(4, mode);
        }
        if (hasFilter) {
            output.a(5, filter);
        }
        if (hasFormat) {
            output.a(6, format);
        }
        if (hasStamp) {
            output.b(7, stamp);
        }
        if (hasName) {
            output.a(8, name);
        }
        if (hasSchedule) {
            output.a(9, schedule);
        }
        if (hasLevel) {
            output.a(10, level);
        }
        if (hasTag) {
            output.a(11, tag);
        }
        if (hasNote) {
            output.a(12, note);
        }

    }

    @Override
    public final int getCachedSize() {
        int n;
        if ((n = memoizedSize) < 0)
            n = getSerializedSize();
        return n;
    }

    @Override
    public final int getSerializedSize() {
        var size = 0;
        if (hasFlag) {
            // a bool value takes one byte after its tag
            size += CodedOutputStreamMicro.b(1) + 1;
        }
        var dataSize = 0;

        for (var id : (List<Integer>) ids) {
            dataSize += CodedOutputStreamMicro.a(id);
        }

        size += dataSize;
        // Each id's tag is 16 (field 2, varint), which fits in one byte, so one byte per element
        // is added on top of the loop total; three ids add 3 bytes.
        size += 1 * ids.size();

        if (hasLimits) {
            size += CodedOutputStreamMicro.b(3, limits);
        }
        if (hasMode) {
            size += CodedOutputStreamMicro.d(4, mode);
        }
        if (hasFilter) {
            size += CodedOutputStreamMicro.b(5, filter);
        }
        if (hasFormat) {
            size += CodedOutputStreamMicro.b(6, format);
        }
        if (hasStamp) {
            size += CodedOutputStreamMicro.e(7, stamp);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.b(8, name);
        }
        if (hasSchedule) {
            size += CodedOutputStreamMicro.b(9, schedule);
        }
        if (hasLevel) {
            size += CodedOutputStreamMicro.d(10, level);
        }
        if (hasTag) {
            size += CodedOutputStreamMicro.b(11, tag);
        }
        if (hasNote) {
            size += CodedOutputStreamMicro.b(12, note);
        }
        // Stored so getCachedSize can skip recounting; a later change to the fields is not seen by
        // getCachedSize until this method runs again.
        memoizedSize = size;
        return size;
    }
}
