/*
 * Exposes a coroutine Flow as a Publisher.
 */
package reactive

import kotlinx.coroutines.flow.Flow
import app.rx.subscription.Publisher
import org.reactivestreams.Subscriber
import kotlin.coroutines.CoroutineContext

class FlowPublisher<T : Any>(
    private val source: Flow<T>, 
    private val context: CoroutineContext,
) : Publisher<T> {
    override fun subscribe(subscriber: Subscriber<in T>) {
        // Each subscribe call gets its own FlowSubscription over the same source and context, so
        // subscribers never share progress.
        val subscription = FlowSubscription(source, subscriber, context)
        subscriber.onSubscribe(subscription)
    }
}
