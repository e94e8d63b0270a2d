/*
 * Loads the streaming item's preview cover and builds session metadata from it. Context is public
 * because the mapper reads its string resource through this loader.
 */
package app.media.session

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import app.mediasession.ItemSnapshot as MediaItemSnapshot
import io.reactivex.rxjava3.core.Single
import app.images.CoverRepository
import java.util.concurrent.TimeUnit

class ZenvoTorMetadataLoaderImpl(
    private val coverRepository: CoverRepository,
    val context: Context
) : ZenvoTorMetadataSource {
    override fun map(zenvoTorSnapshot: MediaItemSnapshot.StreamingItemSnapshot): Single<MediaMetadataCompat> {

        val artworkUrl = zenvoTorSnapshot.zenvoTor.preview.coverUrl
        // The timeout turns a cover slower than 4 seconds into an error, and the fallback maps
        // that error or a load error to an empty Optional, so the mapper always runs.
        return coverRepository.load(artworkUrl)
            .map(BitmapOptionalMapper)
            .timeout(4, TimeUnit.SECONDS)
            .onErrorResumeNext(ArtworkErrorFallback)
            .map(ZenvoTorMetadataMapper(this, zenvoTorSnapshot))
    }
}
