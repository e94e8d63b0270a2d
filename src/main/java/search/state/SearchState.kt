/*
 * Sealed search state with two singletons: Empty and Loaded.
 */
package search.state

sealed class SearchState {

    object Empty : SearchState()

    object Loaded : SearchState()
}
