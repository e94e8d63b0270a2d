/*
 * Holds a playback item's title, optional subtitle and optional cover URL.
 */
package app.playback.display

data class DisplayablePlaybackItem(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    val coverUrl: String?,
)
