/*
 * Parses, writes and sizes a message with two repeated lists: Waypoint under field 1 and
 * CalibrationData under field 6. It also holds four long values, three TrackSummary messages, an
 * EqualizerSettings message, a float and a boolean. mergeFrom alone sets the private presence
 * flags on singular fields, so writeTo and b() emit those fields only after a parse supplied them.
 * List elements are emitted whenever present. writeTo and b() both walk fields 1 to 12 in
 * ascending order, and b() caches the total that a() returns.
 */
package ir.syvelio.media.settings;

import ir.syvelio.calibration.CalibrationData;
import ir.syvelio.track.TrackSummary;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Trip extends ir.syvelio.protobuf.micro.MessageMicro {
    private boolean hasStartTime;
    private boolean hasEndTime;
    private boolean hasOrigin;
    private boolean hasDestination;
    private boolean hasMetadata;
    private boolean hasSummary;
    private boolean hasRating;
    private boolean hasFlagged;
    private boolean hasDistance;
    private boolean hasDuration;

    /**
     * Public raw list. writeTo casts each element to Waypoint, so other types throw
     * ClassCastException. Parsing swaps the immutable initial empty list for an ArrayList before
     * its first add.
     */
    public List waypoints = Collections.emptyList();
    private long startTime = 0;
    private long endTime = 0;
    private TrackSummary origin = null;
    private TrackSummary destination = null;
    private TrackSummary metadata = null;
    /**
     * Follows the same pattern for CalibrationData under field 6; the empty default produces no
     * field-6 output.
     */
    private List legs = Collections.emptyList();

    private EqualizerSettings summary = null;
    private float rating = 0.0f;
    private boolean flagged = false;
    private long distance = 0;
    private long duration = 0;

    private int cachedSize = -1;

    @Override
    public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Repeats until tag 0 or a rejected unknown tag. Singular fields keep the last value seen,
        // and each nested message is freshly built, so a repeat replaces the previous one. Lists
        // keep growing across calls.
        while (true) {
            int fieldTag = input.a();
            switch (fieldTag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2; tags 16 and 24 are fields 2 and 3 with wire
                // type 0.
                case 10:
                    Waypoint isochroneResponse = new Waypoint();
                    input.a(isochroneResponse);
                    if (this.waypoints.isEmpty()) {
                        this.waypoints = new ArrayList();
                    }
                    this.waypoints.add(isochroneResponse);
                    break;
                case 16:
                    long startTimeValue = input.b();
                    this.hasStartTime = true;
                    this.startTime = startTimeValue;
                    break;
                case 24:
                    long endTimeValue = input.b();
                    this.hasEndTime = true;
                    this.endTime = endTimeValue;
                    break;
                case 34:
                    TrackSummary origin2 = new TrackSummary();
                    input.a(origin2);
                    this.hasOrigin = true;
                    this.origin = origin2;
                    break;
                case 42:
                    TrackSummary destination2 = new TrackSummary();
                    input.a(destination2);
                    this.hasDestination = true;
                    this.destination = destination2;
                    break;
                case 50:
                    CalibrationData leg = new CalibrationData();
                    input.a(leg);
                    if (this.legs.isEmpty()) {
                        this.legs = new ArrayList();
                    }
                    this.legs.add(leg);
                    break;
                case 58:
                    EqualizerSettings summary2 = new EqualizerSettings();
                    input.a(summary2);
                    this.hasSummary = true;
                    this.summary = summary2;
                    break;
                // Tag 69 is field 8 with wire type 5 (8 times 8 plus 5). The raw 32-bit bits are
                // reinterpreted as a float.
                case 69:
                    float intBitsToFloat = Float.intBitsToFloat(input.i());
                    this.hasRating = true;
                    this.rating = intBitsToFloat;
                    break;
                // Tag 72 is field 9 with wire type 0, and 82 is field 10 with wire type 2. Tags 88
                // and 96 are fields 11 and 12 with wire type 0.
                case 72:
                    boolean flaggedValue = input.d();
                    this.hasFlagged = true;
                    this.flagged = flaggedValue;
                    break;
                case 82:
                    TrackSummary metadata2 = new TrackSummary();
                    input.a(metadata2);
                    this.hasMetadata = true;
                    this.metadata = metadata2;
                    break;
                case 88:
                    long distanceValue = input.b();
                    this.hasDistance = true;
                    this.distance = distanceValue;
                    break;
                case 96:
                    long durationValue = input.b();
                    this.hasDuration = true;
                    this.duration = durationValue;
                    break;
                default:
                    // Unknown tags go to input.b, and false ends parsing with the fields gathered
                    // so far. Skipped fields are not retained for output.
                    if (!input.b(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Waypoints come first because they are field 1.
        Iterator it = this.waypoints.iterator();
        while (it.hasNext()) {
            output.a(1, (Waypoint) it.next());
        }
        if (this.hasStartTime) {
            output.b(2, this.startTime);
        }
        if (this.hasEndTime) {
            output.b(3, this.endTime);
        }
        if (this.hasOrigin) {
            output.a(4, this.origin);
        }
        if (this.hasDestination) {
            output.a(5, this.destination);
        }
        // Legs are written between fields 5 and 7 so the output keeps ascending field numbers.
        Iterator it2 = this.legs.iterator();
        while (it2.hasNext()) {
            output.a(6, (CalibrationData) it2.next());
        }
        if (this.hasSummary) {
            output.a(7, this.summary);
        }
        if (this.hasRating) {
            output.a(8, this.rating);
        }
        if (this.hasFlagged) {
            output.a(9, this.flagged);
        }
        if (this.hasMetadata) {
            output.a(10, this.metadata);
        }
        if (this.hasDistance) {
            output.b(11, this.distance);
        }
        if (this.hasDuration) {
            output.b(12, this.duration);
        }
    }

    // Returns the cached serialized size, computing it first when not yet known.
    @Override
    public final int a() {
        // Returns the first computed size even if fields change later; only b() refreshes it.
        if (this.cachedSize < 0) {
            b();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int b() {
        int i = 0;
        Iterator it = this.waypoints.iterator();
        while (it.hasNext()) {
            i += CodedOutputStreamMicro.b(1, (Waypoint) it.next());
        }
        if (this.hasStartTime) {
            i += CodedOutputStreamMicro.e(2, this.startTime);
        }
        if (this.hasEndTime) {
            i += CodedOutputStreamMicro.e(3, this.endTime);
        }
        if (this.hasOrigin) {
            i += CodedOutputStreamMicro.b(4, this.origin);
        }
        if (this.hasDestination) {
            i += CodedOutputStreamMicro.b(5, this.destination);
        }
        Iterator it2 = this.legs.iterator();
        while (it2.hasNext()) {
            i += CodedOutputStreamMicro.b(6, (CalibrationData) it2.next());
        }
        if (this.hasSummary) {
            i += CodedOutputStreamMicro.b(7, this.summary);
        }
        if (this.hasRating) {
            // The added 4 counts the float's fixed 32-bit payload, and the 1 in the next branch
            // counts the boolean's one-byte value.
            i += CodedOutputStreamMicro.b(8) + 4;
        }
        if (this.hasFlagged) {
            i += CodedOutputStreamMicro.b(9) + 1;
        }
        if (this.hasMetadata) {
            i += CodedOutputStreamMicro.b(10, this.metadata);
        }
        if (this.hasDistance) {
            i += CodedOutputStreamMicro.e(11, this.distance);
        }
        if (this.hasDuration) {
            i += CodedOutputStreamMicro.e(12, this.duration);
        }
        this.cachedSize = i;
        return i;
    }
}
