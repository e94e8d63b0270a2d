/*
 * Turns the stored playlist, if there is one, into items for the tracks whose ids are in
 * downloadedIds. A shuffle entry comes first when two or more items result. An absent playlist
 * yields an empty list.
 */
package androidauto

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import browser.BrowserItem
import soltanex.music.downloads_api.data.model.DownloadableCollection

class DownloadedPlaylistsMapper(
    val owner: PlaylistTracksSource,
    val downloadedIds: Set<String>,
    val parentId: String,
) : Function<Optional<DownloadableCollection.PlaylistsDownloadableCollection>, List<BrowserItem>> {
    override fun apply(t: Optional<DownloadableCollection.PlaylistsDownloadableCollection>): List<BrowserItem> {
        if (t.isPresent) {
            val downloadableCollection = t.get()
            return buildList {
                // Indices restart at 0 among the kept tracks. With tracks a, b and ids {b}, one
                // item gets index 0 and no shuffle entry is added. The shuffle test counts items
                // after createItem has dropped any nulls.
                downloadableCollection.tracks.filter { it.contentLink.id in downloadedIds }
                    .mapIndexedNotNull { index, contentPreview ->
                        if (contentPreview.contentLink.id in downloadedIds) {
                            owner.itemMapper.createItem(
                                index,
                                parentId,
                                contentPreview,
                                true
                            )
                        } else null
                    }
                    .let {
                        // A shuffle entry only makes sense for two or more tracks
                        if (it.size >= 2) add(
                            owner.factory.createShuffleItem(
                                ShuffleItemRequest(
                                    downloadableCollection.favoritePlaylistPreview.playlist,
                                    null,
                                    true
                                )
                            )
                        )
                        // Unlike the album mapper, the shuffle request above passes null instead
                        // of parentId, while the track items still get parentId.
                        addAll(it)
                    }
            }
        }
        // This is reached only when the Optional is empty.
        return emptyList()
    }
}
