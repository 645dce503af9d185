package lib.common;

import ir.syvelio.message.EmptyRecord;

/**
 * Message of which no field is read here: its fields are skipped when parsed.
 */
public final class Stamp extends EmptyRecord {
}
