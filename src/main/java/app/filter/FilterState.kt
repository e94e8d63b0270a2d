/*
 * Tells whether a filter is active: none, or filtering by a given string.
 */
package app.filter

sealed class FilterState {
    object NoFilter : FilterState()
    data class Filtering(val filterString: String) : FilterState()
}
