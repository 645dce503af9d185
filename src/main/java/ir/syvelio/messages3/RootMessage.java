/*
 * A protobuf micro message with four scalar fields (a string id and three booleans, numbers 1 to
 * 4) and twenty-one optional sub-message fields with large field numbers. mergeFrom reads tags in
 * a loop and builds a fresh sub-message for each matching tag. It fills that sub-message through
 * input.a, then stores it together with its presence flag. writeTo and b() then emit or size only
 * the flagged fields, in ascending field-number order, and a() caches the size computed by b().
 */
package ir.syvelio.messages3;

import ir.syvelio.messages.Config;
import ir.syvelio.messages.Record;
import ir.syvelio.cache.message.ClientSettings;
import ir.syvelio.cache.message.Envelope;
import ir.syvelio.cache.message.Heartbeat;
import ir.syvelio.cache.message.Label;
import ir.syvelio.cache.message.Options;
import ir.syvelio.cache.message.Options2;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;
import shared.proto.common.NoticeMessage;

import java.io.IOException;

public final class RootMessage extends MessageMicro {
    /**
     * Each optional field pairs a presence flag with a value; values start out null, and writeTo
     * and b() read only the flagged ones.
     */
    private boolean hasRoot;
    private Label root = null;

    private boolean hasPayload_mode1;
    private Options payload = null;

    
    private boolean hasDetails;
    private IntListMessage details = null;

    private boolean hasMetrics;
    private SearchRequest metrics = null;

    private boolean hasStatus;
    private SettingsMessage status = null;

    private boolean hasResult_mode1;
    private Envelope result = null;

    private boolean hasAttachment_mode1;
    private Record attachment = null;

    /**
     * Public, unlike the other fields, so it can be assigned directly; a direct assignment leaves
     * hasHidden unchanged, and writeTo and b() look only at hasHidden.
     */
    public boolean hidden = false;

    private boolean hasNotice_mode2;
    private NoticeMessage notice = null;

    private boolean hasBadge;
    private Config badge = null;

    private boolean hasSession;
    private DelimitedStringMessage session = null;

    private boolean hasCursor;
    private Heartbeat cursor = null;

    private boolean hasTrace;
    private EmptyMessage trace = null;

    private boolean hasFlagged;
    private boolean flagged = false;

    private boolean hasLocale_mode_2;
    private WrapperMessage locale = null;

    /**
     * Field 1, tag 10; the empty default goes out only once hasId is set.
     */
    private boolean hasId;
    private String id = "";

    private boolean hasEnabled;
    /**
     * Defaults to true, but the default is not written, because writeTo and b() check hasEnabled.
     */
    private boolean enabled = true;

    /**
     * Presence flag for the public hidden field declared above.
     */
    private boolean hasHidden;

    private boolean hasHeader_mode_2;
    private Document header = null;

    private boolean hasBody_mode_2;
    private MeasurementMessage body = null;

    private boolean hasFooter_mode_2;
    private BytesMessage footer = null;

    private boolean hasMeta_mode_2;
    private PlaceMessage meta = null;

    private boolean hasOptions_mode2;
    private ClientSettings options = null;

    private boolean hasExtra_mode2;
    private FiveIntMessage extra = null;

    private boolean hasTheme_mode_2;
    private TextMessage theme = null;

    private boolean hasStyle_raw_mode2;
    private Options2 style = null;

