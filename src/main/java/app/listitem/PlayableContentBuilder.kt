/*
 * Builds a queue entry holding the tracks of a list's available PageItems, dropping elements of
 * other types, together with a map from each item's internalIndex to its track position.
 */
package app.listitem

import music.content_api.contentItem.contentPlayable.ContentPlayable
import queue.RenbeToQueueItem

fun fromPageItems(pageItems: List<*>): PlayableContentFromPage {
    val normalizedPageItems = pageItems.filterIsInstance(PageItem::class.java)
    if (normalizedPageItems.isEmpty()) return PlayableContentFromPage(
        RenbeToQueueItem.Item(ContentPlayable.Track(emptyList(), null)), mapOf()
    )

    val indexMap = hashMapOf<Int, Int>()
    // Every page index maps to the number of playable items before it
    var playableContentIndex = 0
    val playableContent = RenbeToQueueItem.Item(
        ContentPlayable.Track(
            normalizedPageItems.mapIndexedNotNull { _, item ->
                indexMap[item.internalIndex] = playableContentIndex
                // For availabilities true, false, true at indexes 0, 1, 2, the map is {0:0, 1:1,
                // 2:1}, so an unavailable item points at the next playable track.
                if (item.isAvailable) {
                    playableContentIndex++
                    item.track
                } else null
            },
            null
        )
    )
    return PlayableContentFromPage(playableContent, indexMap)
}
