package ir.syvelio.mytools.libraries.translate.speech.s3;

import ir.syvelio.common.base.Supplier;

/**
 * Supplies a field of the recognizer's speech config.
 */
public final class ConfigFieldSupplier implements Supplier {
    final RecognizerConfig owner;
    /**
     * The supplier reads owner.config on every get(); that config can be null when s3 is disabled
     * or loading failed.
     */
    public ConfigFieldSupplier(RecognizerConfig config) {
        owner = config;
    }
    @Override
    public Object get() {
        return owner.config.endpoints;
    }
}
