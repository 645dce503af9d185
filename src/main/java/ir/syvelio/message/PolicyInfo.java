package ir.syvelio.message;

/**
 * Message of which no field is read here: its fields are skipped when parsed.
 */
public final class PolicyInfo extends EmptyRecord {
}
