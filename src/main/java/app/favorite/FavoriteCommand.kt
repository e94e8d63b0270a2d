package app.favorite

import music.content_api.contentItem.ContentPreview

/**
 * Takes the tracks of a radio that has just started, with the position to play from.
 */
interface FavoriteCommand {
    fun trackSynced(tracks: List<ContentPreview.Track>, position: Long)
}
