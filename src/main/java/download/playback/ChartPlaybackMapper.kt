/*
 * Second step of chart playback. It wraps the loaded chart in a PlaybackRequest.Preview that
 * carries the fallback request's breadCrumb, then runs it through the handler's playbackUseCase.
 */
package download.playback

import download.playback.model.PlaybackFallbackRequest
import download.playback.model.PlaybackRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

class ChartPlaybackMapper(
        val chartHandler: ChartPlaybackHandler,
        val request: PlaybackFallbackRequest
) : Function<ContentPreview.Chart, Completable> {
    /**
     * The third argument is always false here, whatever the fallback request holds.
     */
    override fun apply(chart: ContentPreview.Chart): Completable =
            chartHandler.playbackUseCase.map(
                    PlaybackRequest.Preview(
                            chart,
                            request.breadCrumb,
                            false
                    )
            )
}
