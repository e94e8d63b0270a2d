/*
 * Sealed player state whose only case is the stateless Clear object.
 */
package state

sealed class PlayerState {
    data object Clear : PlayerState()
}
