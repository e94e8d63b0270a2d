/*
 * Searches offline albums by a filter string, which is trimmed before use.
 */
package offline.downloads

import soltanex.music.downloads_api.data.IOfflineCollectionsRepository

class OfflineAlbumSearch(
    private val repository: IOfflineCollectionsRepository
): AlbumSearchSource {
    override fun map(
        filter: String
    ) = filter
        .trim()
        .let { trimmed ->
            if (trimmed.isEmpty()) {
                // A filter that trims to empty, e.g. "  ", lists every offline album instead of
                // filtering.
                repository
                    .observeAllOfflineAlbums()
            } else {
                repository
                    .observeFilteredOfflineAlbums(trimmed)
            }
        }
}
