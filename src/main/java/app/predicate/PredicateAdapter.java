/*
 * Lets a Kotlin one-argument function act as a java.util.function.Predicate. test unboxes the
 * function's result, so a null result or a non-Boolean result throws.
 */
package app.predicate;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter implements Predicate {

    public PredicateAdapter(final Function1 function1) {
        this.predicate = function1;
    }

    public final Function1 predicate;

    @Override
    public final boolean test(final Object o) {
        boolean bl = ((java.lang.Boolean) predicate.invoke(o));
        return bl;
    }
}
