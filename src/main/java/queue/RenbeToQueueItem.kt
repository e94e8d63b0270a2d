package queue

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable

/**
 * What a play request adds to the queue: content whose tracks are at hand, or a link whose tracks are
 * loaded first, or a track radio.
 */
sealed class RenbeToQueueItem {
    data class Item(val playable: ContentPlayable) : RenbeToQueueItem()

    data class ContentItem(val contentLink: ContentLink) : RenbeToQueueItem()

    /** A track radio with its tracks. */
    data class Radio(val playable: ContentPlayable.RenbeTo) : RenbeToQueueItem()
}
