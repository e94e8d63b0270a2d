/*
 * Maps a loaded playable collection to browser items. It puts a shuffle entry for the requested
 * preview first when there is more than one track, then one item per track, all marked false.
 */
package androidauto

import io.reactivex.rxjava3.functions.Function
import browser.BrowserItem
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable

class PlayableItemsMapper(
    val owner: PlayableSource,
    val request: ContentPlayableRequest
) : Function<ContentPlayable, List<BrowserItem>> {
    override fun apply(t: ContentPlayable): List<BrowserItem> {
        return buildList {
            // The shuffle test uses the raw track count, not the number of items that createItem
            // returns.
            if (t.tracks.size > 1) {
                add((owner.factory.createShuffleItem(ShuffleItemRequest(request.contentPreview, request.parentId, false))))
            }
            // Each track is cast to ContentPreview.Track, and any other preview type throws
            // ClassCastException. Indices follow the original positions, so a dropped null leaves
            // a gap.
            addAll(
                t.tracks.mapIndexedNotNull { index, contentPreview ->
                    owner.itemMapper
                        .createItem(index, request.parentId, (contentPreview as ContentPreview.Track), false)
                })
        }
    }
}
