package app.keyboard

import app.keyboard.state.SheetState
import io.reactivex.rxjava3.core.m_2

class KeyboardVisibilityStateSource(private val stateSubject: KeyboardVisibilityStateSubject) : KeyboardVisibilityStateObserver {

	/**
	 * Reads the items that a forwarder sharing this subject emits.
	 */
	override fun build(): m_2<SheetState> {
		return stateSubject.observeItems()
	}
}
