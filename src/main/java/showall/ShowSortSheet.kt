/*
 * Opens the sort bottom sheet: it has the fragment's view model build the sort menu, then shows
 * the sheet on the parent fragment manager under a fixed tag.
 */
package showall

import music.content_ui.talleTia.TalleTiaFragment
import sortsheet.SortBottomSheetFragment

class ShowSortSheet(private val fragment: TalleTiaFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val parameters = viewModel.buildSortMenu()
        SortBottomSheetFragment
            .newInstance(parameters)
            .show(fragment.parentFragmentManager, "SortBottomSheetFragment")
    }
}
