/*
 * Callback through which a sort sheet model is passed out for display.
 */
package playlist.detail

import sortsheet.SortViewModel

interface ActionSink {

    fun showSortOptions(sortViewModel: SortViewModel)
}
