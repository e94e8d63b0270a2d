package app.player

import app.downloads.stop.BooleanFlowMapper
import app.downloads.stop.BooleanFlowSource
import app.downloads.stop.StatusFlowAdapter
import app.downloads.stop.StatusFlowSource
import app.playback.display.PlaybackDisplayFactory
import app.playback.display.PlaybackDisplayProvider
import app.playback.radio2.RadioSessionFactory
import app.radio.tracks.ZenvoTorTrackSource
import app.radio.tracks.ZenvoTorTracksRepository
import app.radio2.RadioStopAction
import app.radio2.RadioStopHandler
import music.queue.playqueue.CurrentPreviewTrackSource
import music.queue.playqueue.CurrentQueueTrackObserver
import music.queue.playqueue.CurrentQueueTrackStream
import music.queue.playqueue.CurrentTrackObserver
import org.koin.dsl.module
import pm0.fromKoin
import playback.queue2.PlaybackStateHolder
import playback.queue2.PlaybackStateSource
import playback.state.PlaybackStateProvider
import playback.state.StateBuilder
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
 * once, and the radio's stop; the states are held once per container.
 */
val playerInputsModule = module {
    factory<ZenvoTorTrackSource> { ZenvoTorTracksRepository(get(), get(), get(), get()) }
    factory<PlaybackDisplayProvider> { PlaybackDisplayFactory(get()) }
    factory<CurrentPreviewTrackSource> { CurrentTrackObserver(get()) }
    factory<CurrentQueueTrackStream> { CurrentQueueTrackObserver(get()) }
    factory { RadioSessionFactory.fromKoin(this, it) }
    single<PlaybackStateSource> { PlaybackStateHolder() }
    factory<StateBuilder> { SwitchingStateBuilder(get(), get(), get()) }
    factory<BooleanFlowSource> { BooleanFlowMapper(get()) }
    factory<StatusFlowSource> { StatusFlowAdapter(get()) }
    factory<PlaybackStateBuilder> { PlaybackStateBuilderImpl(get()) }
    single<StateHolder> { StateHolderImpl() }
    single { app.state2.StateHolder() }
    factory<StateSupplier> { PlaybackStateProvider(get(), get(), get()) }
    factory<player.remote.PlaybackStateSource> { RemoteStateProvider(get()) }
    factory<RadioStopHandler> { RadioStopAction(get()) }
}
