package app.playback.display

/**
 * Only the title is required; the subtitle and cover may be null.
 */
data class DisplayablePlaybackItem(
    val title: String,
    val subtitle: String?,
    val coverUrl: String?,
)
