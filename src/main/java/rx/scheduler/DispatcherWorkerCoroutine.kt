package rx.scheduler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Runs the worker's queued tasks one after another until its channel is closed.
internal class DispatcherWorkerCoroutine(
  private val worker: DispatcherScheduler.DispatcherWorker
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // A throwing block ends the loop and cancels the channel, so the remaining queued blocks never
    // run.
    worker.stream.consumeEach { block -> block() }
  }
}
