/*
 * Adapts a Kotlin no-argument function to an RxJava Supplier: every get calls the function again
 * and returns its result unchanged.
 */
package app.rx;

import io.reactivex.rxjava3.functions.Supplier;

import kotlin.jvm.functions.Function0;

public final class SourceSupplier implements Supplier {

    public SourceSupplier(final Function0 function0) {
        this.source = function0;
    }

    public final Function0 source;

    @Override
    public final Object get() {
        Object observable = source.invoke();
        return observable;
    }
}
