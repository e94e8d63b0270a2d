/*
 * Declares the pipeline's operations: push an update, seek, reset to the default, read the current
 * value once, and observe a merged stream.
 */
package app.playback.progress

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import playback3.PlaybackProgress

interface ProgressPipelineApi {
    fun update(progress: PlaybackProgress): Completable
    fun seek(progress: PlaybackProgress): Completable
    fun reset()
    fun current(): Single<PlaybackProgress>
    fun observeProgress(): Observable<PlaybackProgress>
}
