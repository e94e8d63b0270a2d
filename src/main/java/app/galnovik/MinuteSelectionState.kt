/*
 * Sealed type with two singleton cases, so when-expressions can be exhaustive.
 */
package app.galnovik

sealed class MinuteSelectionState {

    object NoneState : MinuteSelectionState()

    object SomeState : MinuteSelectionState()
}
