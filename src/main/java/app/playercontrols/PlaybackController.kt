/*
 * Declares a playback control contract: Completable commands to load, play, pause and resume, plus
 * two accessors for state streams.
 */
package app.playercontrols

import io.reactivex.rxjava3.core.Completable
import mediasource.MediaSourceHolder
import playbackrequest.PlaybackRequest
import io.reactivex.rxjava3.core.Observable

interface PlaybackController {
    fun play(): Completable
    fun load(request: PlaybackRequest): Completable
    fun observeState(): Observable<*>
    fun observeStateStream(): MediaSourceHolder
    fun resume(): Completable
    fun pause(): Completable
}
