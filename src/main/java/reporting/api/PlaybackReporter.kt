package reporting.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import soltanex.music.reporting_api.core.domain.model.RenvaNor
import playback.PlaybackProgressUpdate

/**
 * Every call returns an Rx type. Only reportPlayback yields a value, a RenvaNor; the others
 * just complete.
 */
interface PlaybackReporter {

    fun start(): Completable

    fun reportProgress(progress: Int): Completable

    fun stop(): Completable

    fun reportPlayback(update: PlaybackProgressUpdate): Single<RenvaNor>

    fun setPlaybackActive(active: Boolean): Completable

}
