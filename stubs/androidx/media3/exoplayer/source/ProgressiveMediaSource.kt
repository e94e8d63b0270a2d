// Stands in for Media3's ProgressiveMediaSource (not served): a media item read as one file.
package androidx.media3.exoplayer.source

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.extractor.DefaultExtractorsFactory

class ProgressiveMediaSource(override val mediaItem: MediaItem, val dataSourceFactory: DataSource.Factory) : MediaSource {
    class Factory(val dataSourceFactory: DataSource.Factory, val extractorsFactory: DefaultExtractorsFactory) : MediaSource.Factory {
        override fun createMediaSource(mediaItem: MediaItem): MediaSource = ProgressiveMediaSource(mediaItem, dataSourceFactory)
    }
}
