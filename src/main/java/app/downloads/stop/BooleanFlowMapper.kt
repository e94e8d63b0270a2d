/*
 * Maps session states to a Boolean stream that is true only while a session is Starting, the
 * reactive counterpart of ActiveStatusPredicate.
 */
package app.downloads.stop


import cast.state.SessionState
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

class BooleanFlowMapper(val source: StatusFlowSource) : BooleanFlowSource {
    override fun build(): io.reactivex.rxjava3.core.Observable<out Boolean> {
        val statuses = source.build()
        val mapper = ActiveStatusMapper
        val mapped = ObservableMap(statuses, mapper)
        // Seeds false so subscribers start with a value.
        val withFalse = mapped.startWithItem(false)
        // Within 1 ms bursts only the last item survives, so the seeded false drops if a state
        // follows immediately.
        return withFalse.debounce(1, TimeUnit.MILLISECONDS)
    }

    object ActiveStatusMapper : io.reactivex.rxjava3.functions.Function<SessionState, Boolean> {
        override fun apply(status: SessionState): Boolean {
            return when (status) {
                is SessionState.Active -> false
                is SessionState.NoSession -> false
                is SessionState.Starting -> true
            }
        }
    }
}
