/*
 * Looks up an album by passing the string unchanged to the repository's observeOfflineAlbum.
 */
package offline.downloads

import soltanex.music.downloads_api.data.IOfflineCollectionsRepository

class OfflineAlbumLookup(
    private val repository: IOfflineCollectionsRepository
): AlbumOfflineLookupSource {
    override fun map(
        albumId: String
    ) = repository
        .observeOfflineAlbum(albumId)
}
