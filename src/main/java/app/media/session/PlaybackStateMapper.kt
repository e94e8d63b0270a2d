/*
 * Returns a Single built with Single.create, so the work is deferred until subscription. Each
 * subscriber triggers a new PlaybackStateOnSubscribe run, which receives this mapper.
 */
package app.media.session

import android.support.v4.media.session.PlaybackStateCompat
import app.mediasession.ItemSnapshot as MediaItemSnapshot
import io.reactivex.rxjava3.core.Single
import playback.state.StateSupplier

class PlaybackStateMapper(internal val stateRepository: StateSupplier) : PlaybackStateLoader {
    override fun map(snapshot: MediaItemSnapshot.StreamingItemSnapshot): Single<PlaybackStateCompat> {
        // The snapshot argument is not read here.
        return Single.create(PlaybackStateOnSubscribe(this))
    }

    companion object {

        /**
         * Shared builder created through lazy from the factory below.
         */
        val lazyBuilder =
            lazy(PlaybackStateBuilderFactory)
    }

    /**
     * Factory handed to lazy. It runs at most once, on the first read of lazyBuilder, and every
     * later read shares that builder.
     */
    object PlaybackStateBuilderFactory : () -> PlaybackStateCompat.Builder {
        override fun invoke(): PlaybackStateCompat.Builder = PlaybackStateCompat.Builder()

    }
}
