/*
 * Builds the six browser groups shown under the My Music root for the given parentId: playlists by
 * me, playlists by others, albums, artists, tracks, and a group titled by R.string.ZalriTraTitle.
 * Titles come from stringResolver, and each group's children come from one of the injected
 * sources. Every group gets a fresh random id, and that same id is passed to the source that loads
 * its children as the parent id of its request.
 */
package androidauto

import browser.BrowserItem
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Single
import playlists.PlaylistOwnership
import strings.StringResolver
import java.util.UUID

class MyMusicRootItemsProvider(
    private val stringResolver: StringResolver,
    private val previewItemsSource: PreviewItemsSource,
    private val playlistsSource: PlaylistsSource,
    private val lastAddedSource: LastAddedSource,
    private val tracksSource: TracksSource,
    private val artistChildrenSource: ArtistChildrenSource
): AlbumChildrenSource {

    /**
     * parentId is used only as the parent of the six groups. The list always has six entries,
     * whatever the input.
     */
    override fun apply(parentId: String): List<BrowserItem> {

        // These are random UUIDs, so each call gives every group a new id. Ids from an earlier
        // call do not match these groups.
        val playlistsByMeItemId = UUID.randomUUID().toString()
        val playlistsByOthersItemId = UUID.randomUUID().toString()
        val albumsItemId = UUID.randomUUID().toString()
        val artistsItemId = UUID.randomUUID().toString()
        val tracksItemId = UUID.randomUUID().toString()
        val downloadsItemId = UUID.randomUUID().toString()

        // The two playlist groups use the same previewItemsSource and differ only by
        // PlaylistOwnership. The last group's children are computed during this call by
        // artistChildrenSource.apply and then wrapped in Single.just.
        return listOf(
            BrowserItem.Group(
                id = playlistsByMeItemId,
                parentId = parentId,
                title = stringResolver.resolve(R.string.CarPlaylistsByMe),
                children = previewItemsSource.map(
                    input = MyPlaylistsRequest(
                        parentId = playlistsByMeItemId,
                        isOwned = PlaylistOwnership.BY_ME
                    )
                )
            ),
            BrowserItem.Group(
                id = playlistsByOthersItemId,
                parentId = parentId,
                title = stringResolver.resolve(R.string.CarPlaylistsByOthers),
                children = previewItemsSource.map(
                    input = MyPlaylistsRequest(
                        parentId = playlistsByOthersItemId,
                        isOwned = PlaylistOwnership.BY_OTHERS
                    )
                )
            ),
            BrowserItem.Group(
                id = albumsItemId,
                parentId = parentId,
                title = stringResolver.resolve(R.string.Albums),
                children = playlistsSource.map(input = albumsItemId)
            ),
            BrowserItem.Group(
                id = artistsItemId,
                parentId = parentId,
                title = stringResolver.resolve(R.string.Artist),
                children = tracksSource.map(input = artistsItemId)
            ),
            BrowserItem.Group(
                id = tracksItemId,
                parentId = parentId,
                title = stringResolver.resolve(R.string.MyMusicTracksTitle),
                children = lastAddedSource.map(input = tracksItemId)
            ),
            BrowserItem.Group(
                id = downloadsItemId,
                parentId = parentId,
                title = stringResolver.resolve(R.string.ZalriTraTitle),
                children = Single.just(artistChildrenSource.apply(downloadsItemId))
            )
        )

    }

}
