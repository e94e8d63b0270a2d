/*
 * Exposes the pipeline's progress updates unchanged, except that back-to-back equal updates are
 * suppressed, so each emission marks a change.
 */
package app.playback2

import app.playback.progress.ProgressPipelineApi
import io.reactivex.rxjava3.core.Observable
import playback3.PlaybackProgress

class PlaybackStateSource(
    val provider: ProgressPipelineApi
) : PageSourceTyped2 {

    override fun build(): Observable<PlaybackProgress> {
        return provider.observeProgress().distinctUntilChanged()
    }
}
