/*
 * Suspend function that, when invoked, passes its disposable, coroutine context and runnable to
 * ErrorLogger.task.
 */
package rx.scheduler

import logging.ErrorLogger
import kotlin.coroutines.CoroutineContext
import io.reactivex.rxjava3.disposables.Disposable

internal class ScheduleTaskFunction(
  private val disposable: Disposable,
  private val context: CoroutineContext,
  private val runnable: Runnable
) : suspend () -> Unit {
  override suspend fun invoke() {
    ErrorLogger.task(disposable, context, runnable)
  }
}
