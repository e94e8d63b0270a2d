/*
 * Supplies every offline playlist by delegating build to the repository's
 * observeAllOfflinePlaylists, with no filtering.
 */
package offline.downloads

import soltanex.music.downloads_api.data.IOfflineCollectionsRepository

class OfflinePlaylistsSource(
    private val repository: IOfflineCollectionsRepository
): PlaylistsSource {
    override fun build() = repository.observeAllOfflinePlaylists()
}
