package app.di18

import app.track.lookup.RelatedTrackRepository
import app.track.lookup.TrackRepository as EndlessPlayTracks
import app.trackpreview.RenbeToSource
import app.trackpreview.TrackPreviewSource
import dallevia.RalriNorRepositoryImpl
import music.ralrinor.RalriNorTrackLoader
import weldavik.queue.WeldaVikAppendUseCase
import weldavik.queue.WeldaVikAppender
import weldavik.queue.WeldaVikQueueUseCase
import weldavik.queue.WeldaVikTrackSingle
import weldavik.queue.WeldaVikTrackSource
import weldavik.queue.WeldaVikUseCase
import app.queue.fetch.DefaultQueueSupplier
import app.queue.fetch.QueueSupplier
import app.playqueue.addtracks.AddTracksToQueueUseCaseImpl
import app.playqueue.addtracks.AddTracksUseCase
import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.queue.store.QueueStore
import app.playrequest.PlayRequestStream
import app.playrequest.PlayableSource
import zenvalix.ZenvaLixSettings
import app.queue2.PlayQueueStore
import io.realm.RealmConfiguration
import playqueue.repository.PlayQueueRepository
import app.queue3.QueueLoader
import app.queue3.QueueObservableLoader
import app.queue3.QueueObservableSource
import app.queue3.QueueSingleSource
import music.queue.playqueue.QueueTracksToResultMapper
import music.queue.playqueue.CurrentQueueTrackSource2
import app.shuffle.settings.ShuffleBooleanFlow
import app.shuffle.settings.ShuffleCompletableFactory
import app.shuffle.settings.ShuffleIsHeavy
import app.shuffle.settings.ShuffleModeFlow
import app.shuffle.settings.ShuffleModeSingle
import app.shuffle.settings.ShuffleModeSingleFactory
import app.shuffle.settings.ShuffleModeToggler
import app.shuffle.settings.ShuffleQueueFactory
import app.shuffle.settings.ShuffleTracksCompletableFactory
import app.shuffle.settings.ShuffleTracksFactory
import music.queue.playqueue.MoveQueueToIndexAction
import music.queue.playqueue.MoveQueueToIndexUseCase
import music.queue.playqueue.PlayQueueTrackMover
import music.queue.playqueue.QueueModeSource
import music.queue.playqueue.QueueTrackMover
import music.queue.playqueue.QueueTracksSourceType
import music.queue.playqueue.ReplaceQueueCompletable
import music.queue.playqueue.ResetQueueCompletable
import music.queue.playqueue.ClearPriorityQueueCompletable
import music.queue.playqueue.CompletableSourceB
import music.queue.playqueue.ShuffleEnabledSource
import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingValueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module
import org.koin.core.qualifier.named
import playback.queue.PauseTarget
import playback.queue.PlaybackStartTarget
import playback.queue.PlaybackStopTarget
import playback.queue.ResolverCache
import repeat.RepeatModeHandler
import repeat.RepeatSettings
import playback.queue.PlayCurrentTrackAction
import playback.queue.SkipTarget
import playback.queue.TrackSelectionTarget
import playback.queue.SeekTarget
import selection.TrackSelectionParams
import playback.queue.StopTarget
import playback.queue.PlayTarget
import playback.queue.PlaybackToggleTarget
import playback.queue.QueuePlayer
import playback.queue.TrackIndexSource
import music.queue.playqueue.QueueTrackSource as RemoveQueueTrackSource
import music.queue_api.playqueue.domain.model.QueueTrack
import playback.queue.SkipReasonTarget
import service.PlaybackServiceController
import playback.queue.SkipToPreviousAction
import playlistsync.PlaylistSyncSource
import app.di13.BreadCrumbViewModelFactory
import player.control.FlagSupplier
import player.control.PlayerFlagSupplier
import org.koin.androidx.viewmodel.dsl.viewModel

