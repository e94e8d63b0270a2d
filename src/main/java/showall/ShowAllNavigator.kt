/*
 * Deferred factory: each call asks AlbumSortingFactory.createSorting for a factory built from the
 * stored parameters and the sort-sheet callback.
 */
package showall

import app.concurrency.AlbumSortingFactory
import music.content_ui.talleTia.NavigateToShowAllParameters

class ShowAllNavigator(
        private val parameters: NavigateToShowAllParameters,
        private val showSortSheet: () -> Unit
) : () -> AlbumSortingFactory {
    override fun invoke(): AlbumSortingFactory = AlbumSortingFactory.createSorting(parameters, showSortSheet)
}
