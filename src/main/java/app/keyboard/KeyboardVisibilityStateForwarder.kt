/*
 * Forwards each accepted SheetState into the shared subject by emitting it unchanged.
 */
package app.keyboard

import app.keyboard.state.SheetState

class KeyboardVisibilityStateForwarder(private val stateSubject: KeyboardVisibilityStateSubject) : KeyboardVisibilityListener {

	override fun accept(value: SheetState) {
		stateSubject.emit(value)
	}
}
