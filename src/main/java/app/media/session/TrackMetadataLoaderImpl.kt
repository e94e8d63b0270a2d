/*
 * Loads the track's cover by URL and builds session metadata from the snapshot, with or without a
 * bitmap.
 */
package app.media.session

import android.support.v4.media.MediaMetadataCompat
import app.mediasession.ItemSnapshot as MediaItemSnapshot
import io.reactivex.rxjava3.core.Single
import app.images.CoverRepository
import java.util.concurrent.TimeUnit

class TrackMetadataLoaderImpl(
    private val imageLoader: CoverRepository
) : TrackMetadataSource {
    override fun map(itemSnapshot: MediaItemSnapshot.TrackItemSnapshot): Single<MediaMetadataCompat> {

        val artworkUrl = itemSnapshot.track.track.coverUrl
        // Order matters: the timeout turns a cover slower than 4 seconds into an error. The
        // fallback then maps any load or timeout error to an empty Optional before the mapper
        // runs.
        return imageLoader.load(artworkUrl)
            .map(BitmapOptionalWrapper)
            .timeout(4, TimeUnit.SECONDS)
            .onErrorResumeNext(TrackArtworkErrorFallback)
            .map(TrackMetadataMapper(this, itemSnapshot))
    }
}
