/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator by boxing the operand and unboxing the result
 * through Number; a null or non-Number result throws.
 */
package app.math;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class LambdaDoubleOperator implements DoubleUnaryOperator {
    public final Function1 function;

    public LambdaDoubleOperator(Function1 function1) {
        this.function = function1;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double operand) {
        return ((Number) this.function.invoke(Double.valueOf(operand))).doubleValue();
    }
}
