/*
 * Decodes, encodes and sizes a message of three strings, a float, a boolean, four single nested
 * messages and one repeated nested list. mergeFrom sets a private flag for each singular field,
 * and writeTo and b() check that flag. The stops list has no flag and is written element by
 * element. Field numbers run 1 to 7 and 10 to 13; numbers 8 and 9 have no case and take the
 * unknown-tag path. b() caches its total for a().
 */
package ir.syvelio.media.settings;

import ir.syvelio.proto.common.Origin;
import ir.syvelio.calibration.CalibrationData;
import ir.syvelio.track.TrackSummary;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RouteInfo extends ir.syvelio.protobuf.micro.MessageMicro {
    private boolean hasLabel;
    private boolean hasDescription;
    private boolean hasTag;
    private boolean hasHeader;
    private boolean hasScore;
    private boolean hasVisible;
    private boolean hasDetails;
    private boolean hasStart;
    private boolean hasEnd;
    private boolean hasOrigin;

    /**
     * label is public, but hasLabel is private and set only in mergeFrom. An assigned label is
     * therefore written only after a parse that carried field 1.
     */
    public String label = "";
    private String description = "";
    private String tag = "";

    private Group header = null;
    private float score = 0.0f;
    /**
     * Defaults to true, so a message without field 11 reads back as visible. writeTo emits it only
     * when mergeFrom has set hasVisible.
     */
    private boolean visible = true;
    private TrackSummary details = null;
    private TrackSummary start = null;
    private TrackSummary end = null;
    /**
     * Starts as the shared immutable empty list. The first field-5 element replaces it with an
     * ArrayList, since adding to the empty list would throw.
     */
    private List stops = Collections.emptyList();
    private Origin origin = null;

    private int cachedSize = -1;

    @Override
    public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Loops until tag 0 or a rejected unknown tag. Later values of a singular field overwrite
        // earlier ones, and stops elements keep appending across calls.
        while (true) {
            int fieldTag = input.a();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10:
                    String text = input.e();
                    this.hasLabel = true;
                    this.label = text;
                    break;
                // Tag 21 is field 2 with wire type 5, a fixed 32-bit value. Its raw int bits are
                // reinterpreted as a float, not converted numerically.
                case 21:
                    float intBitsToFloat = Float.intBitsToFloat(input.i());
                    this.hasScore = true;
                    this.score = intBitsToFloat;
                    break;
                case 26:
                    TrackSummary route = new TrackSummary();
                    input.a(route);
                    this.hasStart = true;
                    this.start = route;
                    break;
                case 34:
                    TrackSummary route2 = new TrackSummary();
                    input.a(route2);
                    this.hasEnd = true;
                    this.end = route2;
                    break;
                case 42:
                    CalibrationData calibrationPoint = new CalibrationData();
                    input.a(calibrationPoint);
                    if (this.stops.isEmpty()) {
                        this.stops = new ArrayList();
                    }
                    this.stops.add(calibrationPoint);
                    break;
                case 50:
                    Origin trip = new Origin();
                    input.a(trip);
                    this.hasOrigin = true;
                    this.origin = trip;
                    break;
                case 58:
                    Group audioInput = new Group();
                    input.a(audioInput);
                    this.hasHeader = true;
                    this.header = audioInput;
                    break;
                // Tag 82 is field 10 with wire type 2 (10 times 8 plus 2). Tags 88, 98 and 106
                // likewise map to fields 11, 12 and 13.
                case 82:
                    TrackSummary playbackStatus = new TrackSummary();
                    input.a(playbackStatus);
                    this.hasDetails = true;
                    this.details = playbackStatus;
                    break;
                case 88:
                    boolean visibleValue = input.d();
                    this.hasVisible = true;
                    this.visible = visibleValue;
                    break;
                case 98:
                    String text2 = input.e();
                    this.hasDescription = true;
                    this.description = text2;
                    break;
                case 106:
                    String text3 = input.e();
                    this.hasTag = true;
                    this.tag = text3;
                    break;
                default:
                    // Tags for fields 8 and 9, and any other unknown tag, land here. A false
                    // return ends parsing with the fields read so far, and nothing unknown is kept
                    // for writeTo.
                    if (!input.b(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasLabel) {
            output.a(1, this.label);
        }
        if (this.hasScore) {
            output.a(2, this.score);
        }
        if (this.hasStart) {
            output.a(3, this.start);
        }
        if (this.hasEnd) {
            output.a(4, this.end);
        }
        // Stops are written between fields 4 and 6, keeping the output in field-number order. Each
        // element is cast to CalibrationData, so another type throws ClassCastException.
        Iterator it = this.stops.iterator();
        while (it.hasNext()) {
            output.a(5, (CalibrationData) it.next());
        }
        if (this.hasOrigin) {
            output.a(6, this.origin);
        }
        if (this.hasHeader) {
            output.a(7, this.header);
        }
        if (this.hasDetails) {
            output.a(10, this.details);
        }
        if (this.hasVisible) {
            output.a(11, this.visible);
        }
        if (this.hasDescription) {
            output.a(12, this.description);
        }
        if (this.hasTag) {
            output.a(13, this.tag);
        }
    }

    // Returns the cached serialized size, computing it first when not yet known.
    @Override
    public final int a() {
        // The cache is not cleared when fields change, so this returns a stale total after later
        // edits until b() is called.
        if (this.cachedSize < 0) {
            b();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int b() {
        int i = 0;
        if (this.hasLabel) {
            i = CodedOutputStreamMicro.b(1, this.label) + 0;
        }
        if (this.hasScore) {
            // The added 4 counts the float's fixed 32-bit payload.
            i += CodedOutputStreamMicro.b(2) + 4;
        }
        if (this.hasStart) {
            i += CodedOutputStreamMicro.b(3, this.start);
        }
        if (this.hasEnd) {
            i += CodedOutputStreamMicro.b(4, this.end);
        }
        Iterator it = this.stops.iterator();
        while (it.hasNext()) {
            i += CodedOutputStreamMicro.b(5, (CalibrationData) it.next());
        }
        if (this.hasOrigin) {
            i += CodedOutputStreamMicro.b(6, this.origin);
        }
        if (this.hasHeader) {
            i += CodedOutputStreamMicro.b(7, this.header);
        }
        if (this.hasDetails) {
            i += CodedOutputStreamMicro.b(10, this.details);
        }
        if (this.hasVisible) {
            // The added 1 counts the single byte that a boolean value takes.
            i += CodedOutputStreamMicro.b(11) + 1;
        }
        if (this.hasDescription) {
            i += CodedOutputStreamMicro.b(12, this.description);
        }
        if (this.hasTag) {
            i += CodedOutputStreamMicro.b(13, this.tag);
        }
        this.cachedSize = i;
        return i;
    }
}