    /**
     * Size from the last b() call, or minus one before the first.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // Cases are listed out of numeric order, which Java's switch does not care about. Tags
            // 16, 24 and 32 are fields 2, 3 and 4 with wire type 0. Every large tag is its field
            // number times eight plus 2; for example, 293000 × 8 + 2 = 2344002 for header.
            switch (tag) {
                case 0:
                    return this;
                // Unmatched tags go to input.b, including a known field number arriving with
                // another wire type, such as tag 8 for field 1. A false result returns the message
                // as read so far.
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                case 10:
                    setId(input.e());
                    break;
                case 16:
                    // Goes through setEnabled so that hasEnabled is raised and a decoded false is
                    // still written back.
                    setEnabled(input.d());
                    break;
                case 24:
                    // Uses setHidden so that both the public field and hasHidden are updated.
                    setHidden(input.d());
                    break;
                case 32:
                    // Field 4 has no setter, so its flag and value are assigned inline.
                    boolean value = input.d();
                    hasFlagged = true;
                    flagged = value;
                    break;
                case 2352002:
                    // Each occurrence builds a new sub-message, so a repeated field replaces the
                    // earlier one instead of merging into it.
                    PlaceMessage subvalue = new PlaceMessage();
                    input.a(subvalue);
                    setMeta(subvalue);
                    break;
                case 2344802:
                    MeasurementMessage measurementV = new MeasurementMessage();
                    // input.a runs before setBody, so if it throws, the earlier body and its flag
                    // are left as they were.
                    input.a(measurementV);
                    setBody(measurementV);
                    break;
                case 2356002:
                    ClientSettings clientSettings = new ClientSettings();
                    input.a(clientSettings);
                    setOptions(clientSettings);
                    break;
                case 2344002:
                    Document docV = new Document();
                    input.a(docV);
                    setHeader(docV);
                    break;
                case 2344810:
                    BytesMessage versionV = new BytesMessage();
                    input.a(versionV);
                    setFooter(versionV);
                    break;
                case 218408114:
                    FiveIntMessage extraV = new FiveIntMessage();
                    input.a(extraV);
                    setExtra(extraV);
                    break;
                case 219386018:
                    TextMessage themeV = new TextMessage();
                    input.a(themeV);
                    setTheme(themeV);
                    break;
                case 222679138:
                    // Several sub-messages from here on are stored inline rather than through a
                    // setter; each object has just been constructed, so it cannot be null. The
                    // local name root shadows the field, hence this.root.
                    Label root = new Label();
                    input.a(root);
                    hasRoot = true;
                    this.root = root;
                    break;
                case 222404410:
                    WrapperMessage localeV = new WrapperMessage();
                    input.a(localeV);
                    hasLocale_mode_2 = true;
                    locale = localeV;
                    break;
                case 222412130:
                    Options2 options2 = new Options2();
                    input.a(options2);
                    hasStyle_raw_mode2 = true;
                    this.style = options2;
                    break;
                case 237876098:
                    Options payloadV = new Options();
                    input.a(payloadV);
                    hasPayload_mode1 = true;
                    payload = payloadV;
                    break;
                case 266860482:
                    IntListMessage detailsV = new IntListMessage();
                    input.a(detailsV);
                    hasDetails = true;
                    details = detailsV;
                    break;
                case 274817202:
                    SearchRequest metricsV = new SearchRequest();
                    input.a(metricsV);
                    hasMetrics = true;
                    metrics = metricsV;
                    break;
                case 276421434:
                    SettingsMessage statusV = new SettingsMessage();
                    input.a(statusV);
                    hasStatus = true;
                    status = statusV;
                    break;
                case 282815562:
                    Envelope resultV = new Envelope();
                    input.a(resultV);
                    hasResult_mode1 = true;
                    result = resultV;
                    break;
                case 283034906:
                    Record recordV = new Record();
                    input.a(recordV);
                    // The null checks in setAttachment and setNotice cannot fire here, because the
                    // object was just created.
                    setAttachment(recordV);
                    break;
                case 283040978:
                    NoticeMessage noticeV = new NoticeMessage();
                    input.a(noticeV);
                    setNotice(noticeV);
                    break;
                case 284562738:
                    Config configV = new Config();
                    input.a(configV);
                    setBadge(configV);
                    break;
                case 327529498:
                    DelimitedStringMessage sessionV = new DelimitedStringMessage();
                    input.a(sessionV);
                    hasSession = true;
                    session = sessionV;
                    break;
                case 367851874:
                    Heartbeat cursorV = new Heartbeat();
                    input.a(cursorV);
                    hasCursor = true;
                    cursor = cursorV;
                    break;
                case 376770338:
                    // An EmptyMessage has no fields, so this only records that field 47096292 was
                    // present; hasTrace is what makes writeTo emit it.
                    EmptyMessage traceV = new EmptyMessage();
                    input.a(traceV);
                    hasTrace = true;
                    trace = traceV;
                    break;
            }
        }
    }

    /**
     * Setters raise the presence flag and return this for chaining. The scalar setters accept any
     * value, while every sub-message setter below throws NullPointerException on null.
     */
    public final RootMessage setId(String id) {
        hasId = true;
        this.id = id;
        return this;
    }

    public final RootMessage setEnabled(boolean enabled) {
        hasEnabled = true;
        this.enabled = enabled;
        return this;
    }

    public final RootMessage setHidden(boolean hidden) {
        hasHidden = true;
        this.hidden = hidden;
        return this;
    }

    /**
     * The null check runs before the flag is raised, so a rejected call leaves the message
     * unchanged.
     */
    public final RootMessage setHeader(Document value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasHeader_mode_2 = true;
        header = value;
        return this;
    }

    public final RootMessage setBody(MeasurementMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasBody_mode_2 = true;
        body = value;
        return this;
    }

    public final RootMessage setFooter(BytesMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasFooter_mode_2 = true;
        footer = value;
        return this;
    }

    public final RootMessage setMeta(PlaceMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasMeta_mode_2 = true;
        meta = value;
        return this;
    }

    public final RootMessage setOptions(ClientSettings value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasOptions_mode2 = true;
        options = value;
        return this;
    }

    public final RootMessage setExtra(FiveIntMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasExtra_mode2 = true;
        extra = value;
        return this;
    }

    public final RootMessage setTheme(TextMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasTheme_mode_2 = true;
        theme = value;
        return this;
    }

    public final RootMessage setAttachment(Record value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasAttachment_mode1 = true;
        attachment = value;
        return this;
    }

    public final RootMessage setNotice(NoticeMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasNotice_mode2 = true;
        notice = value;
        return this;
    }

