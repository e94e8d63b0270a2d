/*
 * Queues a suspend block on the worker's channel through trySend, which does not suspend.
 */
package rx.scheduler

internal class DispatchRunnable(
  private val worker: DispatcherScheduler.DispatcherWorker,
  private val block: suspend () -> Unit
) : Runnable {
  override fun run() {
    worker.stream.trySend(block)
  }
}
