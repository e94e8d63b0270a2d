/*
 * Looks up a playlist by handing the string unchanged to the repository's observeOfflinePlaylist.
 */
package offline.downloads

import soltanex.music.downloads_api.data.IOfflineCollectionsRepository

class OfflinePlaylistLookup(
    private val repository: IOfflineCollectionsRepository
): PlaylistOfflineLookup {
    override fun map(
        playlistId: String
    ) = repository
        .observeOfflinePlaylist(playlistId)
}
