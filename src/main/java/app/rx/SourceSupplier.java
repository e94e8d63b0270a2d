package app.rx;

import io.reactivex.rxjava3.functions.Supplier;

import app.functions.NullaryFunction;

public final class SourceSupplier implements Supplier {

    public SourceSupplier(final NullaryFunction function0) {
        this.source = function0;
    }

    public final NullaryFunction source;

    @Override
    public final Object get() {
        // The function is invoked on every get(), and nothing is cached between calls.
        Object observable = source.invoke();
        return observable;
    }
}
