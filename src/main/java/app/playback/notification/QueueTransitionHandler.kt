package app.playback.notification

import android.support.v4.media.session.PlaybackStateCompat
import app.mediasession.ItemSnapshot
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class QueueTransitionHandler(
    val snapshot: ItemSnapshot.TrackItemSnapshot,
    val mapper: SnapshotPlaybackStateMapper
) : Function<Boolean, SingleSource<PlaybackStateCompat>> {
    /**
     * The state is built lazily in fromCallable, so an exception from PlaybackStateBuilder
     * arrives as an error of the Single, not a throw here.
     */
    override fun apply(isCollection: Boolean): SingleSource<PlaybackStateCompat> {
        return Single.fromCallable(
            PlaybackStateBuilder(
                snapshot,
                mapper,
                isCollection
            )
        )
    }
}
