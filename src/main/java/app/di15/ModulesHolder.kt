/*
 * Declares, in one Koin module, how the play queue, queue history, search and playback types are
 * built, binding each interface to one implementation. Koin only reads these lambdas when a type
 * is first requested, so the order of declarations does not matter, but a missing binding fails at
 * runtime, not at compile time. Each get() resolves a constructor argument by its parameter type
 * from this same module or another loaded one. Entries marked single hand every consumer the same
 * instance, while factory entries build a new one on each request.
 */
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
import app.playqueue.ClearQueueUseCase as QueueReset
import app.playqueue.QueueTrackSource
import app.playqueue.QueueTrackDebouncedSource as QueueTrackSourceImpl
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
import app.playback.titles.DefaultPlaybackTitles
import app.playqueue.ClickEventForwarder
import app.playqueue.LaneListBuilder
import app.playqueue.LaneListStream
import app.playqueue.LanesByModeSource
import app.playqueue.PlayQueueStateSource
import app.playqueue.RepeatLaneListFlow
import app.playqueue.TrackClickHandler
import app.source2.ItemProviderImpl
import app.source2.ItemSinkImpl
import app.source2.ResultProviderImpl
import app.source2.ResultSinkImpl
import app.itemuse.ItemExecutor
import app.itemuse.ItemStreamBuilder
import app.zenvotor.ZenvoTorTrackMapperImpl
import playback.queue2.ZenvoTorHistoryMapper
import playback.queue2.ItemMapper
import playqueue.ui.QueueListViewModel
import search.state.SearchActionAdapter
import search.state.SearchResultAdapter
import search.state.SearchStateAdapter

/**
 * The module is held in a property so that startup code can pass appModule to Koin's module list;
 * nothing here runs until Koin loads it.
 */
object ModulesHolder {

    // Koin bindings for the play queue, search state and live radio screens.
    val appModule = module {
        // viewModel definitions create Android ViewModels tied to their owner's ViewModelStore, so
        // the same instance survives configuration changes instead of being rebuilt like a
        // factory.
        viewModel {
            // The count of get() calls must match the constructor's parameter count, and each
            // parameter type needs a binding, or resolution throws when the screen opens.
            QueueListViewModel(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        viewModel { QueueHistoryViewModel(get()) }
        viewModel { ZenvoTorQueueViewModel(get(), get(), get(), get(), get(), get(), get()) }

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

        // Bound as LaneFilter, so consumers asking for the interface receive OfflineLaneFilter; a
        // request for the concrete class would not match this entry.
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

        // QueueTrackSourceImpl is an import alias for QueueTrackDebouncedSource, so this binds the
        // debounced class under the QueueTrackSource interface.
        factory<QueueTrackSource> {
            QueueTrackSourceImpl(
                get(),
                get()
            )
        }

        factory<LaneBuilder> { LaneListBuilder(get(), get(), get(), get(), get()) }
        factory<ClickEventHandler> { ClickEventForwarder(get()) }
        factory<TrackClickSource> { TrackClickHandler(get(), get(), get(), get(), get(), get()) }
        factory<LaneListTransformer> { LanesByModeSource(get(), get()) }
        factory<RepeatLaneListTransformer> { RepeatLaneListFlow(get(), get()) }
        factory<QueueLaneListTransformer> { LaneListStream(get(), get(), get()) }

        // Declared single so that every consumer of ClickEventSource shares one
        // PlayQueueStateSource; making it a factory would give each consumer its own separate
        // instance.
        single<ClickEventSource> { PlayQueueStateSource(get()) }

        // The wrapper and adapter singles below are likewise shared, so any state one holder
        // writes is seen by every other holder.
        single { ObjectWrapper() }

        single { SearchActionAdapter() }

        factory<ActionHandler> { DispatchSecondAction(get()) }
        factory<ActionSource> { DispatchFirstAction(get()) }

        single { SearchStateAdapter() }

        factory<ResultConsumer> { ResultConsumerImpl(get()) }
        factory<ResultBuilder> { ResultBuilderImpl(get()) }
        factory<ResultSupplier> { ResultSupplierImpl(get()) }

        // QueueReset is an alias for ClearQueueUseCase, so requests for that type get
        // PlayQueueResetUseCase with its seven resolved dependencies.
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

        // Registered by its concrete class with no interface, so only requests for
        // SettingsRepositoryBase itself resolve to this shared instance.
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

        factory<PlaybackTitles> { DefaultPlaybackTitles(get()) }

        // PlaybackActionFlow and QueueActionFlow are single, so whatever one component emits on
        // them can reach every component that received the same instance.
        single { PlaybackActionFlow() }

        factory<ResultSink> { ResultSinkImpl(get()) }
        factory<ResultProvider> { ResultProviderImpl(get()) }
        single { QueueActionFlow() }

        factory<ItemSink> { ItemSinkImpl(get()) }
        factory<ItemProvider> { ItemProviderImpl(get()) }
        factory<ItemMapper> { ZenvoTorHistoryMapper(get(), get()) }
        factory<ZenvoTorTrackMapper> { ZenvoTorTrackMapperImpl(get()) }

        single { SearchResultAdapter() }

        factory<ItemUseCase> { ItemStreamBuilder(get()) }
        factory<ItemSource> { ItemExecutor(get()) }

        single { BooleanWrapper() }

        // With no explicit type, this entry is bound only to OfflineFlagSource itself and is built
        // anew for each request.
        factory { OfflineFlagSource(get()) }
        factory<FlagAction> { SetFlagAction(get()) }
    }

}
