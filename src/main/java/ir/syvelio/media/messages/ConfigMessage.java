/*
 * Holds ten optional scalar fields, each paired with a has-flag, plus one repeated string list,
 * and converts them to and from the protobuf wire format. a(b_2) fills fields from a loop over tag
 * values. a(CodedOutputStreamMicro) writes only flagged fields and then every list entry. b()
 * computes the byte count of that output and caches it in serializedSize for a(). All three paths
 * share the has-flags, so a flagged field is written even when it holds its default value.
 */
package ir.syvelio.media.messages;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ConfigMessage extends c {

    private String host = "";
    /**
     * Each has-flag records whether its field was read or should be written; the writer and the
     * size pass test these flags and never compare a value with its default.
     */
    private boolean hasHost;

    private String path = "";
    private boolean hasPath;

    private String mode = "";
    private boolean hasMode;

    private boolean enabled = false;
    private boolean hasEnabled;

    private String owner = "";
    private boolean hasOwner;

    private String region = "";
    private boolean hasRegion;

    private int port = 0;
    private boolean hasPort;

    private int timeout = 0;
    private boolean hasTimeout;

    private String label = "";
    private boolean hasLabel;

    private String comment = "";
    private boolean hasComment;

    /**
     * Starts as the immutable empty list and is swapped for an ArrayList on the first parsed
     * entry. Adding to it before that point would throw UnsupportedOperationException. After the
     * swap the list is non-empty, so the same ArrayList is reused.
     */
    private List<String> tags = Collections.emptyList();

    /**
     * -1 marks the size as not yet computed; a() treats any negative value that way and calls b(),
     * which replaces it.
     */
    private int serializedSize = -1;

    public ConfigMessage() {}

    /**
     * Loops until it sees tag 0, or an unknown tag for which input.b(tag) returns false, and
     * returns this in both cases, so input that ends early yields a partly filled message. Each
     * tag is field number times 8 plus wire type: 10 is field 1 length-delimited, 32 is field 4
     * varint, 90 is field 11. A repeated scalar tag overwrites the earlier value, while tag 90
     * appends.
     */
    @Override
    public final c a(b_2 in) {
        b_2 input = in;
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    String stringValue = input.e();
                    this.hasHost = true;
                    this.host = stringValue;
                    break;
                case 18:
                    String stringValue2 = input.e();
                    this.hasPath = true;
                    this.path = stringValue2;
                    break;
                case 26:
                    String stringValue3 = input.e();
                    this.hasMode = true;
                    this.mode = stringValue3;
                    break;
                case 32:
                    boolean boolValue = input.d();
                    this.hasEnabled = true;
                    this.enabled = boolValue;
                    break;
                case 42:
                    String stringValue4 = input.e();
                    this.hasOwner = true;
                    this.owner = stringValue4;
                    break;
                case 50:
                    String stringValue5 = input.e();
                    this.hasRegion = true;
                    this.region = stringValue5;
                    break;
                case 56:
                    int intValue = input.g();
                    this.hasPort = true;
                    this.port = intValue;
                    break;
                case 64:
                    int intValue2 = input.g();
                    this.hasTimeout = true;
                    this.timeout = intValue2;
                    break;
                case 74:
                    String stringValue6 = input.e();
                    this.hasLabel = true;
                    this.label = stringValue6;
                    break;
                case 82:
                    String stringValue7 = input.e();
                    this.hasComment = true;
                    this.comment = stringValue7;
                    break;
                case 90:
                    String stringValue8 = input.e();
                    // A null string throws before the list is touched, so tags never holds null.
                    if (stringValue8 == null) {
                        throw new NullPointerException();
                    } else {
                        if (this.tags.isEmpty()) {
                            this.tags = new ArrayList();
                        }
                        this.tags.add(stringValue8);
                        break;
                    }
                default:
                    // unknown field: stop once it cannot be skipped
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes flagged fields in ascending field-number order 1 to 10, then one field-11 entry per
     * list element in list order. b() visits the same fields in the same order under the same
     * flags.
     */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasHost) {
            String value = this.host;
            output.a(1, value);
        }
        if (this.hasPath) {
            String value2 = this.path;
            output.a(2, value2);
        }
        if (this.hasMode) {
            String value3 = this.mode;
            output.a(3, value3);
        }
        if (this.hasEnabled) {
            boolean value4 = this.enabled;
            output.a(4, value4);
        }
        if (this.hasOwner) {
            String value5 = this.owner;
            output.a(5, value5);
        }
        if (this.hasRegion) {
            String value6 = this.region;
            output.a(6, value6);
        }
        if (this.hasPort) {
            int value7 = this.port;
            output.a(7, value7);
        }
        if (this.hasTimeout) {
            int value8 = this.timeout;
            output.a(8, value8);
        }
        if (this.hasLabel) {
            String value9 = this.label;
            output.a(9, value9);
        }
        if (this.hasComment) {
            String value10 = this.comment;
            output.a(10, value10);
        }
        Iterator<String> it = this.tags.iterator();
        while (it.hasNext()) {
            String element = it.next();
            output.a(11, element);
        }
    }

    /**
     * Calls b() only while the cached size is negative; once set, the cache changes only when b()
     * is called directly, so it reflects the fields as of that call.
     */
    @Override
    public final int a() {
        if (this.serializedSize < 0) {
            b();
        }
        return this.serializedSize;
    }

    /**
     * Sums a CodedOutputStreamMicro helper result for every flagged string and int field, and for
     * the boolean adds 1 for its single value byte to b(4). The list is summed separately after
     * the scalars.
     */
    @Override
    public final int b() {
        int size = 0;
        if (this.hasHost) {
            String value = this.host;
            size = 0 + CodedOutputStreamMicro.b(1, value);
        }
        if (this.hasPath) {
            String value2 = this.path;
            size += CodedOutputStreamMicro.b(2, value2);
        }
        if (this.hasMode) {
            String value3 = this.mode;
            size += CodedOutputStreamMicro.b(3, value3);
        }
        if (this.hasEnabled) {
            boolean value4 = this.enabled;
            size += CodedOutputStreamMicro.b(4) + 1;
        }
        if (this.hasOwner) {
            String value5 = this.owner;
            size += CodedOutputStreamMicro.b(5, value5);
        }
        if (this.hasRegion) {
            String value6 = this.region;
            size += CodedOutputStreamMicro.b(6, value6);
        }
        if (this.hasPort) {
            int value7 = this.port;
            size += CodedOutputStreamMicro.d(7, value7);
        }
        if (this.hasTimeout) {
            int value8 = this.timeout;
            size += CodedOutputStreamMicro.d(8, value8);
        }
        if (this.hasLabel) {
            String value9 = this.label;
            size += CodedOutputStreamMicro.b(9, value9);
        }
        if (this.hasComment) {
            String value10 = this.comment;
            size += CodedOutputStreamMicro.b(10, value10);
        }
        // Field 11 with wire type 2 gives tag 90, below 128, so its varint tag is one byte: three
        // entries add 3 tag bytes to their summed lengths.
        int dataSize = 0;
        Iterator<String> it = this.tags.iterator();
        while (it.hasNext()) {
            dataSize += CodedOutputStreamMicro.a(it.next());
        }
        // one tag byte per repeated tag entry
        int size2 = size + dataSize + (this.tags.size() * 1);
        this.serializedSize = size2;
        return size2;
    }
}
