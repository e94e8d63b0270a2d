package app.listitem

import music.content_api.contentItem.ContentPreview

/**
 * Only items whose isPlayable() is true contribute a track to the playable content.
 */
interface PageItem {

    fun getTrack(): ContentPreview.Track

    fun getIndex(): Int

    fun isPlayable(): Boolean
}
