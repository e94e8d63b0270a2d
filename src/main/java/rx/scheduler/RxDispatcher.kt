/*
 * Runs coroutines on an RxJava Scheduler: dispatch, delays and timeouts all go through
 * scheduleDirect, with times taken in milliseconds.
 */
package rx.scheduler

import io.reactivex.rxjava3.core.Scheduler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class RxDispatcher(private val scheduler: Scheduler) : CoroutineDispatcher(), Delay {
  override fun invokeOnTimeout(time: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
    scheduler
      .scheduleDirect(block, time, TimeUnit.MILLISECONDS)
      .let { disposable -> DisposableHandle { disposable.dispose() } }

  override fun scheduleResumeAfterDelay(time: Long, continuation: CancellableContinuation<Unit>) {
    // Resumes directly on the scheduler thread, without a second dispatch through this dispatcher.
    val action = Runnable { with(continuation) { resumeUndispatched(Unit) } }
    // Cancelling the continuation disposes the pending task, so the resume never runs.
    scheduler
      .scheduleDirect(action, time, TimeUnit.MILLISECONDS)
      .let { continuation.invokeOnCancellation(DisposeOnCancel(it)) }
  }

  override fun dispatch(context: CoroutineContext, block: Runnable) {
    scheduler.scheduleDirect(block)
  }

  /**
   * Equal only when wrapping the same scheduler instance, so withContext between two such
   * dispatchers need not redispatch.
   */
  override fun equals(other: Any?) =
    (other is RxDispatcher && other.scheduler === scheduler)

  /**
   * The scheduler's identity hash keeps hashCode consistent with equals.
   */
  override fun hashCode() =
    System.identityHashCode(scheduler)

  override fun toString(): String {
    return scheduler.toString()
  }
}
