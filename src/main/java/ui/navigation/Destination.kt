/*
 * Closed set of three navigation destinations, each a singleton object.
 */
package ui.navigation

sealed class Destination {
    object HomeDestination : Destination()
    object SearchDestination : Destination()
    object LibraryDestination : Destination()
}
