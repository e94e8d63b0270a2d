package app.player

import app.downloads.stop.BooleanFlowMapper
import app.downloads.stop.BooleanFlowSource
import app.downloads.stop.StatusFlowAdapter
import app.downloads.stop.StatusFlowSource
import app.playback.display.PlaybackDisplayFactory
import app.playback.display.PlaybackDisplayProvider
import app.playqueue.addtracks.PlayerStateCombiner
import app.playqueue.addtracks.PlayerStateObservable
import app.radio.tracks.ZenvoTorTrackSource
import app.radio.tracks.ZenvoTorTracksRepository
import app.radio2.RadioStopAction
import app.radio2.RadioStopHandler
import music.queue.playqueue.CurrentPreviewTrackSource
import app.di18.ImageLoaderFactory
import music.queue.playqueue.CurrentQueueTrackStream
import app.di18.ArtistSourceFactory
import app.playback.progress.ProgressController
import app.playback.progress.ProgressObserver
import app.playback.progress.ProgressPipeline
import app.playback.progress.ProgressPipelineApi
import app.playback.progress.ProgressSource
import app.playback.progress.SessionBuilder
import app.playback2.PageSource
import app.playback2.PageSourceTyped
import app.playback2.PageSourceTyped2
import app.radio2.RadioPlaybackHandler
import app.radio2.RadioPlaybackStarter
import app.radio2.RadioQueueSingle
import app.radio2.RadioSource
import io.reactivex.rxjava3.core.Completable
import org.koin.dsl.module
import app.zenvotor.api.MediaConfig
import app.zenvotor.api.ZenvoTorHeartbeatApi
import app.di10.MediaAdapterDefinition
import app.zenvotor.heartbeat.HeartBeatSource
import app.zenvotor.heartbeat.LiveSessionSource
import app.di10.MediaControllerDefinition
import queue.QueueAddAction
import app.favorite.FavoriteCommand
import app.favorite.RadioTracksQueueCommand
import playback.bridge.SourceValueSupplier
import playback.bridge.ValueSupplier
import playback.queue.QueuePlayer
import playback.queue.TrackSelectionTarget
import playback3.PlaybackProgress
import playbackprogress.CastProgressManager
import player.control.FlagStream
import player.control.FlagStreamProvider
import stats.PlaybackStatsStore
import stats.PlaybackStatsStoreImpl
import pm0.fromKoin
import playback.queue2.PlaybackStateSource
import playback.state.PlaybackStateProvider
import playback.state.StateBuilder
import playback.state.StateConsumer
import playback.state.StateUpdater
import playback.state.StateSupplier
import playback.state.SwitchingStateBuilder
import player.remote.PlaybackStateBuilder
import player.remote.PlaybackStateBuilderImpl
import player.remote.RemoteStateProvider
import state.holder.StateHolder
import state.holder.StateHolderImpl

/**
 * The player view model's playback inputs that no loaded module binds: the now playing item (by the
 * playback session, from the queue's current track or the live radio's state) and the streaming
 * state (the cast player's while a cast session runs, else the local one's), read as a stream or
 * once, and the radio's stop; the states are held once per container. The progress pipeline: the
 * progress read once (the cast session's store while a cast session runs, else the device's position)
 * and as it changes, the seek on the device and the loading flag. The live radio's heartbeat to the
 * back end (ZenvoTorController, which AppComponentCallbacks runs from the start), while the live
 * radio's player reports its state streaming.
 */
val playerInputsModule = module {
    factory<ZenvoTorTrackSource> { ZenvoTorTracksRepository(get(), get(), get(), get()) }
    factory<PlaybackDisplayProvider> { PlaybackDisplayFactory(get()) }
    factory<CurrentPreviewTrackSource> { ArtistSourceFactory()(xm0.d_2(this), um0.a_2(it.values.toMutableList())) as CurrentPreviewTrackSource }
    factory<CurrentQueueTrackStream> { ImageLoaderFactory()(xm0.d_2(this), um0.a_2(it.values.toMutableList())) as CurrentQueueTrackStream }
    factory<StateBuilder> { SwitchingStateBuilder(get(), get(), get()) }
    factory<BooleanFlowSource> { BooleanFlowMapper(get()) }
    factory<StatusFlowSource> { StatusFlowAdapter(get()) }
    factory<PlaybackStateBuilder> { PlaybackStateBuilderImpl(get()) }
    single<StateHolder> { StateHolderImpl() }
    single { app.state2.StateHolder() }
    factory<StateSupplier> { PlaybackStateProvider(get(), get(), get()) }
    factory<player.remote.PlaybackStateSource> { RemoteStateProvider(get()) }
    factory<RadioStopHandler> { RadioStopAction(get()) }
    // The radio's start is resolved when the toggle asks for it: the shuffle and repeat settings
    // that it writes are bound by the settings' module.
    factory<RadioSource> {
        val scope = this
        val start = object : RadioPlaybackHandler {
            override fun map(param: QueueAddAction) = scope.get<RadioPlaybackHandler>().map(param)
        }
        RadioQueueSingle(get(), get(), start, get())
    }
    factory<RadioPlaybackHandler> { RadioPlaybackStarter(get(), get(), get(), get(), get()) }
    factory<FavoriteCommand> { RadioTracksQueueCommand(get(), get(), get()) }
    single<ProgressPipelineApi> { ProgressPipeline(get(), get(), get(), get()) }
    factory<ProgressSource> { SessionBuilder(get(), get(), get()) }
    factory<PageSourceTyped2> { app.playback2.PlaybackStateSource(get()) }
    factory<PageSource> {
        val pipeline = get<ProgressPipelineApi>()
        object : PageSource { override fun build() = pipeline.current() }
    }
    // The device's position, within the length that it reports or else the playing track's (in seconds).
    factory<PageSourceTyped> {
        val player = get<QueuePlayer>().player
        val track = get<CurrentPreviewTrackSource>()
        object : PageSourceTyped {
            override fun build() = track.build().take(1).map { current ->
                val duration = if (player.duration >= 0) player.duration else current.map { it.duration * 1000L }.orElse(0L)
                PlaybackProgress(minOf(player.currentPosition, duration).toInt(), duration.toInt(), player.bufferedPercentage)
            }.first(PlaybackProgress(0, 0))
        }
    }
    factory<CastProgressManager> {
        val target = get<TrackSelectionTarget>()
        object : CastProgressManager {
            override fun seek(progressMillis: Int) = Completable.fromAction { target.run(progressMillis.toLong()) }
        }
    }
    single<PlaybackStatsStore> { PlaybackStatsStoreImpl() }
    factory<ValueSupplier> { SourceValueSupplier(get()) }
    single<ProgressObserver> { ProgressController(get(), get(), get(), get(), get()) }
    factory<FlagStream> { FlagStreamProvider(get()) }
    single<MediaConfig> { ZenvoTorHeartbeatApi(get()) }
    factory<HeartBeatSource>(definition = MediaAdapterDefinition)
    factory<StateConsumer> { StateUpdater(get()) }
    factory<LiveSessionSource>(definition = MediaControllerDefinition)
    // The player's state (session, playing track, play state, queue) that the artist radio page's rows show.
    factory<PlayerStateObservable> { PlayerStateCombiner(get(), get(), get(), get()) }
}
