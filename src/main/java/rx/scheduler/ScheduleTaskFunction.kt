package rx.scheduler

import io.reactivex.rxjava3.disposables.d_2
import logging.ErrorLogger
import kotlin.coroutines.CoroutineContext

/**
 * Nothing runs at construction; the logger's task call happens only when this is invoked.
 */
internal class ScheduleTaskFunction(
  private val disposable: d_2,
  private val context: CoroutineContext,
  private val runnable: Runnable
) : suspend () -> Unit {
  override suspend fun invoke() {
    ErrorLogger.task(disposable, context, runnable)
  }
}
