/*
 * Builds the token stream by calling observe on the MenuSectionCollection, which is the same
 * collection type that OptionsSinkImpl emits into.
 */
package app.sleeptimer.events

import app.auth.tokens.AuthenticationToken
import app.menu.MenuSectionCollection
import io.reactivex.rxjava3.core.Observable

class OptionsSourceImpl(
  private val source: MenuSectionCollection,
): OptionsSource {
  override fun build(): Observable<out AuthenticationToken>  = source.observe()
}
