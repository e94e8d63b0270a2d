/*
 * Holds the playing track's progress in one BehaviorSubject. The player writes to it with
 * setProgress, a seek writes through submitValue, and screens read the latest value or subscribe
 * through build. A seek keeps the current duration and buffer and replaces only the position.
 */
package stats

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import playback3.PlaybackProgress
import playback3.PlaybackProgressSource

class PlaybackStatsStoreImpl : PlaybackStatsStore {
    private val progress = BehaviorSubject.createDefault(PlaybackProgress.createDefault())

    override fun currentProgress(): PlaybackProgress = progress.value ?: PlaybackProgress.createDefault()

    override fun setProgress(progress: PlaybackProgress) = this.progress.onNext(progress)

    override fun submitValue(progressMillis: Int) {
        val current = currentProgress()
        // Keeps the seek inside the track: with a 180000 ms duration, 200000 becomes 180000 and
        // -500 becomes 0.
        val moved = progressMillis.coerceIn(0, current.durationMillis)
        setProgress(
            PlaybackProgress(
                progressMillis = moved,
                durationMillis = current.durationMillis,
                bufferedProgressPercent = current.bufferedProgressPercent,
                playbackProgressSource = PlaybackProgressSource.DOMAIN,
            )
        )
    }

    /**
     * hide() gives out the subject as a plain Observable, so subscribers get the latest progress
     * at once but can't push values.
     */
    override fun build(): Observable<PlaybackProgress> = progress.hide()
}
