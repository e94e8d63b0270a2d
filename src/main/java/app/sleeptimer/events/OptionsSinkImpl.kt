/*
 * Forwards each accepted AuthenticationToken to the MenuSectionCollection by calling its emit
 * method.
 */
package app.sleeptimer.events

import app.auth.tokens.AuthenticationToken
import app.menu.MenuSectionCollection

class OptionsSinkImpl(
  private val sink: MenuSectionCollection
): OptionsEventSink {
  override fun accept(t: AuthenticationToken) = sink.emit(t)
}
