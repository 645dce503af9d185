package ir.syvelio.data.protocol.messages;

import ir.syvelio.message.EmptyRecord;

/**
 * Message of which no field is read here: its fields are skipped when parsed.
 */
public final class Link extends EmptyRecord {
}