    public final RootMessage setBadge(Config value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasBadge = true;
        badge = value;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in ascending field-number order; b() mirrors the same sequence and
        // conditions, so any field added here needs a matching term there.
        if (hasId) {
            output.a(1, id);
        }
        if (hasEnabled) {
            output.a(2, enabled);
        }
        if (hasHidden) {
            output.a(3, hidden);
        }
        if (hasFlagged) {
            output.a(4, flagged);
        }
        // Field numbers jump from 4 to 293000. Even the largest, 47096292, gives tag 376770338,
        // well under the int limit used for tags in mergeFrom.
        if (hasHeader_mode_2) {
            output.a(293000, header);
        }
        if (hasBody_mode_2) {
            output.a(293100, body);
        }
        if (hasFooter_mode_2) {
            output.a(293101, footer);
        }
        if (hasMeta_mode_2) {
            output.a(294000, meta);
        }
        if (hasOptions_mode2) {
            output.a(294500, options);
        }
        if (hasExtra_mode2) {
            output.a(27301014, extra);
        }
        if (hasTheme_mode_2) {
            output.a(27423252, theme);
        }
        if (hasLocale_mode_2) {
            output.a(27800551, locale);
        }
        if (hasStyle_raw_mode2) {
            output.a(27801516, style);
        }
        if (hasRoot) {
            output.a(27834892, root);
        }
        if (hasPayload_mode1) {
            output.a(29734512, payload);
        }
        if (hasDetails) {
            output.a(33357560, details);
        }
        if (hasMetrics) {
            output.a(34352150, metrics);
        }
        if (hasStatus) {
            output.a(34552679, status);
        }
        if (hasResult_mode1) {
            output.a(35351945, result);
        }
        if (hasAttachment_mode1) {
            output.a(35379363, attachment);
        }
        if (hasNotice_mode2) {
            output.a(35380122, notice);
        }
        if (hasBadge) {
            output.a(35570342, badge);
        }
        if (hasSession) {
            output.a(40941187, session);
        }
        if (hasCursor) {
            output.a(45981484, cursor);
        }
        if (hasTrace) {
            output.a(47096292, trace);
        }
    }

    @Override
    public final int a() {
        // A size computed before later setters or merges stays cached, because none of them touch
        // cachedSize; calling b() refreshes it.
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasId) {
            size += CodedOutputStreamMicro.b(1, id);
        }
        // The added 1 is the single byte a boolean value occupies in the protobuf varint encoding;
        // enabled, hidden and flagged each add it on top of the term for their field number.
        if (hasEnabled) {
            size += CodedOutputStreamMicro.b(2) + 1;
        }
        if (hasHidden) {
            size += CodedOutputStreamMicro.b(3) + 1;
        }
        if (hasFlagged) {
            size += CodedOutputStreamMicro.b(4) + 1;
        }
        if (hasHeader_mode_2) {
            size += CodedOutputStreamMicro.b(293000, header);
        }
        if (hasBody_mode_2) {
            size += CodedOutputStreamMicro.b(293100, body);
        }
        if (hasFooter_mode_2) {
            size += CodedOutputStreamMicro.b(293101, footer);
        }
        if (hasMeta_mode_2) {
            size += CodedOutputStreamMicro.b(294000, meta);
        }
        if (hasOptions_mode2) {
            size += CodedOutputStreamMicro.b(294500, options);
        }
        if (hasExtra_mode2) {
            size += CodedOutputStreamMicro.b(27301014, extra);
        }
        if (hasTheme_mode_2) {
            size += CodedOutputStreamMicro.b(27423252, theme);
        }
        if (hasLocale_mode_2) {
            size += CodedOutputStreamMicro.b(27800551, locale);
        }
        if (hasStyle_raw_mode2) {
            size += CodedOutputStreamMicro.b(27801516, style);
        }
        if (hasRoot) {
            size += CodedOutputStreamMicro.b(27834892, root);
        }
        if (hasPayload_mode1) {
            size += CodedOutputStreamMicro.b(29734512, payload);
        }
        if (hasDetails) {
            size += CodedOutputStreamMicro.b(33357560, details);
        }
        if (hasMetrics) {
            size += CodedOutputStreamMicro.b(34352150, metrics);
        }
        if (hasStatus) {
            size += CodedOutputStreamMicro.b(34552679, status);
        }
        if (hasResult_mode1) {
            size += CodedOutputStreamMicro.b(35351945, result);
        }
        if (hasAttachment_mode1) {
            size += CodedOutputStreamMicro.b(35379363, attachment);
        }
        if (hasNotice_mode2) {
            size += CodedOutputStreamMicro.b(35380122, notice);
        }
        if (hasBadge) {
            size += CodedOutputStreamMicro.b(35570342, badge);
        }
        if (hasSession) {
            size += CodedOutputStreamMicro.b(40941187, session);
        }
        if (hasCursor) {
            size += CodedOutputStreamMicro.b(45981484, cursor);
        }
        if (hasTrace) {
            size += CodedOutputStreamMicro.b(47096292, trace);
        }
        // Stored so that a() can return it without recomputing; with no field flagged, the total
        // is zero.
        cachedSize = size;
        return size;
    }
}