/**
 * The play queue: its store, the moves over it, and the player that plays its Current track. The
 * store keeps the one queue in memory for the container's lifetime and saves it through the
 * PlayQueueRepository.
 */
val queueModule = module {
    factory<RealmConfiguration>(named("queue_realm_configuration")) { QueueRealmFactory()(xm0.d_2(this), um0.a_2(it.values.toMutableList())) as RealmConfiguration }
    single<PlayQueueRepository> { PlayQueueStore(get(named("queue_realm_configuration")), HandlerScopedExecutor(DispatchScope.QueueDatabaseScope)) }
    single<PlaylistSyncSource> { NetworkSingleton()(xm0.d_2(this), um0.a_2(it.values.toMutableList())) as QueueStore }
    // The queue's Current track once (the playback notification's session, the stream events).
    factory<CurrentQueueTrackSource2> { PlayerStateFactory()(xm0.d_2(this), um0.a_2(it.values.toMutableList())) as CurrentQueueTrackSource2 }
    factory<QueueTracksSourceType> { ApiClientSingleton()(xm0.d_2(this), um0.a_2(it.values.toMutableList())) as QueueTracksSourceType }
    factory<PlayQueueTrackMover> { QueueTrackMover(get()) }
    factory<MoveQueueToIndexUseCase> { MoveQueueToIndexAction(get(), get()) }
    factory<ReplaceQueueCompletable> { AlbumSourceFactory()(xm0.d_2(this), um0.a_2(it.values.toMutableList())) as ReplaceQueueCompletable }
    factory<ResetQueueCompletable> { PlaybackControllerFactory()(xm0.d_2(this), um0.a_2(it.values.toMutableList())) as ResetQueueCompletable }
    factory<CompletableSourceB> { ClearPriorityQueueCompletable(get(), get()) }
    factory<ShuffleEnabledSource> {
        val mode = get<SettingValueSource<SettingsConstant.Shuffle.Mode>>()
        object : ShuffleEnabledSource {
            override fun build() = Single.fromCallable { mode.apply(SettingsConstant.Shuffle) != SettingsConstant.Shuffle.Mode.OFF }
        }
    }
    factory<QueueModeSource> { MediaRepositoryFactory()(xm0.d_2(this), um0.a_2(it.values.toMutableList())) as QueueModeSource }
    single { QueuePlayer(androidContext(), get(), get(), get()) { get() } } withOptions {
        bind<PlayTarget>()
        bind<SkipReasonTarget>()
        bind<SkipToPreviousAction>()
    }
    factory<PauseTarget> { get<QueuePlayer>().pauseTarget }
    factory<PlaybackToggleTarget> {
        val player = get<QueuePlayer>()
        object : PlaybackToggleTarget { override fun build() = Completable.defer { player.toggle() } }
    }
    // The media keys and the remote control's play and pause.
    factory<PlayCurrentTrackAction> {
        val player = get<QueuePlayer>()
        object : PlayCurrentTrackAction { override fun run() = player.build().blockingAwait() }
    }
    factory<PlaybackStartTarget> {
        val pause = get<PauseTarget>()
        object : PlaybackStartTarget { override fun run() = pause.build().blockingAwait() }
    }
    factory<PlaybackStopTarget> { get<QueuePlayer>().reloadTarget }
    factory<ResolverCache> {
        val player = get<QueuePlayer>()
        object : ResolverCache { override fun run() = player.player.pause() }
    }
    factory<RepeatSettings> { RepeatModeHandler(get(), get(), get(), get()) }
    factory<TrackSelectionTarget> {
        val player = get<QueuePlayer>()
        object : TrackSelectionTarget {
            override fun run(value: Long) = player.player.seekTo(value)

            // The queue has moved to the track: it plays, or loads as the player was.
            override fun accept(item: TrackSelectionParams) = (if (item.keepPlaying) player.build() else player.reloadTarget.build()).blockingAwait()
        }
    }
    factory<SeekTarget> {
        val player = get<QueuePlayer>()
        object : SeekTarget { override fun accept(item: Long) = player.player.seekTo(item) }
    }
    // The first step of a play request, of next and of previous (PlayContentUseCaseImpl, RepeatAwarePlaybackImpl,
    // ProgressiveLoadStep); no file says what it does. It was the shuffle toggle, so each of them flipped shuffle.
    factory<SkipTarget> { object : SkipTarget { override fun run() = Unit } }
    factory<StopTarget> {
        val player = get<QueuePlayer>()
        object : StopTarget { override fun build() = player.toggle() }
    }
    // The player as the media actions' focus rules see it (PlayingCheck, StopAction): playing, and its stop.
    factory<PlaybackServiceController> {
        val player = get<QueuePlayer>()
        object : PlaybackServiceController {
            override fun isPlaying() = player.player.isPlaying
            override fun stop() = player.player.stop()
        }
    }
    factory<ShuffleBooleanFlow> { ShuffleIsHeavy(get()) }
    factory<ShuffleCompletableFactory> { ShuffleQueueFactory(get(), get(), get()) }
    factory<ShuffleTracksCompletableFactory> { ShuffleTracksFactory(get(), get()) }
    factory<ShuffleModeFlow> { ShuffleModeToggler(get(), get()) }
    factory<ShuffleModeSingleFactory> { ShuffleModeSingle(get(), get(), get()) }
    factory { QueueTracksToResultMapper() }
    factory<QueueSingleSource> { QueueLoader(get(), get()) }
    // Every favourite track, as the offline favourite tracks take them.
    factory<QueueSupplier> { DefaultQueueSupplier(get()) }
    factory<QueueObservableSource> { QueueObservableLoader(get(), get()) }
    factory<AddTracksUseCase> { AddTracksToQueueUseCaseImpl(get(), get(), get(), get()) }
    // The play requests: every ZenvaLixSettings caller sends into the one stream that PlayableSource reads.
    single { PlayRequestStream() } withOptions {
        bind<ZenvaLixSettings>()
        bind<PlayableSource>()
    }
    // The queue page (app.queue.QueueFragment): its view model, with the breadcrumb that the page
    // hands in, and its loading flag (the player's readiness).
    viewModel { BreadCrumbViewModelFactory(this, it) }
    factory<FlagSupplier> { PlayerFlagSupplier(get()) }
    // A tap on a queue row (TrackClickHandler) plays the queue from that track.
    factory<TrackIndexSource> {
        val move = get<MoveQueueToIndexUseCase>()
        val player = get<QueuePlayer>()
        object : TrackIndexSource { override fun execute(index: Int) = move.map(index).andThen(player.build()) }
    }
    // A queue row's remove takes the track out of the queue (the store's loadPlaylist removes by uid).
    factory<RemoveQueueTrackSource> {
        val queue = get<PlaylistSyncSource>()
        object : RemoveQueueTrackSource { override fun map(input: QueueTrack) = queue.loadPlaylist(input.uid) }
    }
    // Endless play: the tracks that follow the queue's last track (app.startup2.AppInitializer starts it).
    factory<WeldaVikTrackSingle> { WeldaVikTrackSource(get(), get(), get()) }
    factory<WeldaVikAppendUseCase> { WeldaVikAppender(get(), get(), get()) }
    factory<WeldaVikUseCase> { WeldaVikQueueUseCase(get(), get(), get(), get(), get(), get()) }
    factory<EndlessPlayTracks> { RenbeToSource(get(), get()) }
    factory<RelatedTrackRepository> { TrackPreviewSource(get()) }
    factory<music.mix_radio.RalriNorSource> { RalriNorRepositoryImpl(get(), get()) }
    factory<app.daltenex.RalriNorSource> { RalriNorTrackLoader(get(), get()) }
}
