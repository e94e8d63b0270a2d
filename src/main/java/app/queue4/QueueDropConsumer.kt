/*
 * Persists each accepted queue drop event by passing it straight to the repository's saveDrop.
 */
package app.queue4

import app.config.SettingsRepositoryBase
import playqueue.ops.QueueDropEvent

class QueueDropConsumer(
  private val repository: SettingsRepositoryBase
) : QueueConsumer {

  override fun accept(t: QueueDropEvent) {
    repository.saveDrop(t)
  }

}
