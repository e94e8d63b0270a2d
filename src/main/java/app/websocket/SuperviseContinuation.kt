/*
 * Holds the locals of a suspended supervise call on the transport, so they can be restored when it
 * resumes. Each field stores one value across a suspension point. On resume, invokeSuspend records
 * the result, flags the label, and re-enters supervise with this object. The file-level suppress
 * lets this code reach internal members of the transport and the standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.websocket

import app.websocket.e_2
import app.websocket.m_2
import b9.f
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuperviseContinuation(
    val outerTransport: WebSocketNetworkTransport,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var transport: WebSocketNetworkTransport? = null
    var sessionState: e_2? = null
    var subscriptions: MutableMap<*, *>? = null
    var stateFlowA: Ref.ObjectRef<m_2>? = null
    var stateFlowB: Ref.ObjectRef<Job>? = null
    var stateFlowC: Ref.ObjectRef<Job>? = null
    var operation: f? = null
    var retryDelay: Long = 0
    var scope: CoroutineScope? = null
    var lastResult: Any? = null
    /**
     * In the usual coroutine state-machine layout, the low bits give the resume point and the sign
     * bit marks a re-entry.
     */
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is internal to the standard library; it holds either the success value or
        // the failure, and supervise reads it on re-entry.
        lastResult = result.value
        // The sign bit marks this call as a resumption of supervise with its saved state.
        labelBits = labelBits or Int.MIN_VALUE
        // Passing this continuation lets supervise restore its saved fields instead of starting
        // fresh.
        return WebSocketNetworkTransport.supervise(outerTransport, null, this)
    }
}
