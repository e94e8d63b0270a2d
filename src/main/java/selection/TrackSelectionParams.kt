package selection

import music.content_api.contentItem.ContentPreview

/**
 * A track to play: keepPlaying starts it playing, progressLeftMillis is what was left of the
 * track before it (the crossfade's overlap).
 */
data class TrackSelectionParams(
    val contentItem: ContentPreview.Track,
    val keepPlaying: Boolean,
    val progressLeftMillis: Int,
)
