/*
 * Action that emits SealedBase.FirstVariant into the shared BaseAdapter.
 */
package app.observe

import base.BaseAdapter
import base.SealedBase

class RefreshTrigger(private val store: BaseAdapter) : Trigger {
  override fun run() {
    store.emit(SealedBase.FirstVariant)
  }
}
