/*
 * Adapts a Kotlin Function1 to ThrowingFunction and casts its result to a type chosen by kind: 0
 * gives ConnectionState, 1 gives List, and any other value gives Outcome. The function and the
 * argument both go through Preconditions.checkNotNull before each call.
 */
package app.mapping;

import java.util.List;

import app.functional.ThrowingFunction;

import kotlin.jvm.functions.Function1;

import checks.Preconditions;

import result.Outcome;

public final class FunctionAdapter implements ThrowingFunction {
    /**
     * Only selects the cast, so a result of another type fails with ClassCastException at the
     * cast.
     */
    public final int kind;
    public final Function1 function;

    public FunctionAdapter(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                Preconditions.checkNotNull("$tmp0", function1);
                Preconditions.checkNotNull("p0", obj);
                return (ConnectionState) function1.invoke(obj);
            case 1:
                Preconditions.checkNotNull("$tmp0", function1);
                Preconditions.checkNotNull("p0", obj);
                return (List) function1.invoke(obj);
            default:
                Preconditions.checkNotNull("$tmp0", function1);
                Preconditions.checkNotNull("p0", obj);
                return (Outcome) function1.invoke(obj);
        }
    }
}
