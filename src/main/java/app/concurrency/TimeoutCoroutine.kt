/*
 * Scoped coroutine with a time limit in milliseconds; when run as a Runnable it cancels itself,
 * and its debug name includes the limit.
 */
package app.concurrency

import app.concurrency.internal.ScopedCoroutine
import kotlin.coroutines.Continuation

/**
 * Coroutine that cancels itself with a timeout message when run.
 */
class TimeoutCoroutine<U, T : U>(
    @JvmField val timeMillis: Long,
    uCont: Continuation<U>
) : ScopedCoroutine<T>(uCont, uCont.context), Runnable {

    override fun nameString(): String {
        return super.nameString() + "(timeMillis=$timeMillis)"
    }

    override fun run() {
        // Uses the delay's own message when it is TimeoutDiagnostics, otherwise a default one.
        val diagnostics = Delays.delayOf(context) as? TimeoutDiagnostics
        (diagnostics?.timeoutMessage() ?: "Timed out waiting for $timeMillis ms").let {
            cancelCoroutine(JobCancellationException(it, this))
        }
    }
}
