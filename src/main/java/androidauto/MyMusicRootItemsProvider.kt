package androidauto

import autoitems.AndroidAutoItem
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Single
import playlists.PlaylistOwnership
import strings.StringResolver
import java.util.UUID

/**
 * Builds the six My Music root entries in fixed order: playlists by me, playlists by others,
 * albums, artists, tracks, downloads.
 */
class MyMusicRootItemsProvider(
    private val stringResolver: StringResolver,
    private val previewItemsSource: PreviewItemsSource,
    private val playlistsSource: PlaylistsSource,
    private val lastAddedSource: LastAddedSource,
    private val tracksSource: TracksSource,
    private val artistChildrenSource: ArtistChildrenSource
): AlbumChildrenSource {

    override fun apply(parentId: String): List<AndroidAutoItem> {

        // The ids are random for each call, so they never match earlier calls. Each entry hands
        // its own id to its child source as the parent id, so all ids must exist before the list
        // is built.
        val playlistsByMeItemId = UUID.randomUUID().toString()
        val playlistsByOthersItemId = UUID.randomUUID().toString()
        val albumsItemId = UUID.randomUUID().toString()
        val artistsItemId = UUID.randomUUID().toString()
        val tracksItemId = UUID.randomUUID().toString()
        val downloadsItemId = UUID.randomUUID().toString()

        // Both playlist entries use the same previewItemsSource and differ only in the
        // PlaylistOwnership passed. The downloads entry calls artistChildrenSource.apply right
        // away, while this list is built, and wraps the result in Single.just.
        return listOf(
            AndroidAutoItem.Empty(
                id = playlistsByMeItemId,
                parentId = parentId,
                label = stringResolver.resolve(R.string.CarPlaylistsByMe),
                itemsSource = previewItemsSource.map(
                    parameter = MyPlaylistsRequest(
                        parentId = playlistsByMeItemId,
                        isOwned = PlaylistOwnership.BY_ME
                    )
                )
            ),
            AndroidAutoItem.Empty(
                id = playlistsByOthersItemId,
                parentId = parentId,
                label = stringResolver.resolve(R.string.CarPlaylistsByOthers),
                itemsSource = previewItemsSource.map(
                    parameter = MyPlaylistsRequest(
                        parentId = playlistsByOthersItemId,
                        isOwned = PlaylistOwnership.BY_OTHERS
                    )
                )
            ),
            AndroidAutoItem.Empty(
                id = albumsItemId,
                parentId = parentId,
                label = stringResolver.resolve(R.string.Albums),
                itemsSource = playlistsSource.map(parameter = albumsItemId)
            ),
            AndroidAutoItem.Empty(
                id = artistsItemId,
                parentId = parentId,
                label = stringResolver.resolve(R.string.Artist),
                itemsSource = tracksSource.map(parameter = artistsItemId)
            ),
            AndroidAutoItem.Empty(
                id = tracksItemId,
                parentId = parentId,
                label = stringResolver.resolve(R.string.MyMusicTracksTitle),
                itemsSource = lastAddedSource.map(parameter = tracksItemId)
            ),
            AndroidAutoItem.Empty(
                id = downloadsItemId,
                parentId = parentId,
                label = stringResolver.resolve(R.string.ZalriTraTitle),
                itemsSource = Single.just(artistChildrenSource.apply(downloadsItemId))
            )
        )

    }

}
