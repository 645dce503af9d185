package ir.syvelio.messages4;

import ir.syvelio.message.EmptyRecord;

/**
 * Message of which no field is read here: its fields are skipped when parsed.
 */
public final class ChildMessage extends EmptyRecord {
}
