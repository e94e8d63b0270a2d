/*
 * Exposes the BaseAdapter's observe() stream as a StateSource, returning it unchanged.
 */
package app.observe

import base.BaseAdapter
import base.SealedBase
import io.reactivex.rxjava3.core.Observable

class StateSourceImpl(private val store: BaseAdapter) : StateSource {
  override fun build(): Observable<out SealedBase> {
    return store.observe()
  }
}
