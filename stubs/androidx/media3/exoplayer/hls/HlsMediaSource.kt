// Stands in for Media3's HlsMediaSource (not served): a media item streamed as HLS. Its factory
// also answers to the shrunk names h (chunkless preparation) and a (createMediaSource).
package androidx.media3.exoplayer.hls

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSource

class HlsMediaSource(override val mediaItem: MediaItem, val dataSourceFactory: DataSource.Factory) : MediaSource {
    class Factory(val dataSourceFactory: DataSource.Factory) : MediaSource.Factory {
        @JvmField
        var h: Boolean = false

        override fun createMediaSource(mediaItem: MediaItem): HlsMediaSource = HlsMediaSource(mediaItem, dataSourceFactory)
    }
}
