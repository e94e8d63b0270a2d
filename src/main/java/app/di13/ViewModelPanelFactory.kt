/*
 * Builds the seek bar view model, imported under the alias PlayerViewModel. It takes seven scope
 * dependencies and passes them by name, so each lookup type maps onto a differently named
 * parameter.
 */
package app.di13

import app.analytics.Analytics
import app.player.seekbar.SeekBarViewModel as PlayerViewModel
import app.playback2.ItemSource
import app.playback2.PageSource
import app.playback2.PageSourceTyped2
import app.playback2.PageSourceUnit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.SeekTarget
import radio.tracks.usecase.ObservableUseCase

internal object ViewModelPanelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // The local names here do not describe their types: PageSourceTyped2 becomes
        // playablePreviewQueueSource, and PageSource becomes previewQueueSource.
        val recordViewedUseCase = scope.get<PageSourceTyped2>()
        val resolveQueueUseCase = scope.get<PageSource>()
        // The fully qualified name resolves the same ItemSource that is already imported.
        val setupPollingUseCase = scope.get<app.playback2.ItemSource>()
        val seekTarget = scope.get<SeekTarget>()
        val pageSourceUnit = scope.get<PageSourceUnit>()
        val currentTrackSource = scope.get<ObservableUseCase>()
        val analytics = scope.get<Analytics>()
        // ItemSource fills previewTrackSource, SeekTarget fills playbackMonitor, PageSourceUnit
        // fills playablePreview and ObservableUseCase fills playQueueUpdateObserver.
        return PlayerViewModel(
            playablePreviewQueueSource = recordViewedUseCase,
            previewQueueSource = resolveQueueUseCase,
            previewTrackSource = setupPollingUseCase,
            playbackMonitor = seekTarget,
            playablePreview = pageSourceUnit,
            playQueueUpdateObserver = currentTrackSource,
            analytics = analytics
        )
    }
}
