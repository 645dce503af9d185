/*
 * Parses and serializes a large message: an optional string title (field 1), three repeated
 * sub-message lists (fields 2, 4 and 6) and eighteen optional singular sub-messages (fields 5 and
 * 7 through 23). mergeFrom decodes each known tag into its field and sets the matching has flag.
 * writeTo and getSerializedSize walk the same fields in ascending field-number order. They include
 * only flagged fields and list entries, so the bytes written match the size computed.
 * getSerializedSize stores its total in memoizedSize for getCachedSize.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Message with a title and many nested sub-messages.
 */
public final class Document extends MessageMicro {

  private boolean hasTitle;
  private String title;
  /**
   * Must stay non-null, because mergeFrom, writeTo and getSerializedSize call methods on it
   * without a check.
   */
  public List sections;
  private List notes;
  private boolean hasMetadata;
  private TaggedValues metadata;
  private List attachments;
  private boolean hasOwner;
  /**
   * Public like profile, envelope, status, endpoints, retry and section; assigning one directly
   * leaves its has flag unchanged, so writeTo and the size methods ignore the value unless
   * mergeFrom already set the flag.
   */
  public Wrapper owner;
  private boolean hasProfile;
  public Tuning profile;
  private boolean hasEnvelope;
  public Envelope envelope;
  private boolean hasStatus;
  public ChildHolder status;
  private boolean hasSummary;
  private SettingsRecord summary;
  private boolean hasEndpoints;
  public MessagePair endpoints;
  private boolean hasStats;
  private SearchOptions stats;
  private boolean hasLinks;
  private Label links;
  private boolean hasOptions;
  private Timing options;
  private boolean hasRetry;
  public IntPair retry;
  private boolean hasRange;
  private Range range;
  private boolean hasContainer;
  private Container container;
  private boolean hasDimensions;
  private Dimensions dimensions;
  private boolean hasSection;
  public StringList section;
  private boolean hasRule;
  private Toggle2 rule;
  private boolean hasToggle;
  private Toggle toggle;
  private boolean hasPreferences;
  private Preferences preferences;
  private int memoizedSize;

