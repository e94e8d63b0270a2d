/*
 * Contract for starting a stream by URL and stopping it, each returned as a Completable.
 */
package player

import io.reactivex.rxjava3.core.Completable

interface PlaybackController {
    fun play(streamUrl: String): Completable
    fun stop(): Completable
}
