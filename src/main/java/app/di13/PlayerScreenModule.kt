package app.di13

import app.cache.integer.IntegerPageCache
import app.cache.integer.TrackPageCache
import app.cache.pages.TrackPageCacheCleaner
import usecases.ObserveOpenLyricsUseCase
import app.loading.state.LoadingVisibilitySubject
import app.media.session.MediaMetadataLoader
import app.media.session.PlaybackStateLoader
import app.playback.notification.PlaybackStateSource
import app.playback.notification.SnapshotPlaybackStateSource
import app.validation.ClientAuthorizer
import app.media.session.NotificationLoader
import app.playback.RenbeToAction
import app.playback.ObserveCurrentLyricsId
import app.playback.ClearSessionState
import app.playback.ObserveSessionState
import app.sessionstate.SessionStateSource
import app.playback.notification.SnapshotCoverNotificationSource
import android.app.NotificationManager
import app.media.session.PlaybackStatusEvents
import app.media.session.SessionUseCase
import app.playback.notification.CoverNotificationSource
import app.playback.notification.MediaSessionUpdateSink
import image.CoverImageLoader
import image.ImageLoader
import notifications.SettingsSource
import app.media.session.TrackMetadataSource
import app.media.session.ZenvoTorMetadataSource
import app.playback.control.PlayingCheck
import app.playback.control.StopAction
import app.playback.notification.PlaybackChannelNameSource
import app.profile.flags.BooleanTypeHolder
import app.profile.typeadapters.AnalyticsBreadCrumbTypeHolder
import app.profile.typeadapters.ContentLinkTypeHolder
import app.calveza.ContentLinkConsumer
import app.profile.typeadapters.CuTypeHolder
import app.profile.typeadapters.FloatTypeHolder
import app.profile.typeadapters.FuTypeHolder
import app.profile.typeadapters.UnitTypeHolder
import app.talverel.BreadCrumbConsumer
import app.talverel.BreadCrumbSupplier
import app.talverel.CurrentTrackSupplier
import app.talverel.PlaybackStopper
import app.talverel.PlaybackToggler
import app.talverel.PlayerStateSupplier
import app.talverel.PlayingTrackSupplier
import app.talverel.SessionConsumer
import app.talverel.TrackConsumer
import app.talverel.TrackSupplier
import app.talverel.VolumeConsumer
import app.talverel.VolumeSupplier
import app.talverel.state.CurrentSessionSource
import app.talverel.state.CurrentTrackSource
import app.talverel.state.FuturePlayerEvent
import app.talverel.state.NavigationBreadCrumbSource
import app.talverel.state.PlayerStateSource
import app.talverel.state.PlayerStopper
import usecases.ObserveMaxiPlayerLyricsCloseUseCase
import app.talverel.state.TalveRelStateHolder
import app.talverel.state.VolumeSource
import app.images.CoverRepository
import coverart.CoverArtLoader
import favourites.FavouriteChecker
import images.ImageUrlSigner
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module
import pm0.fromKoin
import app.playback2.IntSource
import app.talverel.PlaybackToggleUseCase
import app.trackdetail.TrackDetailViewModel
import lyricsearch.HighlightIndex
import lyricsearch.LyricsRowsSource
import lyricsearch.SearchResultsSource
import playbackprogress.CastProgressManager
import usecases.ObserveMaxiPlayerHighlightLyricsIndex

/**
 * The player screen's bindings, by the definitions of this folder: its streams (one subject each,
 * shared by the sinks and sources built on it), the adapters between them, the media session's
 * metadata loaders and the notification's router.
 */
