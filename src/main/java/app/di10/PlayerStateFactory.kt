/*
 * Builds a ProgressController from five dependencies fetched through scope.a; params is unused.
 */
package app.di10

import app.playback.progress.ProgressController
import app.playback2.PageSourceTyped2
import music.queue.playqueue.CurrentPreviewTrackSource
import playback.state.StateBuilder
import player.control.PlaybackStateSwitcher
import radio.tracks.usecase.ObservableUseCase

object PlayerStateFactory : Function2<xm0.d_2, um0.a_2, Any> {
    
    override fun invoke(scope: xm0.d_2, params: um0.a_2): Any {
        val param = scope.a<PlaybackStateSwitcher>(null, PlaybackStateSwitcher::class, null)
        val param2 = scope.a<CurrentPreviewTrackSource>(null, CurrentPreviewTrackSource::class, null)
        val param3 = scope.a<PageSourceTyped2>(null, PageSourceTyped2::class, null)
        val param4 = scope.a<StateBuilder>(null, StateBuilder::class, null)
        val param5 = scope.a<ObservableUseCase>(null, ObservableUseCase::class, null)
        
        // The constructor order differs from the fetch order: ObservableUseCase goes third,
        // StateBuilder fourth and PageSourceTyped2 last, so the order of the locals above does not
        // decide what is passed where.
        return ProgressController(param, param2, param5, param4, param3)
    }
}
