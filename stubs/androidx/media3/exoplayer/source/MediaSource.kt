// Stands in for Media3's MediaSource (not served): one media item, ready to be played.
package androidx.media3.exoplayer.source

import androidx.media3.common.MediaItem

interface MediaSource {
    val mediaItem: MediaItem

    interface Factory {
        fun createMediaSource(mediaItem: MediaItem): MediaSource

        /** The shrunk name of createMediaSource. */
        fun a(mediaItem: MediaItem) = createMediaSource(mediaItem)
    }
}
