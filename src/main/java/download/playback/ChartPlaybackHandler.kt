/*
 * Plays a chart in two steps: it loads the chart from chartRepository by the request's chartLink,
 * then ChartPlaybackMapper hands the loaded chart to playbackUseCase as a preview request.
 */
package download.playback

import app.charts.ChartLookup
import download.playback.model.PlaybackFallbackRequest
import io.reactivex.rxjava3.core.Completable

class ChartPlaybackHandler(
        val chartRepository: ChartLookup,
        val playbackUseCase: PlayablePreviewUseCase,
) : ChartPlaybackUseCase {
    override fun map(request: PlaybackFallbackRequest): Completable =
            chartRepository.getChart(request.chartLink)
                    .flatMapCompletable(ChartPlaybackMapper(this, request))
}
