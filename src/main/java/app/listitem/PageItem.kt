package app.listitem

import music.content_api.contentItem.ContentPreview

/**
 * Only items whose isAvailable is true contribute a track to the playable content.
 */
interface PageItem {

    val track: ContentPreview.Track

    val internalIndex: Int

    val isAvailable: Boolean
}
