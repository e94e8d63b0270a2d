/*
 * Wraps a Kotlin Function1 so that one object serves as both a ThrowingFunction and a
 * SuccessListener. apply casts the result by kind: 3 gives List, while 0, 1, 2 and any other value
 * give Outcome. onSuccess invokes the same function and discards its result.
 */
package app.mapping;

import java.util.List;

import app.functional.ThrowingFunction;

import callbacks.SuccessListener;

import kotlin.jvm.functions.Function1;

import checks.Preconditions;

import result.Outcome;

public final class ResultAdapter implements ThrowingFunction, SuccessListener {
    public final int kind;
    public final Function1 function;

    public ResultAdapter(int i, Function1 function1) {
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
                return (Outcome) function1.invoke(obj);
            case 1:
                Preconditions.checkNotNull("$tmp0", function1);
                Preconditions.checkNotNull("p0", obj);
                return (Outcome) function1.invoke(obj);
            case 2:
            // Case 2 shares the default branch, and case 3 below still matches because a switch
            // picks its label by value, not by position.
            default:
                Preconditions.checkNotNull("$tmp0", function1);
                Preconditions.checkNotNull("p0", obj);
                return (Outcome) function1.invoke(obj);
            case 3:
                Preconditions.checkNotNull("$tmp0", function1);
                Preconditions.checkNotNull("p0", obj);
                return (List) function1.invoke(obj);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 function1 = this.function;
        Preconditions.checkNotNull("$tmp0", function1);
        function1.invoke(obj);
    }
}
