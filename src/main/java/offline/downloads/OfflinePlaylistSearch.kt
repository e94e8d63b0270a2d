/*
 * Searches offline playlists by a filter string, which is trimmed before use, through observe
 * rather than map.
 */
package offline.downloads

import soltanex.music.downloads_api.data.IOfflineCollectionsRepository

class OfflinePlaylistSearch(
    private val repository: IOfflineCollectionsRepository
): PlaylistCollectionSource {
    override fun observe(
        filter: String
    ) = filter
        .trim()
        .let { trimmed ->
            if (trimmed.isEmpty()) {
                // A filter that trims to empty, e.g. "  ", lists every offline playlist instead of
                // a filtered set.
                repository
                    .observeAllOfflinePlaylists()
            } else {
                repository
                    .observeFilteredOfflinePlaylists(trimmed)
            }
        }
}
