/*
 * Maps each Result, without reading it, to a deferred Single that calls an IndexedLambda bound to
 * the owning SuspendedSwitchSource on subscription.
 */
package app.downloads.stop

import lambdas.IndexedLambda
import app.result.Result
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class SwitchMapper(val suspendedSource: SuspendedSwitchSource) : io.reactivex.rxjava3.functions.Function<Result, Any> {
    override fun apply(it: Result): Any {
        val task = IndexedLambda(10, suspendedSource)
        return SingleFromCallable(task)
    }
}
