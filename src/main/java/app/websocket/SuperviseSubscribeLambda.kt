/*
 * Suspending block that reads the shared reference and suspends on the static c call with its own
 * continuation.
 */
package app.websocket

import app.websocket.m_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class SuperviseSubscribeLambda(
    val flow: Ref.ObjectRef<m_2>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The reference must already be set; !! throws NullPointerException if it is still null.
        val current = flow.element!!
        // Suspends until the call on the referenced object completes.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> m_2.c(current, continuation) }
    }
}
