package stateupdate

import app.viewstate.TrackingType
import app.viewstate.ViewingState

/** A new viewing state for one tracked type, as the tracking store keeps it. */
data class StateUpdate(val type: TrackingType, val state: ViewingState)
