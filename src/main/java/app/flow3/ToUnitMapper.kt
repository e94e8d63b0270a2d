/*
 * Maps any Boolean to Unit and discards the value itself.
 */
package app.flow3

import io.reactivex.rxjava3.functions.Function

internal object ToUnitMapper : Function<Boolean, Unit> {
    override fun apply(o: Boolean) {}
}
