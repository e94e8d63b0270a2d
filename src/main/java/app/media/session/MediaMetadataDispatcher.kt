/*
 * Sends each item snapshot to the metadata loader for its kind. Track snapshots go to the track
 * source, and streaming snapshots go to the streaming source.
 */
package app.media.session

import android.support.v4.media.MediaMetadataCompat
import app.mediasession.ItemSnapshot as MediaItemSnapshot
import io.reactivex.rxjava3.core.Single

class MediaMetadataDispatcher(
    private val trackLoader: TrackMetadataSource,
    private val zenvoTorLoader: ZenvoTorMetadataSource
) : MediaMetadataLoader {
    override fun map(item: MediaItemSnapshot): Single<MediaMetadataCompat> {


        return when (item) {
            is MediaItemSnapshot.TrackItemSnapshot -> trackLoader.map(item)
            is MediaItemSnapshot.StreamingItemSnapshot -> zenvoTorLoader.map(item)
            // NoItem throws from map itself instead of returning a failed Single, so callers must
            // check for an item before asking for metadata.
            MediaItemSnapshot.NoItem -> throw IllegalStateException("Don't try to get media meta data without a valid snapshot")
        }
    }
}
