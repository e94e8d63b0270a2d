/*
 * Stores each state update by splitting it into a type and a state and writing that pair to the
 * store.
 */
package app.viewstate

import stateupdate.StateUpdate

class StateUpdateHandler(
	private val store: TrackingStateStore
) : StateUpdateConsumer {

	override fun accept(param: StateUpdate) {
		val (type, state) = param
		store.putState(type, state)
	}
}
