/*
 * Closed set of three gesture kinds, each a singleton object.
 */
package ui.navigation

sealed class Action {
    object TapAction : Action()
    object SwipeAction : Action()
    object DragAction : Action()
}
