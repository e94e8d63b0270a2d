/*
 * Value that pairs a lyrics id with the track it belongs to.
 */
package app.playback

import music.content_api.contentItem.ContentPreview

data class ObserveCurrentLyricsIdResponse(
    val lyricsId: String,
    val track: ContentPreview.Track,
)
