/*
 * Holds thirty-six optional protobuf fields. Seven are low-numbered (1 to 4 and 6 to 8): four
 * booleans, a string, an integer and the header message. Twenty-nine are nested messages numbered
 * 25315474 to 49519331, one of them a MessageBundle2. mergeFrom switches on each incoming tag,
 * builds a fresh object for message fields and sets the matching has-flag. writeTo emits every
 * flagged field in ascending field order. getSerializedSize sums the same fields in that order and
 * caches the total for getCachedSize. Adding a field means changing all three methods in step.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MessageBundle2 extends MessageMicro {
    /**
     * Each field below is a pair: a has-flag that decides whether it is written and sized, and a
     * value that keeps its default until mergeFrom sets both.
     */
    private boolean hasAlert;
    private ServiceDescriptor alert = null;
    private boolean hasBatch;
    private CacheRecord batch = null;
    private boolean hasBuffer;
    private SessionInfo buffer = null;
    private boolean hasChannel;
    private PairRecord channel = null;
    private boolean hasConfigBlock;
    private ItemContainer configBlock = null;
    private boolean hasCount;
    private int count = 0;
    private boolean hasCursor;
    private KeyValue3 cursor = null;
    private boolean hasDebug;
    private boolean debug = false;
    private boolean hasDetail;
    private EmptyResponse detail = null;
    private boolean hasEnabled;
    private boolean enabled = false;
    private boolean hasExtras;
    /**
     * EmptyMessage4 has no fields, so for extras only hasExtras carries information.
     */
    private EmptyMessage4 extras = null;
    private boolean hasHeader;
    private VersionInfo2 header = null;
    private boolean hasIndex;
    private NameMessage index = null;
    private boolean hasLabel;
    private String label = "";
    private boolean hasLedger;
    private DetailedRecord ledger = null;
    private boolean hasLocation;
    private EmptyRecord location = null;
    private boolean hasMediaList;
    private Batch mediaList = null;
    private boolean hasMetrics;
    private ItemReference metrics = null;
    private boolean hasNested;
    /**
     * A bundle can contain another bundle directly here, or through summary, a RecordEntry whose
     * field 6 is again a MessageBundle2. Nesting depth therefore follows the input data.
     */
    private MessageBundle2 nested = null;
    private boolean hasPayloadInfo;
    private Transfer payloadInfo = null;
    private boolean hasPolicy;
    private PolicyInfo policy = null;
    private boolean hasProfile;
    private EmptyAck profile = null;
    private boolean hasQuota;
    private Label quota = null;
    private boolean hasRoute;
    private Descriptor route = null;
    private boolean hasSchedule;
    private NestedRecord schedule = null;
    private boolean hasSession;
    private Container session = null;
    private boolean hasSignature;
    private SearchResponse signature = null;
    private boolean hasStatus;
    private Bundle2 status = null;
    private boolean hasSummary;
    private RecordEntry summary = null;
    private boolean hasToken;
    private EmptyRequest token = null;
    private boolean hasTrace;
    private boolean trace = false;
    private boolean hasTransport;
    private Document transport = null;
    private boolean hasVerbose;
    private boolean verbose = false;
    private boolean hasWrapper;
    private BodyWrapper wrapper = null;
    private boolean hasClientState;
    private PairWithValue clientState = null;
    private boolean hasAccount;
    private Section account = null;
    /**
     * -1 until the first size computation. getSerializedSize overwrites it on every call.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input_x) {
        // Reads fields until the end tag (0) or a tag that cannot be skipped
        while (true) {
            int tag_x = input_x.a();
            BodyWrapper wrapper_x;
            switch (tag_x) {
                case 0:
                    return this;
                // Tags 8, 48, 56 and 64 are boolean fields 1, 6, 7 and 8, and tag 24 is the
                // integer field 3, all with wire type 0. Tags 18 and 34 are fields 2 and 4 with
                // wire type 2.
                case 8:
                    boolean enabled_x = input_x.d();
                    this.hasEnabled = true;
                    this.enabled = enabled_x;
                    break;
                case 18:
                    String label_x = input_x.readString();
                    this.hasLabel = true;
                    this.label = label_x;
                    break;
                case 24:
                    int count_x = input_x.g();
                    this.hasCount = true;
                    this.count = count_x;
                    break;
                // Tag 34 = (4 << 3) | 2. A repeat builds a new VersionInfo2 that replaces the
                // earlier one, so its defaults of 1, 1 and true apply again to any field the new
                // occurrence lacks.
                case 34:
                    VersionInfo2 header_x = new VersionInfo2();
                    input_x.readMessage(header_x);
                    this.hasHeader = true;
                    this.header = header_x;
                    break;
                case 48:
                    boolean verbose_x = input_x.d();
                    this.hasVerbose = true;
                    this.verbose = verbose_x;
                    break;
                case 56:
                    boolean debug_x = input_x.d();
                    this.hasDebug = true;
                    this.debug = debug_x;
                    break;
                case 64:
                    boolean trace_x = input_x.d();
                    this.hasTrace = true;
                    this.trace = trace_x;
                    break;
                // From here on every case is a nested message with wire type 2, and each tag is
                // (field << 3) | 2 for the number writeTo uses. For example, 202523794 = 25315474
                // × 8 + 2. Cases run in ascending tag order, which matches ascending field order.
                case 202523794:
                    Transfer payloadInfo_x = new Transfer();
                    input_x.readMessage(payloadInfo_x);
                    this.hasPayloadInfo = true;
                    this.payloadInfo = payloadInfo_x;
                    break;
                // 202525778 = 25315722 × 8 + 2. This field number is 248 above the previous one,
                // so the tags differ by 248 × 8 = 1984.
                case 202525778:
                    Batch mediaList_x = new Batch();
                    input_x.readMessage(mediaList_x);
                    this.hasMediaList = true;
                    this.mediaList = mediaList_x;
                    break;
                case 202633794:
                    PairWithValue clientState_x = new PairWithValue();
                    input_x.readMessage(clientState_x);
                    this.hasClientState = true;
                    this.clientState = clientState_x;
                    break;
                // 203290290 = 25411286 × 8 + 2. A repeated occurrence creates a new BodyWrapper
                // that replaces the earlier one rather than merging into it.
                case 203290290:
                    wrapper_x = new BodyWrapper();
                    input_x.readMessage(wrapper_x);
                    this.hasWrapper = true;
                    this.wrapper = wrapper_x;
                    break;
                case 203395434:
                    ItemContainer configBlock_x = new ItemContainer();
                    input_x.readMessage(configBlock_x);
                    this.hasConfigBlock = true;
                    this.configBlock = configBlock_x;
                    break;
                case 203466410:
                    Bundle2 status_x = new Bundle2();
                    input_x.readMessage(status_x);
                    this.hasStatus = true;
                    this.status = status_x;
                    break;
                // 203466634 − 203466410 = 224 = 28 × 8, matching fields 25433329 and 25433301,
                // which differ by 28.
                case 203466634:
                    Container session_x = new Container();
                    input_x.readMessage(session_x);
                    this.hasSession = true;
                    this.session = session_x;
                    break;
                case 203469138:
                    Section account_x = new Section();
                    input_x.readMessage(account_x);
                    this.hasAccount = true;
                    this.account = account_x;
                    break;
                case 203472618:
                    Document transport_x = new Document();
                    input_x.readMessage(transport_x);
                    this.hasTransport = true;
                    this.transport = transport_x;
                    break;
                case 203506938:
                    Label quota_x = new Label();
                    input_x.readMessage(quota_x);
                    this.hasQuota = true;
                    this.quota = quota_x;
                    break;
                case 203528154:
                    CacheRecord batch_x = new CacheRecord();
                    input_x.readMessage(batch_x);
                    this.hasBatch = true;
                    this.batch = batch_x;
                    break;
                case 203617610:
                    DetailedRecord ledger_x = new DetailedRecord();
                    input_x.readMessage(ledger_x);
                    this.hasLedger = true;
                    this.ledger = ledger_x;
                    break;
                case 203878930:
                    SessionInfo buffer_x = new SessionInfo();
                    input_x.readMessage(buffer_x);
                    this.hasBuffer = true;
                    this.buffer = buffer_x;
                    break;
                case 209502618:
                    ServiceDescriptor alert_x = new ServiceDescriptor();
                    input_x.readMessage(alert_x);
                    this.hasAlert = true;
                    this.alert = alert_x;
                    break;
                case 210743810:
                    Descriptor route_x = new Descriptor();
                    input_x.readMessage(route_x);
                    this.hasRoute = true;
                    this.route = route_x;
                    break;
                case 226664378:
                    NestedRecord schedule_x = new NestedRecord();
                    input_x.readMessage(schedule_x);
                    this.hasSchedule = true;
                    this.schedule = schedule_x;
                    break;
                case 229207594:
                    PairRecord channel_x = new PairRecord();
                    input_x.readMessage(channel_x);
                    this.hasChannel = true;
                    this.channel = channel_x;
                    break;
                case 229674106:
                    ItemReference metrics_x = new ItemReference();
                    input_x.readMessage(metrics_x);
                    this.hasMetrics = true;
                    this.metrics = metrics_x;
                    break;
                case 229739410:
                    NameMessage index_x = new NameMessage();
                    input_x.readMessage(index_x);
                    this.hasIndex = true;
                    this.index = index_x;
                    break;
                case 231590122:
                    KeyValue3 cursor_x = new KeyValue3();
                    input_x.readMessage(cursor_x);
                    this.hasCursor = true;
                    this.cursor = cursor_x;
                    break;
                // Tags from 273212650 upward exceed 2^28 − 1 = 268435455. As varints they take
                // five bytes on the wire instead of the four used by the smaller tags above.
                case 273212650:
                    EmptyRequest token_x = new EmptyRequest();
                    input_x.readMessage(token_x);
                    this.hasToken = true;
                    this.token = token_x;
                    break;
                case 288709786:
                    SearchResponse signature_x = new SearchResponse();
                    input_x.readMessage(signature_x);
                    this.hasSignature = true;
                    this.signature = signature_x;
                    break;
                // 300221818 = 37527727 × 8 + 2. The inner object is a new MessageBundle2, so its
                // fields and flags are independent of this one's.
                case 300221818:
                    MessageBundle2 nested_x = new MessageBundle2();
                    input_x.readMessage(nested_x);
                    this.hasNested = true;
                    this.nested = nested_x;
                    break;
                case 300385834:
                    EmptyRecord location_x = new EmptyRecord();
                    input_x.readMessage(location_x);
                    this.hasLocation = true;
                    this.location = location_x;
                    break;
                // 337113986 = 42139248 × 8 + 2. summary is a RecordEntry whose field 6 holds
                // another MessageBundle2, giving a second path by which bundles nest.
                case 337113986:
                    RecordEntry summary_x = new RecordEntry();
                    input_x.readMessage(summary_x);
                    this.hasSummary = true;
                    this.summary = summary_x;
                    break;
                // 381187866 = 47648483 × 8 + 2. EmptyMessage4 keeps nothing from its bytes, so
                // this case only records that the field appeared.
                case 381187866:
                    EmptyMessage4 extras_x = new EmptyMessage4();
                    input_x.readMessage(extras_x);
                    this.hasExtras = true;
                    this.extras = extras_x;
                    break;
                case 383455114:
                    PolicyInfo policy_x = new PolicyInfo();
                    input_x.readMessage(policy_x);
                    this.hasPolicy = true;
                    this.policy = policy_x;
                    break;
                case 393081074:
                    EmptyAck profile_x = new EmptyAck();
                    input_x.readMessage(profile_x);
                    this.hasProfile = true;
                    this.profile = profile_x;
                    break;
                case 396154650:
                    EmptyResponse detail_x = new EmptyResponse();
                    input_x.readMessage(detail_x);
                    this.hasDetail = true;
                    this.detail = detail_x;
                    break;
                // Any other tag goes to skipField, including a listed field number arriving with a
                // different wire type. A false return ends the loop and keeps what has been read.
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
        // Fields go out in ascending field-number order, each guarded by its has-flag. An unset
        // field costs no bytes, and a field read as false or 0 is still written.
        if (this.hasEnabled) {
            output.writeBool(1, this.enabled);
        }
        if (this.hasLabel) {
            output.writeString(2, this.label);
        }
        if (this.hasCount) {
            output.a(3, this.count);
        }
        if (this.hasHeader) {
            output.a(4, this.header);
        }
        if (this.hasVerbose) {
            output.writeBool(6, this.verbose);
        }
        if (this.hasDebug) {
            output.writeBool(7, this.debug);
        }
        if (this.hasTrace) {
            output.writeBool(8, this.trace);
        }
        // Each message field below uses the number that mergeFrom recovers from its tag. For
        // example, 25315474 here pairs with tag 202523794 there.
        if (this.hasPayloadInfo) {
            output.a(25315474, this.payloadInfo);
        }
        if (this.hasMediaList) {
            output.a(25315722, this.mediaList);
        }
        if (this.hasClientState) {
            output.a(25329224, this.clientState);
        }
        if (this.hasWrapper) {
            output.a(25411286, this.wrapper);
        }
        if (this.hasConfigBlock) {
            output.a(25424429, this.configBlock);
        }
        if (this.hasStatus) {
            output.a(25433301, this.status);
        }
        if (this.hasSession) {
            output.a(25433329, this.session);
        }
        if (this.hasAccount) {
            output.a(25433642, this.account);
        }
        if (this.hasTransport) {
            output.a(25434077, this.transport);
        }
        if (this.hasQuota) {
            output.a(25438367, this.quota);
        }
        if (this.hasBatch) {
            output.a(25441019, this.batch);
        }
        if (this.hasLedger) {
            output.a(25452201, this.ledger);
        }
        if (this.hasBuffer) {
            output.a(25484866, this.buffer);
        }
        // mergeFrom accepts fields in any order because it switches on each tag separately.
        // Ascending order here keeps writeTo and getSerializedSize easy to compare line by line.
        if (this.hasAlert) {
            output.a(26187827, this.alert);
        }
        if (this.hasRoute) {
            output.a(26342976, this.route);
        }
        if (this.hasSchedule) {
            output.a(28333047, this.schedule);
        }
        if (this.hasChannel) {
            output.a(28650949, this.channel);
        }
        if (this.hasMetrics) {
            output.a(28709263, this.metrics);
        }
        if (this.hasIndex) {
            output.a(28717426, this.index);
        }
        if (this.hasCursor) {
            output.a(28948765, this.cursor);
        }
        // From token onward the field numbers exceed 33554431 = 2^25 − 1, so (field << 3) | 2 no
        // longer fits in 28 bits and the tag needs a fifth varint byte.
        if (this.hasToken) {
            output.a(34151581, this.token);
        }
        if (this.hasSignature) {
            output.a(36088723, this.signature);
        }
        if (this.hasNested) {
            output.a(37527727, this.nested);
        }
        if (this.hasLocation) {
            output.a(37548229, this.location);
        }
        if (this.hasSummary) {
            output.a(42139248, this.summary);
        }
        if (this.hasExtras) {
            output.a(47648483, this.extras);
        }
        if (this.hasPolicy) {
            output.a(47931889, this.policy);
        }
        if (this.hasProfile) {
            output.a(49135134, this.profile);
        }
        // detail is last because 49519331 is the highest field number. A new field must go where
        // its number falls to keep this order.
        if (this.hasDetail) {
            output.a(49519331, this.detail);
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
        // Must list the same fields and numbers as writeTo in the same order. If the two drift
        // apart, the value stored in cachedSize no longer equals the bytes writeTo produces.
        int result_z = 0;
        // A bool field takes its tag plus one byte
        if (this.hasEnabled) {
            boolean enabled_z = this.enabled;
            result_z = 0 + (CodedOutputStreamMicro.b(1) + 1);
        }
        if (this.hasLabel) {
            result_z += CodedOutputStreamMicro.computeStringSize(2, this.label);
        }
        // Unlike the boolean terms, count's size depends on its value, so the value is passed in.
        if (this.hasCount) {
            result_z += CodedOutputStreamMicro.d(3, this.count);
        }
        if (this.hasHeader) {
            // header's term depends on the nested VersionInfo2's own fields, so the total changes
            // whenever that object does.
            result_z += CodedOutputStreamMicro.b(4, this.header);
        }
        if (this.hasVerbose) {
            boolean verbose_z = this.verbose;
            result_z += CodedOutputStreamMicro.b(6) + 1;
        }
        if (this.hasDebug) {
            boolean debug_z = this.debug;
            result_z += CodedOutputStreamMicro.b(7) + 1;
        }
        if (this.hasTrace) {
            boolean trace_z = this.trace;
            result_z += CodedOutputStreamMicro.b(8) + 1;
        }
        // In the standard encoding these field numbers give four-byte tags up to field 33554431
        // and five-byte tags above it. Tag 202523794 for field 25315474 takes four; tag 273212650
        // for field 34151581 takes five.
        if (this.hasPayloadInfo) {
            result_z += CodedOutputStreamMicro.b(25315474, this.payloadInfo);
        }
        if (this.hasMediaList) {
            result_z += CodedOutputStreamMicro.b(25315722, this.mediaList);
        }
        if (this.hasClientState) {
            result_z += CodedOutputStreamMicro.b(25329224, this.clientState);
        }
        if (this.hasWrapper) {
            result_z += CodedOutputStreamMicro.b(25411286, this.wrapper);
        }
        if (this.hasConfigBlock) {
            result_z += CodedOutputStreamMicro.b(25424429, this.configBlock);
        }
        if (this.hasStatus) {
            result_z += CodedOutputStreamMicro.b(25433301, this.status);
        }
        if (this.hasSession) {
            result_z += CodedOutputStreamMicro.b(25433329, this.session);
        }
        if (this.hasAccount) {
            result_z += CodedOutputStreamMicro.b(25433642, this.account);
        }
        if (this.hasTransport) {
            result_z += CodedOutputStreamMicro.b(25434077, this.transport);
        }
        if (this.hasQuota) {
            result_z += CodedOutputStreamMicro.b(25438367, this.quota);
        }
        if (this.hasBatch) {
            result_z += CodedOutputStreamMicro.b(25441019, this.batch);
        }
        if (this.hasLedger) {
            result_z += CodedOutputStreamMicro.b(25452201, this.ledger);
        }
        if (this.hasBuffer) {
            result_z += CodedOutputStreamMicro.b(25484866, this.buffer);
        }
        if (this.hasAlert) {
            result_z += CodedOutputStreamMicro.b(26187827, this.alert);
        }
        if (this.hasRoute) {
            result_z += CodedOutputStreamMicro.b(26342976, this.route);
        }
        if (this.hasSchedule) {
            result_z += CodedOutputStreamMicro.b(28333047, this.schedule);
        }
        if (this.hasChannel) {
            result_z += CodedOutputStreamMicro.b(28650949, this.channel);
        }
        if (this.hasMetrics) {
            result_z += CodedOutputStreamMicro.b(28709263, this.metrics);
        }
        if (this.hasIndex) {
            result_z += CodedOutputStreamMicro.b(28717426, this.index);
        }
        if (this.hasCursor) {
            result_z += CodedOutputStreamMicro.b(28948765, this.cursor);
        }
        if (this.hasToken) {
            result_z += CodedOutputStreamMicro.b(34151581, this.token);
        }
        if (this.hasSignature) {
            result_z += CodedOutputStreamMicro.b(36088723, this.signature);
        }
        if (this.hasNested) {
            result_z += CodedOutputStreamMicro.b(37527727, this.nested);
        }
        if (this.hasLocation) {
            result_z += CodedOutputStreamMicro.b(37548229, this.location);
        }
        if (this.hasSummary) {
            result_z += CodedOutputStreamMicro.b(42139248, this.summary);
        }
        // EmptyMessage4.getSerializedSize returns 0, so this term reflects only what the field
        // itself costs, not any content.
        if (this.hasExtras) {
            result_z += CodedOutputStreamMicro.b(47648483, this.extras);
        }
        if (this.hasPolicy) {
            result_z += CodedOutputStreamMicro.b(47931889, this.policy);
        }
        if (this.hasProfile) {
            result_z += CodedOutputStreamMicro.b(49135134, this.profile);
        }
        if (this.hasDetail) {
            result_z += CodedOutputStreamMicro.b(49519331, this.detail);
        }
        // getCachedSize returns this stored value without recomputing for as long as it is
        // non-negative.
        this.cachedSize = result_z;
        return result_z;
    }
}
