/*
 * Turns the stored album, if there is one, into items for the tracks whose ids are in
 * downloadedIds, marked with true. A shuffle entry comes first when at least two items result. An
 * absent album yields an empty list.
 */
package androidauto

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import browser.BrowserItem
import soltanex.music.downloads_api.data.model.DownloadableCollection

class DownloadedAlbumsMapper(
    val owner: AlbumTracksSource,
    val parentId: String,
    val downloadedIds: Set<String>
) :
    Function<Optional<DownloadableCollection.AlbumsDownloadableCollection>, List<BrowserItem>> {
    override fun apply(t: Optional<DownloadableCollection.AlbumsDownloadableCollection>): List<BrowserItem> {
        if (t.isPresent) {
            val downloadableCollection = t.get()
            return buildList {
                // Indices count only the kept tracks. With tracks a, b, c and ids {a, c}, the
                // items get 0 and 1. A null from createItem drops that track and lowers the count
                // used for the shuffle test.
                downloadableCollection.tracks.filter { downloadedIds.contains(it.contentLink.id) }
                    .mapIndexedNotNull { index, contentPreview ->
                        owner.itemMapper.createItem(
                            index,
                            parentId,
                            contentPreview,
                            true
                        )
                    }
                    .let {
                        // A shuffle entry only makes sense for two or more tracks
                        if (it.size >= 2) add(
                            owner.factory.createShuffleItem(
                                ShuffleItemRequest(
                                    downloadableCollection.albumPreview.album,
                                    parentId,
                                    true
                                )
                            )
                        )
                        // The shuffle entry is added before the tracks, so it heads the list.
                        addAll(it)
                    }
            }
        }
        // This is reached only when the Optional is empty.
        return emptyList()
    }
}
