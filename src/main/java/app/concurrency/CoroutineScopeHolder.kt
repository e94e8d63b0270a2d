package app.concurrency

import app.concurrency.internal.CoroutineScopeImpl
import app.concurrency.internal.ScopedCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import start.UndispatchedStart

/**
 * Creates a scope for [context], adding a new [SupervisorJob] when the context has no [Job].
 */
fun createCoroutineScope(context: CoroutineContext): CoroutineScopeImpl {
    // A SupervisorJob is added only when none is present, so an existing Job is kept and the scope
    // can always be cancelled.
    val contextWithJob = if (context[Job] != null) context else context + SupervisorJob(null)
    return CoroutineScopeImpl(contextWithJob)
}

/**
 * Cancels the job of [scope] with the given [cause].
 * Throws [IllegalStateException] if the scope does not have a job in it.
 */
fun cancelScope(scope: CoroutineScopeHolder, cause: CancellationException?) {
    // A scope without a Job cannot be cancelled; this fails with IllegalStateException instead of
    // silently doing nothing.
    scope.coroutineContext[Job]?.cancel(cause) ?: error("Scope cannot be cancelled because it does not have a job: $scope")
}

/**
 * Runs the given [block] in a new scoped coroutine and returns its result.
 */
public suspend fun <R> runInScope(block: suspend CoroutineScopeHolder.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = ScopedCoroutine(uCont, uCont.context)
        UndispatchedStart.startOrReturn(coroutine, coroutine, block)
    }

/**
 * Whether the [Job] of this scope is active; `true` if the scope has no job.
 */
public val CoroutineScopeHolder.isActive: Boolean
    get() = coroutineContext[Job]?.isActive ?: true
