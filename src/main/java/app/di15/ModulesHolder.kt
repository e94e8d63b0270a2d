package app.di15

import app.config.SettingsRepositoryBase
import app.flow2.ActionHandler
import app.flow2.ActionSource
import app.flow2.DispatchFirstAction
import app.flow2.DispatchSecondAction
import app.flow2.ResultBuilder
import app.flow2.ResultBuilderImpl
import app.flow2.ResultConsumer
import app.flow2.ResultConsumerImpl
import app.flow2.ResultSupplier
import app.flow2.ResultSupplierImpl
import app.itemuse.ItemSource
import app.itemuse.ItemUseCase
import app.zenvotor.ZenvoTorTrackMapper
import app.zenvotor.history.ZenvoTorQueueHistoryViewModel
import app.zenvotor.queue.ZenvoTorQueueViewModel
import app.playback.titles.PlaybackTitles
import app.playqueue.ClickEventHandler
import app.playqueue.ClickEventSource
import app.playqueue.FlagAction
import app.playqueue.LaneBuilder
import app.playqueue.LaneFilter
import app.playqueue.LaneItemsSource
import app.playqueue.LaneListSource
import app.playqueue.LaneListTransformer
import app.playqueue.OfflineFlagSource
import app.playqueue.OfflineLaneFilter
import app.playqueue.PlayQueueCombiner
import app.playqueue.PlayQueueResetUseCase
import app.playqueue.PreviewTrackSource
import app.playqueue.QueueLaneListTransformer
import app.playqueue.QueueLanesSingle
import app.playqueue.QueueReset
import app.playqueue.QueueTrackSource
import app.playqueue.QueueTrackSourceImpl
import app.playqueue.RepeatLaneListTransformer
import app.playqueue.SetFlagAction
import app.playqueue.TrackClickSource
import app.playqueue.TrackPreviewSource
import app.queue4.FlagProvider
import app.queue4.QueueConsumer
import app.queue4.QueueDropConsumer
import app.queue4.QueueProvider
import app.queue4.QueueProviderImpl
import app.queue4.ShuffleEnabledFlow
import app.queue.history.QueueHistoryViewModel
import app.source2.ItemProvider
import app.source2.ItemSink
import app.source2.ResultProvider
import app.source2.ResultSink
import app.wrappers.BooleanWrapper
import app.wrappers.ObjectWrapper
import music.player.state.PlaybackActionFlow
import music.player.state.QueueActionFlow
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import playback.queue2.ItemMapper
import playqueue.ui.QueueListViewModel
import search.state.SearchActionAdapter
import search.state.SearchResultAdapter
import search.state.SearchStateAdapter

/**
 * Koin resolves definitions lazily by type, so their order in this module does not matter, and a
 * missing binding fails only when something first requests it.
 */
object ModulesHolder {

    // Koin bindings for the play queue, search state and live radio screens.
    val appModule = module {
        // Created once per ViewModelStoreOwner and reused across configuration changes; its five
        // dependencies are resolved at that first creation.
        viewModel {
            QueueListViewModel(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        viewModel { QueueHistoryViewModel(get()) }
        viewModel { ZenvoTorQueueViewModel(get()) }

        viewModel {
            ZenvoTorQueueHistoryViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        // Bound only as LaneFilter, so a request for OfflineLaneFilter by its own class finds no
        // definition.
        factory<LaneFilter> { OfflineLaneFilter(get()) }

        factory<LaneListSource> {
            QueueLanesSingle(
                get(),
                get(),
                get()
            )
        }

        factory<TrackPreviewSource> { PreviewTrackSource(get()) }

        factory<LaneItemsSource> {
            PlayQueueCombiner(
                get(),
                get(),
                get()
            )
        }

        factory<QueueTrackSource> {
            QueueTrackSourceImpl(
                get(),
                get()
            )
        }

        // Factories build a fresh instance on every injection, so nothing held in these is shared
        // between consumers.
        factory { LaneBuilder() }
        factory { ClickEventHandler() }
        factory { TrackClickSource() }
        factory { LaneListTransformer() }
        factory { RepeatLaneListTransformer() }
        factory { QueueLaneListTransformer() }

        // A single is created once and shared by every consumer for the app's lifetime; turning it
        // into a factory would give each consumer its own separate instance.
        single { ClickEventSource() }

        single { ObjectWrapper() }

        single { SearchActionAdapter() }

        factory<ActionHandler> { DispatchFirstAction(get()) }
        factory<ActionSource> { DispatchSecondAction(get()) }

        single { SearchStateAdapter() }

        factory<ResultConsumer> { ResultConsumerImpl(get()) }
        factory<ResultBuilder> { ResultBuilderImpl(get()) }
        factory<ResultSupplier> { ResultSupplierImpl(get()) }

        // With no qualifiers, each get() is matched by its parameter type alone, so two parameters
        // of the same type receive the same definition.
        factory<QueueReset> {
            PlayQueueResetUseCase(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        single { SettingsRepositoryBase() }

        factory<QueueProvider> { QueueProviderImpl(get()) }
        factory<QueueConsumer> { QueueDropConsumer(get()) }
        factory<FlagProvider> {
            ShuffleEnabledFlow(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        factory { PlaybackTitles() }

        // Shared as a single, so every consumer sees the same instance.
        single { PlaybackActionFlow() }

        factory { ResultSink() }
        factory { ResultProvider() }
        // Shared as a single, so every consumer sees the same instance.
        single { QueueActionFlow() }

        factory { ItemSink() }
        factory { ItemProvider() }
        factory { ItemMapper() }
        factory { ZenvoTorTrackMapper() }

        single { SearchResultAdapter() }

        factory { ItemUseCase() }
        factory { ItemSource() }

        single { BooleanWrapper() }

        factory { OfflineFlagSource(get()) }
        factory<FlagAction> { SetFlagAction(get()) }
    }

}
