/*
 * Streams progress sources from the pipeline. Updates whose hasNoDuration flag is set are dropped
 * first, then the source is extracted, and back-to-back equal sources are collapsed, so
 * subscribers see only changes.
 */
package app.playback2

import app.playback.progress.ProgressPipelineApi
import io.reactivex.rxjava3.core.Observable
import playback3.PlaybackProgressSource

class ItemStreamSource(
    val provider: ProgressPipelineApi
) : PageSourceUnit {

    override fun build(): Observable<out PlaybackProgressSource> {
        return provider.observeProgress()
            .filter(
                UnavailableFilter
            )
            .map(ItemExtractor)
            .distinctUntilChanged()
    }
}
