/*
 * Pairs a track preview with its current playback progress snapshot.
 */
package playback3

import music.content_api.contentItem.ContentPreview

data class TrackWithProgress(
    val track: ContentPreview.Track,
    val progress: PlaybackProgress,
)
