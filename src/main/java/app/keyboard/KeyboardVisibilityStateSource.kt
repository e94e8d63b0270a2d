/*
 * Exposes the shared subject's emitted SheetState items as the Observable that
 * KeyboardVisibilityStateObserver requires.
 */
package app.keyboard

import app.keyboard.state.SheetState
import io.reactivex.rxjava3.core.Observable

class KeyboardVisibilityStateSource(private val stateSubject: KeyboardVisibilityStateSubject) : KeyboardVisibilityStateObserver {

	override fun build(): Observable<SheetState> {
		return stateSubject.observeItems()
	}
}
