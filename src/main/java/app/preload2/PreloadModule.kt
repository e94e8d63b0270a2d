package app.preload2

import androidx.media3.exoplayer.hls.HlsMediaSource
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.di10.ChartDataDefinition
import app.di10.FilterUseCaseDefinition
import app.di10.LibraryFactory2
import app.di10.SettingsDataSourceDefinition
import app.di10.SleepTimerDefinition
import app.playback.intent.SessionOperator
import app.playback.lane.LaneBuilder
import handlers.TrackHandler
import mediaload.MediaSourceLoader
import mediaload.StreamMediaSourceLoader
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import player.events.PlayerEventNames
import pm0.fromKoin
import player.media.BufferConfigProvider
import preload.PreloadControl
import preload.PreloadController
import trackpreload.PreloadedTrackSource
import trackpreload.TrackPreloadSource

/**
 * The next track's preloading and the gapless prestart, as CrossfadeController starts them
 * (app/di10's MainModule and playerModule name these bindings and stay out): the preloading player
 * (PreloadController), the next track of the queue and settings (PreloadStateCombiner), handed on
 * through TrackHandler to NextTrackPreloader, which loads its stream and preloads it, and
 * PreloadManager, which starts the preloaded player just before the end of the track; with a crossfade
 * set, CrossfadePreloader and TrackSwitchUseCase in its place (three of them made by app/di10's definitions).
 */
val preloadModule = module {
    // Its four media source factories are the caches' (app/cache/di/MediaModule, out of the
    // build); each reads from the network as the uncached one does. A preloaded player's error is
    // recovered by the local player's SessionOperator, looked up when one happens.
    single<PreloadControl> {
        val hls = HlsMediaSource.Factory(get(named("upstream")))
        val scope = this
        val recovery = object : SessionOperator {
            override fun map(input: playback2.LocalPlaybackErrorSnapshot) = scope.get<SessionOperator>().map(input)
        }
        PreloadController(
            androidContext(), BufferConfigProvider(), hls, hls, hls, hls,
            ScopedExecutor.create(DispatchScope.PlayerScope), recovery, PlayerEventNames(),
        )
    }
    single { TrackHandler() }
    factory<PreloadStateSource> { NextTrackSourceImpl(get()) }
    factory<PreloadTrackSource> {
        val forwarder = FilterUseCaseDefinition.fromKoin(this, it)
        PreloadTrackSource { next -> if (next != null) forwarder.accept(next) }
    }
    factory<PreloadSignalSource> { LibraryFactory2(this, it) }
    factory<MediaSourceLoader> { StreamMediaSourceLoader(get(), get(), HlsMediaSource.Factory(get(named("upstream")))) }
    factory<TrackSource> { NextTrackPreloader(get(), get(), get(), get(), get(), get(), get()) }
    factory { SleepTimerDefinition.fromKoin(this, it) as LaneBuilder }
    factory<TrackPreloadSource> { PreloadedTrackSource(get()) }
    factory<PreloadEnabledSource> { PreloadManager(get(), get(), get(), get(), get(), get()) }
    // The crossfade: near the end of the track (its overlap), once the next track is preloaded, the
    // queue moves to it and it plays (TrackSwitchUseCase), the played track ending as a crossfade.
    single { handlers.TransitionHandler() }
    factory<TransitionListener<*>> { CrossfadeParamForwarder(get()) }
    factory<PreloadEventSource> { SettingsDataSourceDefinition.fromKoin(this, it) }
    factory<CrossfadeEnabledSource> { ChartDataDefinition.fromKoin(this, it) }
}
