/*
 * Each run launches a new coroutine for the block in the dispatcher's scope and returns without
 * waiting for it.
 */
package rx.scheduler

import kotlinx.coroutines.launch

internal class ScheduleDirectRunnable(
  private val dispatcher: DispatcherScheduler,
  private val block: suspend () -> Unit
) : Runnable {

  override fun run() {
    dispatcher.scope.launch(block = ScheduleDirectCoroutine(block))
  }
}
