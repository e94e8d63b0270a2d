/*
 * Assembles a LyricsViewModel from one caller-supplied LyricRequest and four dependencies resolved
 * from the scope: a lyrics source, a tracking sink, the lyricsreporting TrackRepository imported
 * under the alias LyricsAnalytics, and a string resolver.
 */
package app.di17

import lyricsreporting.TrackRepository as LyricsAnalytics
import app.lyrics5.LyricsViewModel
import app.lyrics3.LyricsSourceContract
import app.tracking.TrackingEventSink
import lyrics.LyricRequest
import parameters.ParametersHolder
import playqueue.Scope2
import strings.StringResolver

object LyricsViewModelDefinition : (Scope2, ParametersHolder) -> LyricsViewModel {

    override fun invoke(scope: Scope2, params: ParametersHolder): LyricsViewModel {
        // The request is the first value in params, so callers must supply a LyricRequest when
        // resolving this view model.
        val (request: LyricRequest) = params
        val lyricsSource: LyricsSourceContract = scope.resolve(null, LyricsSourceContract::class, null)
        val trackingEventSink: TrackingEventSink = scope.resolve(null, TrackingEventSink::class, null)
        val lyricsAnalytics: LyricsAnalytics = scope.resolve(null, LyricsAnalytics::class, null)
        val stringResolver: StringResolver = scope.resolve(null, StringResolver::class, null)

        return LyricsViewModel(
            repository = lyricsSource,
            playbackTracker = trackingEventSink,
            trackRepository = lyricsAnalytics,
            formatter = stringResolver,
            request = request,
        )
    }
}
