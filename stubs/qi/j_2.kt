// Stands in for Kotlin's Intrinsics under the name a shrinker gave it (qi.j_2), with the argument
// order that its callers use (the name or expression first): a is areEqual, d checks an
// expression's value and e a parameter's for null; each hands on to kotlin.jvm.internal.Intrinsics.
package qi

import kotlin.jvm.internal.Intrinsics

object j_2 {
    @JvmStatic
    fun a(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun d(expression: String, value: Any?) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun e(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)
}
