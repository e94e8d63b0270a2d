/*
 * Keeps the latest ViewingState for each TrackingType in memory, and each put replaces the earlier
 * value for that type.
 */
package app.viewstate

import java.util.EnumMap

class InMemoryTrackingStateStore : TrackingStateStore {

	private val statesByType: EnumMap<TrackingType, ViewingState> =
		EnumMap<TrackingType, ViewingState>(TrackingType::class.java)

	override fun stateFor(stateForTrackingType: TrackingType): ViewingState {
		// Falls back to the initial state when nothing was stored yet
		return statesByType[stateForTrackingType] ?: when (stateForTrackingType) {
			// This when has one branch and no else, so any new TrackingType must be given a
			// default here before it compiles.
			TrackingType.IsViewingQueueState ->
				ViewingState.IsViewingQueue(false)
		}
	}

	override fun putState(key: TrackingType, value: ViewingState) {
		statesByType[key] = value
	}
}
