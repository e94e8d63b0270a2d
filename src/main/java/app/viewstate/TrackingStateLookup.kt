/*
 * Looks up a type's viewing state by delegating straight to the backing store.
 */
package app.viewstate

class TrackingStateLookup(
    private val store: TrackingStateStore
) : TrackingStateFunction {

    override fun apply(param: TrackingType): ViewingState =
        store.stateFor(param)
}