  /**
   * The has flags default to false, so a new Document writes nothing until mergeFrom or setTitle
   * sets a field.
   */
  public Document() {
    title = "";
    sections = Collections.emptyList();
    notes = Collections.emptyList();
    metadata = null;
    attachments = Collections.emptyList();
    owner = null;
    profile = null;
    envelope = null;
    status = null;
    summary = null;
    endpoints = null;
    stats = null;
    links = null;
    options = null;
    retry = null;
    range = null;
    container = null;
    dimensions = null;
    section = null;
    rule = null;
    toggle = null;
    preferences = null;
    memoizedSize = -1;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while(true) {
      int tag = in.readTag();
      switch(tag) {
        case 0:
          return this;
        // Tag 10 = (1 << 3) | 2, a length-delimited string for field 1; going through setTitle
        // also sets hasTitle.
        case 10:
          setTitle(in.readString());
          break;
        case 18:
          Container2 container2 = new Container2();
          in.readMessage(container2);
          // The constructor's empty list is immutable, so the first entry replaces it with an
          // ArrayList; later entries append in wire order.
          if(sections.isEmpty()) {
            sections = new ArrayList();
          }

          sections.add(container2);
          break;
        case 34:
          NamedGroup namedGroup = new NamedGroup();
          in.readMessage(namedGroup);
          if(notes.isEmpty()) {
            notes = new ArrayList();
          }

          notes.add(namedGroup);
          break;
        // A second field 5 replaces the earlier TaggedValues with a fresh object rather than
        // merging into it; every singular sub-message case below does the same.
        case 42:
          TaggedValues tagged = new TaggedValues();
          in.readMessage(tagged);
          hasMetadata = true;
          metadata = tagged;
          break;
        case 50:
          Profile profileItem = new Profile();
          in.readMessage(profileItem);
          if(attachments.isEmpty()) {
            attachments = new ArrayList();
          }

          attachments.add(profileItem);
          break;
        case 58:
          Wrapper wrapperItem = new Wrapper();
          in.readMessage(wrapperItem);
          hasOwner = true;
          owner = wrapperItem;
          break;
        case 66:
          Tuning tuningItem = new Tuning();
          in.readMessage(tuningItem);
          hasProfile = true;
          profile = tuningItem;
          break;
        case 74:
          SettingsRecord summaryItem = new SettingsRecord();
          in.readMessage(summaryItem);
          hasSummary = true;
          summary = summaryItem;
          break;
        case 82:
          Label linksItem = new Label();
          in.readMessage(linksItem);
          hasLinks = true;
          links = linksItem;
          break;
        case 90:
          Timing optionsItem = new Timing();
          in.readMessage(optionsItem);
          hasOptions = true;
          options = optionsItem;
          break;
        case 98:
          IntPair retryItem = new IntPair();
          in.readMessage(retryItem);
          hasRetry = true;
          retry = retryItem;
          break;
        case 106:
          Envelope envelopeItem = new Envelope();
          in.readMessage(envelopeItem);
          hasEnvelope = true;
          envelope = envelopeItem;
          break;
        case 114:
          ChildHolder statusItem = new ChildHolder();
          in.readMessage(statusItem);
          hasStatus = true;
          status = statusItem;
          break;
        case 122:
          Range rangeItem = new Range();
          in.readMessage(rangeItem);
          hasRange = true;
          range = rangeItem;
          break;
        // From field 16 on, the tag needs two varint bytes on the wire, e.g. 130 = (16 << 3) | 2,
        // but readTag still hands it back as one int.
        case 130:
          MessagePair endpointsItem = new MessagePair();
          in.readMessage(endpointsItem);
          hasEndpoints = true;
          endpoints = endpointsItem;
          break;
        case 138:
          Container container2Item = new Container();
          in.readMessage(container2Item);
          hasContainer = true;
          container = container2Item;
          break;
        case 146:
          Dimensions dimensionsItem = new Dimensions();
          in.readMessage(dimensionsItem);
          hasDimensions = true;
          dimensions = dimensionsItem;
          break;
        case 154:
          StringList sectionItem = new StringList();
          in.readMessage(sectionItem);
          hasSection = true;
          section = sectionItem;
          break;
        case 162:
          SearchOptions statsItem = new SearchOptions();
          in.readMessage(statsItem);
          hasStats = true;
          stats = statsItem;
          break;
        case 170:
          Toggle2 ruleItem = new Toggle2();
          in.readMessage(ruleItem);
          hasRule = true;
          rule = ruleItem;
          break;
        case 178:
          Toggle toggleItem = new Toggle();
          in.readMessage(toggleItem);
          hasToggle = true;
          toggle = toggleItem;
          break;
        case 186:
          Preferences preferencesItem = new Preferences();
          in.readMessage(preferencesItem);
          hasPreferences = true;
          preferences = preferencesItem;
          break;
        // Field 3 and any unknown tag land here and are skipped; parsing returns early if
        // skipField returns false.
        default:
          if(!in.skipField(tag)) {
            return this;
          }
      }
    }
  }

  /**
   * Marks the title present so writeTo emits it as field 1, and returns this so calls can be
   * chained.
   */
  public final Document setTitle(String value) {
    hasTitle = true;
    title = value;
    return this;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if(hasTitle) {
      out.writeString(1, title);
    }

    // Each list element becomes its own field-2 entry; an empty list writes nothing. The field-4
    // and field-6 lists below follow the same rule.
    for(Iterator item = sections.iterator(); item.hasNext(); out.writeMessage(2, (MessageMicro)item.next())) {
    }

    for(Iterator item = notes.iterator(); item.hasNext(); out.writeMessage(4, (MessageMicro)item.next())) {
    }

    if(hasMetadata) {
      out.writeMessage(5, metadata);
    }

    for(Iterator item = attachments.iterator(); item.hasNext(); out.writeMessage(6, (MessageMicro)item.next())) {
    }

    if(hasOwner) {
      out.writeMessage(7, owner);
    }

    if(hasProfile) {
      out.writeMessage(8, profile);
    }

    if(hasSummary) {
      out.writeMessage(9, summary);
    }

    if(hasLinks) {
      out.writeMessage(10, links);
    }

    if(hasOptions) {
      out.writeMessage(11, options);
    }

    if(hasRetry) {
      out.writeMessage(12, retry);
    }

    if(hasEnvelope) {
      out.writeMessage(13, envelope);
    }

    if(hasStatus) {
      out.writeMessage(14, status);
    }

    if(hasRange) {
      out.writeMessage(15, range);
    }

    if(hasEndpoints) {
      out.writeMessage(16, endpoints);
    }

    if(hasContainer) {
      out.writeMessage(17, container);
    }

    if(hasDimensions) {
      out.writeMessage(18, dimensions);
    }

    if(hasSection) {
      out.writeMessage(19, section);
    }

    if(hasStats) {
      out.writeMessage(20, stats);
    }

    if(hasRule) {
      out.writeMessage(21, rule);
    }

    if(hasToggle) {
      out.writeMessage(22, toggle);
    }

    if(hasPreferences) {
      out.writeMessage(23, preferences);
    }

  }

