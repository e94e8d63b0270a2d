package androidauto

import browser.BrowserItem
import usecase.ValueProvider
import com.e247.telmore.R
import android.auto.AndroidAutoItemProvider
import offline.downloads.OfflineFavoriteTracksSource
import strings.StringResolver
import java.util.UUID

/**
 * Supplies the my music item list for the car screen.
 */
interface MyMusicCarItemsProvider : ValueProvider<List<BrowserItem>>

// Car root items: playlists, albums and favourite tracks.
class MyMusicCarItemsLoader(

    private val stringResolver: StringResolver,
    private val zenvoTorTransformer: PlaylistsLoader,
    private val mapper: IdToPlaylistItemsMapper,
    private val offlineFavoriteTracksSource: OfflineFavoriteTracksSource,
    private val androidAutoItemProvider: AndroidAutoItemProvider,
    private val settingTransformer: SettingTransformer
): ArtistChildrenSource {

    /**
     * Builds three entries in fixed order: playlists, albums, tracks. The ids are random for each
     * call, so the same entry gets a different id every time.
     */
    override fun apply(parentId: String): List<BrowserItem> {

        // The ids are made first because each entry's child source is given that entry's own id as
        // its parent id.
        val playlistsItemId = UUID.randomUUID().toString()
        val albumsItemId = UUID.randomUUID().toString()
        val tracksItemId = UUID.randomUUID().toString()

        // The tracks entry takes only the first emission of the favourite-tracks stream: its
        // downloaded tracks, led by a shuffle item when there are two or more, as the downloaded
        // albums and playlists list theirs. The entry fails if the stream completes without
        // emitting.
        return listOf(
            BrowserItem.Group(
                id = playlistsItemId,
                parentId = parentId,
                title = stringResolver.resolve(R.string.Playlists),
                children = zenvoTorTransformer.map(playlistsItemId)
            ),
            BrowserItem.Group(
                id = albumsItemId,
                parentId = parentId,
                title = stringResolver.resolve(R.string.Albums),
                children = mapper.map(albumsItemId)
            ),
            BrowserItem.Group(
                id = tracksItemId,
                parentId = parentId,
                title = stringResolver.resolve(R.string.Tracks),
                children = offlineFavoriteTracksSource.build()
                    .firstOrError()
                    .map { tracks ->
                        val items = tracks.mapIndexedNotNull { index, favourite ->
                            androidAutoItemProvider.createItem(index, tracksItemId, favourite.track, true)
                        }
                        if (items.size < 2) items else listOf(
                            settingTransformer.createShuffleItem(
                                ShuffleItemRequest(tracks.first().track, tracksItemId, true)
                            )
                        ) + items
                    }
            )
        )

    }

}
