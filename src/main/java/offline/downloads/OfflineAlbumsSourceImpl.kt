package offline.downloads

import soltanex.music.downloads_api.data.IOfflineCollectionsRepository

/** Every offline album from the repository, as OfflinePlaylistsSource gives the playlists. */
class OfflineAlbumsSourceImpl(
    private val repository: IOfflineCollectionsRepository,
) : OfflineAlbumsSource {
    override fun build() = repository.observeAllOfflineAlbums()
}
