/*
 * Builds a QueueViewModel for Koin from one bread crumb supplied by the caller plus sixteen
 * dependencies resolved from the scope by type. The crumb comes through the definition parameters,
 * so whoever requests this view model has to pass it, while everything else comes from the scope's
 * graph. Each call resolves the dependencies again and returns a new view model.
 */
package app.di13

import app.calveza.ContextOptionClickedFactory
import app.calveza.QueueEventConsumer
import app.flow2.ActionSource
import app.playqueue.ClearQueueUseCase
import app.playqueue.TrackClickSource
import app.playqueue.TrackPreviewSource
import app.queue.QueueViewModel
import app.settings.usecase.SettingValueSource
import app.source2.ItemProvider
import app.source2.ResultSink
import app.sync3.PresenceFlagGetter
import app.sync3.Trigger
import app.tracking.TrackingEventSink
import kotlin.jvm.internal.Lambda
import lyrics.loading.LyricsConsumer
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.queue.playqueue.CurrentPreviewTrackSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import player.control.FlagSupplier
import player.control.PlaybackStateSwitcher

internal object BreadCrumbViewModelFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): QueueViewModel {
        // the bread crumb is the first definition parameter
        var crumb: AnalyticsNavigationBreadCrumb = parametersHolder.component1()
        var currentPreviewTrackSource: CurrentPreviewTrackSource = factory.get()
        var playbackStateSwitcher: PlaybackStateSwitcher = factory.get()
        var actionSource: ActionSource = factory.get()
        var queueEventConsumer: QueueEventConsumer = factory.get()
        var contextOptionClickedFactory: ContextOptionClickedFactory = factory.get()
        var clearQueueUseCase: ClearQueueUseCase = factory.get()
        var lyricsConsumer: LyricsConsumer = factory.get()
        var flagSupplier: FlagSupplier = factory.get()
        var trackClickSource: TrackClickSource = factory.get()
        var resultSink: ResultSink = factory.get()
        var itemProvider: ItemProvider = factory.get()
        var trackPreviewSource: TrackPreviewSource = factory.get()
        var presenceFlagGetter: PresenceFlagGetter = factory.get()
        var trigger: Trigger = factory.get()
        // This is requested as the SettingValueSource for the offline-mode enum, written with its
        // full package because that enum is not imported.
        var settingValueSource: SettingValueSource<music.settings_api.data.SettingsConstant.OfflineMode.Mode> = factory.get()
        var trackingEventSink: TrackingEventSink = factory.get()
        // The crumb goes first and the resolved values follow in the same order they were fetched.
        return QueueViewModel(crumb, currentPreviewTrackSource, playbackStateSwitcher, actionSource, queueEventConsumer, contextOptionClickedFactory, clearQueueUseCase, lyricsConsumer, flagSupplier, trackClickSource, resultSink, itemProvider, trackPreviewSource, presenceFlagGetter, trigger, settingValueSource, trackingEventSink)
    }
}
