package app.viewstate

import stateupdate.StateUpdate

/** The update that records [state] under the tracking type that it belongs to. */
fun ViewingStateUpdate(state: ViewingState): StateUpdate = when (state) {
    is ViewingState.IsViewingQueue -> StateUpdate(TrackingType.IsViewingQueueState, state)
}
