package app.concurrency

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine that unparks its [thread] once it completes.
 */
class BlockingCoroutine<T>(
    context: CoroutineContext,
    private val thread: Thread,
    private val eventLoop: AbstractEventLoop?
) : AbstractCoroutine<T>(context, true, true) {

    override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread)
        }
    }
}
