package app.playercontrols

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.a_2
import io.reactivex.rxjava3.internal.operators.observable.b0_2
import mediasource.MediaSourceHolder
import playbackrequest.PlaybackRequest

/**
 * Play, resume and pause complete without a value, while load and the observers return their own
 * types.
 */
interface PlaybackController {
    fun play(): Completable
    fun load(request: PlaybackRequest): a_2
    fun observeState(): b0_2<*>
    fun observeStateStream(): MediaSourceHolder
    fun resume(): Completable
    fun pause(): Completable
}
