package ir.syvelio.mytools.speech.params;

import ir.syvelio.common.base.Supplier;

// Supplies a fresh random UUID string on every call.
public final class RandomIdSupplier implements Supplier<String> {
    /**
     * Stored, but get() never reads it.
     */
    final SessionParamsBuilder builder;

    @Override
    public final String get() {
        return UuidGenerator.randomUuid();
    }

    /**
     * Ids do not depend on the builder passed here.
     */
    public RandomIdSupplier(SessionParamsBuilder builder) {
        this.builder = builder;
    }
}
