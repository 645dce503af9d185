package ir.syvelio.media.settings;

import ir.syvelio.message.EmptyRecord;

/**
 * Holds the Item message that Group repeats.
 */
public final class Items {

    /**
     * This class only holds Item and is never made.
     */
    private Items() {
    }

    /**
     * Message of which no field is read here: its fields are skipped when parsed.
     */
    public static final class Item extends EmptyRecord {
    }
}
