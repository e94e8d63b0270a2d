/*
 * Adapts a suspend block to the CoroutineScope receiver form that launch expects, ignoring the
 * scope.
 */
package rx.scheduler

import kotlinx.coroutines.CoroutineScope

internal class ScheduleDirectCoroutine(
  private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    block()
  }
}
