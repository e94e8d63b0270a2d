/*
 * Action that emits SealedBase.SecondVariant into the shared BaseAdapter.
 */
package app.observe

import base.BaseAdapter
import base.SealedBase

class RefresherImpl(private val store: BaseAdapter) : Refresher {
  override fun run() {
    store.emit(SealedBase.SecondVariant)
  }
}
