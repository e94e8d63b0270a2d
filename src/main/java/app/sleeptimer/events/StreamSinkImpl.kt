/*
 * Forwards each accepted AuthState to the MenuItemCollection by calling emit.
 */
package app.sleeptimer.events

import app.menu.MenuItemCollection
import auth.state.AuthState

class StreamSinkImpl(
  private val sink: MenuItemCollection,
): StreamEventSink {
  override fun accept(t: AuthState) = sink.emit(t)
}
