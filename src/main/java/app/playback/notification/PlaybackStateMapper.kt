/*
 * Chooses the playback state source by snapshot kind: streams go to PlaybackStateLoader and tracks
 * go to the snapshot mapper.
 */
package app.playback.notification

import android.support.v4.media.session.PlaybackStateCompat
import app.media.session.PlaybackStateLoader
import app.mediasession.ItemSnapshot
import io.reactivex.rxjava3.core.Single

class PlaybackStateMapper(
    val snapshotSource: SnapshotPlaybackStateSource,
    val playbackStateSource: PlaybackStateLoader
) : PlaybackStateSource {
    override fun map(snapshot: ItemSnapshot): Single<PlaybackStateCompat> {
        // NoItem throws at call time rather than as an error of the returned Single, so callers
        // must rule it out first.
        return when (snapshot) {
            is ItemSnapshot.StreamingItemSnapshot -> playbackStateSource.map(snapshot)
            is ItemSnapshot.TrackItemSnapshot -> snapshotSource.map(snapshot)
            is ItemSnapshot.NoItem -> throw IllegalStateException("Don't try to get NativePlaybackState without a valid snapshot")
        }
    }
}
