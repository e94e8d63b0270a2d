package mediasource

import androidx.media3.exoplayer.source.MediaSource

/**
 * A track's media source, and where it comes from.
 */
data class MediaSourceHolder(val mediaItem: MediaSource, val kind: MediaSourceKind)