val playerScreenModule = module {
    // The maxi player's shared state, under each of the parts that it stands for.
    single { TalveRelStateHolder() } binds arrayOf(PlayerStateSource::class, VolumeSource::class, NavigationBreadCrumbSource::class, FuturePlayerEvent::class)
    single<CurrentSessionSource> { app.talverel.state.CurrentSessionHolder() }
    single { ClockSingleton(this, it) as FuTypeHolder }
    single { ConfigSingleton(this, it) as FloatTypeHolder }
    single { EventBusSingleton(this, it) as AnalyticsBreadCrumbTypeHolder }
    single { LoggerSingleton(this, it) as LoadingVisibilitySubject }
    single { MetricsSingleton(this, it) as ContentLinkTypeHolder } binds arrayOf(CurrentTrackSource::class, ContentLinkConsumer::class)
    single { SingleCacheDefinition.fromKoin(this, it) as CuTypeHolder }
    single { SingleClockFactory(this, it) as TrackPageCache }
    factory { TimerFactory(this, it) as TrackPageCacheCleaner }
    factory { ScheduleFactory(this, it) as ObserveOpenLyricsUseCase }
    single { SingleNoArgDefinitionA.fromKoin(this, it) as BooleanTypeHolder }
    // The playing lyrics line's index: the track detail's view model updates it, the lyrics sheet scrolls to it.
    single { SingleStoreDefinition.fromKoin(this, it) as IntegerPageCache } binds arrayOf(HighlightIndex::class, ObserveMaxiPlayerHighlightLyricsIndex::class)
    // The lyrics sheet's close signal: the track detail's close (PlaybackStopAction) sends it, the sheet observes it.
    single { SingleTelemetryFactory(this, it) as UnitTypeHolder } binds arrayOf(PlayerStopper::class, ObserveMaxiPlayerLyricsCloseUseCase::class)
    single { ConnectivitySingleton(this, it) as VolumeSupplier }
    single { DeviceInfoSingleton(this, it) as PlayerStateSupplier }

    factory { ClientConfigFactory(this, it) as PlayingTrackSupplier }
    factory { ContextFactory(this, it) as PlaybackChannelNameSource }
    factory { FactoryAccountDefinition.fromKoin(this, it) as TrackConsumer }
    factory { FactoryAlbumDefinition.fromKoin(this, it) as PlaybackToggler }
    factory { FactoryArtistDefinition.fromKoin(this, it) as TrackSupplier }
    factory { FactoryDefinitionF.fromKoin(this, it) as SessionConsumer }
    factory { FactoryPlayerDefinition.fromKoin(this, it) as PlaybackStopper }
    factory { FactoryTrackDefinition.fromKoin(this, it) as VolumeConsumer }
    factory { ListenerFactory(this, it) as BreadCrumbSupplier }
    factory { SessionHandlerFactory(this, it) as CurrentTrackSupplier }
    factory { SettingsProviderFactory(this, it) as BreadCrumbConsumer }
    factory { PlaylistAdapterFactory(this, it) as PlayingCheck }
    factory { PlaylistProviderFactory(this, it) as StopAction }
    // The media session's cover art, through Glide under the cache keys of the app's other images.
    factory<CoverRepository> {
        val signer = get<ImageUrlSigner>()
        val favourites = get<FavouriteChecker>()
        CoverArtLoader(androidContext(), { signer.sign(it) }, { favourites.check(it) })
    }
    factory { FactoryContextDefinition.fromKoin(this, it) as ZenvoTorMetadataSource }
    factory { FactoryStoreDefinition.fromKoin(this, it) as TrackMetadataSource }
    factory { FactoryCompositeDefinitionC.fromKoin(this, it) as MediaMetadataLoader }
    factory { RouteFactory(this, it) as NotificationLoader }
    // The playback notification of a track: its cover through the app's cover loader, its buttons' intents
    // through the engine's ChannelApi.
    factory<ImageLoader> { CoverImageLoader(androidContext(), get()) }
    factory<SettingsSource> { object : SettingsSource {} }
    factory { NotifierFactory(this, it) as SnapshotCoverNotificationSource }
    factory { MailerFactory(this, it) as CoverNotificationSource }
    // The media service's notification updates: each status of the playing item becomes its notification.
    factory<SessionUseCase> { PlaybackStatusEvents(get(), get(), get()) }
    factory { androidContext().getSystemService(NotificationManager::class.java) }
    factory { NotificationFactory(this, it) as MediaSessionUpdateSink }
    // The media session's metadata and playback state, which the notification's updates set: a track's (its actions by
    // the shuffle, repeat, offline and favourite state) or the live radio's.
    single { SingleNetworkClientFactory(this, it) as ClientAuthorizer }
    factory { FactoryStateDefinition.fromKoin(this, it) as PlaybackStateLoader }
    factory { CompositeDefinitionA.fromKoin(this, it) as SnapshotPlaybackStateSource }
    factory { ServiceFactory(this, it) as PlaybackStateSource }
    // The lyrics session's change signal: one source, which the track detail's clear publishes and the lyrics
    // sheet observes.
    single { TimerSingleton(this, it) as SessionStateSource }
    factory { CacheAdapterFactory(this, it) as ClearSessionState }
    factory { CacheWrapperFactory(this, it) as ObserveSessionState }
    // The playing track's lyrics id, which the play mode's settings read.
    factory { TokenProviderFactory(this, it) as ObserveCurrentLyricsId }
    // Its lyrics lookup: the lyrics id of a track, asked of the back end.
    factory<app.lyrics.LyricsDataSource> { app.lyrics.LyricsDataSourceImpl(get()) }
    factory<app.lyrics.LyricsService> { app.lyrics.LyricsServiceImpl(get()) }
    factory<app.lyrics3.OptionalLyricsSource> { app.lyrics3.LyricsSource(get()) }
    // The media session's start-radio action: a track radio of the playing track, queued after it.
    factory { LoggerFactory(this, it) as RenbeToAction }
    viewModel { SearchViewModelFactory(this, it) as app.volume.SourceViewModel }
    // The maxi player's synced lyrics sheet: its view model, its rows by the playing position, a tapped line's seek
    // and its play button.
    viewModel { ViewModelDefinitionB.fromKoin(this, it) as TrackDetailViewModel }
    factory<SearchResultsSource> { LyricsRowsSource(get(), get()) }
    factory<IntSource> {
        val progress = get<CastProgressManager>()
        IntSource { progress.seek(it) }
    }
    factory { AccountFactory(this, it) as PlaybackToggleUseCase }
}
