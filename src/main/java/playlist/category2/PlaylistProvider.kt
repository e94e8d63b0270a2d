package playlist.category2

import app.core.function.SingleSupplier
import app.playlist.category.PlaylistCategories

/**
 * Interface defining the functionality required to load the current list of [PlaylistCategories].
 */
fun interface PlaylistProvider : SingleSupplier<PlaylistCategories>
