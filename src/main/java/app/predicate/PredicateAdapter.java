package app.predicate;

import java.util.function.Predicate;

import app.functions.UnaryFunction;

public final class PredicateAdapter implements Predicate {

    public PredicateAdapter(final FilterCondition function1) {
        this.predicate = function1;
    }

    public final UnaryFunction predicate;

    @Override
    public final boolean test(final Object o) {
        // The function must return a Boolean. A null fails on unboxing and any other type fails on
        // the cast.
        boolean bl = ((java.lang.Boolean) predicate.invoke(o));
        return bl;
    }
}
