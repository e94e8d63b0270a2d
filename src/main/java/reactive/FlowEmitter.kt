package reactive

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class FlowEmitter<T : Any>(private val state: FlowSubscription<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        state.subscriber.onNext(value)

        // Once the requested amount is used up, suspend until the subscriber asks for more
        if (state.pendingUpdater.decrementAndGet(state) > 0)
            // While demand remains, emit returns without suspending; ensureActive still throws
            // here once the coroutine context is cancelled.
            state.context.ensureActive()
        else
            suspendCancellableCoroutine<Unit> { state.continuationUpdater.set(state, it) }
    }
}
