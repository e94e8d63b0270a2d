/*
 * Supplies queue drop events by returning the settings repository's observe stream unchanged,
 * asking the repository again on every build call.
 */
package app.queue4

import app.config.SettingsRepositoryBase
import io.reactivex.rxjava3.core.Observable
import playqueue.ops.QueueDropEvent

class QueueProviderImpl(
  private val repository: SettingsRepositoryBase
) : QueueProvider {

  override fun build(): Observable<out QueueDropEvent> {
    return repository.observe()
  }
}