  /**
   * Returns the total last stored by getSerializedSize; while memoizedSize is still -1, it
   * computes that total first.
   */
  @Override
  public final int getCachedSize() {
    int size = memoizedSize;
    if(memoizedSize < 0) {
      size = getSerializedSize();
    }

    return size;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if(hasTitle) {
      // computeStringSize counts the tag, length prefix and UTF-8 bytes of the title; an absent
      // title leaves the size at 0.
      size = 0 + CodedOutputStreamMicro.computeStringSize(1, title);
    }

    // Adds one computeMessageSize term per element, matching the separate per-element writes in
    // writeTo.
    for(Iterator item = sections.iterator(); item.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(2, (MessageMicro)item.next())) {
    }

    for(Iterator item = notes.iterator(); item.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(4, (MessageMicro)item.next())) {
    }

    if(hasMetadata) {
      size += CodedOutputStreamMicro.computeMessageSize(5, metadata);
    }

    for(Iterator item = attachments.iterator(); item.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(6, (MessageMicro)item.next())) {
    }

    if(hasOwner) {
      size += CodedOutputStreamMicro.computeMessageSize(7, owner);
    }

    if(hasProfile) {
      size += CodedOutputStreamMicro.computeMessageSize(8, profile);
    }

    if(hasSummary) {
      size += CodedOutputStreamMicro.computeMessageSize(9, summary);
    }

    if(hasLinks) {
      size += CodedOutputStreamMicro.computeMessageSize(10, links);
    }

    if(hasOptions) {
      size += CodedOutputStreamMicro.computeMessageSize(11, options);
    }

    if(hasRetry) {
      size += CodedOutputStreamMicro.computeMessageSize(12, retry);
    }

    if(hasEnvelope) {
      size += CodedOutputStreamMicro.computeMessageSize(13, envelope);
    }

    if(hasStatus) {
      size += CodedOutputStreamMicro.computeMessageSize(14, status);
    }

    if(hasRange) {
      size += CodedOutputStreamMicro.computeMessageSize(15, range);
    }

    if(hasEndpoints) {
      size += CodedOutputStreamMicro.computeMessageSize(16, endpoints);
    }

    if(hasContainer) {
      size += CodedOutputStreamMicro.computeMessageSize(17, container);
    }

    if(hasDimensions) {
      size += CodedOutputStreamMicro.computeMessageSize(18, dimensions);
    }

    if(hasSection) {
      size += CodedOutputStreamMicro.computeMessageSize(19, section);
    }

    if(hasStats) {
      size += CodedOutputStreamMicro.computeMessageSize(20, stats);
    }

    if(hasRule) {
      size += CodedOutputStreamMicro.computeMessageSize(21, rule);
    }

    if(hasToggle) {
      size += CodedOutputStreamMicro.computeMessageSize(22, toggle);
    }

    if(hasPreferences) {
      size += CodedOutputStreamMicro.computeMessageSize(23, preferences);
    }

    // This total must match writeTo byte for byte, so a field added to one method needs the same
    // number and condition in the other.
    memoizedSize = size;
    return size;
  }
}
