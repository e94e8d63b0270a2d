/*
 * Builds the AuthState stream by calling observe on the MenuItemCollection that StreamSinkImpl
 * emits into.
 */
package app.sleeptimer.events

import app.menu.MenuItemCollection
import auth.state.AuthState
import io.reactivex.rxjava3.core.Observable

class StreamSourceImpl(
  private val source: MenuItemCollection,
): StreamSource {
  override fun build(): Observable<out AuthState> = source.observe()
}
