package app.viewstate

/**
 * Holds the current [ViewingState] for each [TrackingType].
 */

interface TrackingStateStore {

    /**
     * Return type is non-null, so a default is needed before any put.
     */
    fun stateFor(type: TrackingType): ViewingState

    fun putState(type: TrackingType, state: ViewingState)
}
