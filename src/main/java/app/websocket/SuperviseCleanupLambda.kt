/*
 * Suspending block that waits for a delay read from the transport, in milliseconds, and then
 * passes its three shared references to a static call on the transport.
 */
package app.websocket

import app.websocket.m_2
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * The Ref.ObjectRef fields are mutable boxes shared with the code that created this block, so a
 * value set there before the delay ends is what gets passed.
 */
class SuperviseCleanupLambda(
    val outerTransport: WebSocketNetworkTransport,
    val sessions: Ref.ObjectRef<m_2>,
    val stateFlowA: Ref.ObjectRef<Job>,
    val stateFlowB: Ref.ObjectRef<Job>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is read when the block runs, not when it is built.
        val delayMillis: Long = this.outerTransport.d
        delay(delayMillis)
        // After the transport's delay, hand the shared references to its handler.
        WebSocketNetworkTransport.c(sessions, stateFlowA, stateFlowB)
    }
}
