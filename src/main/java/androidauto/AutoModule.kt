package androidauto

import android.auto.AndroidAutoItemFactory
import android.auto.AndroidAutoItemProvider
import androidauto.items.MediaItemsCache
import app.itemlist.ItemListStore
import autoitems.AndroidAutoItemIdSource
import app.cast.SessionActivator
import app.cast.SessionSource
import app.device.BooleanProvider
import app.device.LeanbackChecker
import app.foreground.AppForegroundStateProvider
import app.foreground.ForegroundFlag
import app.loading.state.LoadingStartListener
import app.media.session.KnownCallerPredicate
import app.media.session.SnapshotPredicate
import app.validation.PermissionChecker
import app.di13.BatchFactory
import app.playback.volume.VolumeDownAction
import app.playback.volume.VolumeFractionSink
import app.playback.volume.VolumeFractionSupplier
import app.playback.volume.VolumeUpAction
import mediavolume.VolumeBindings
import app.loading.state.LoadingStartListenerImpl
import app.notification.BooleanListener
import app.notification.BooleanListenerImpl
import app.notification.NotificationEnabledProvider
import app.notification.NotificationEnabledProviderImpl
import app.notification.NotificationStopListener
import app.di10.ArtworkFactory
import app.playback.PlayCurrentTrack
import app.playback.PlayCurrentTrackImpl
import app.playback.PlayFirstTrack
import app.playback.PlayFirstTrackImpl
import app.profile.flags.FlagListener
import app.profile.flags.FlagSetter
import app.api.NotificationApi
import app.di10.PlaybackStateDefinition
import app.di10.ScreenViewModelFactory
import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.playback.status.PlayerIdleSource
import app.playback2.BooleanSource2
import app.playback2.ReadyStateSwitcher
import app.remote.control.RemotePauseAction
import app.toggle.PlaybackCoordinator
import download.playback.PlayQueueProvider
import app.chart.RootChartLoader
import app.charts.ChartLookup
import app.di13.QueueFactory2
import app.playback.VoiceSearchPlaybackUseCase
import download.playback.ChartPlaybackHandler
import download.playback.ChartPlaybackUseCase
import download.playback.PlayablePreviewDispatcher
import download.playback.DownloadPlaybackHandler
import download.playback.PlayablePreviewUseCase
import download.playback.PreviewPlaybackUseCase
import favourites.FavouriteArtistsProvider
import favourites2.FavouriteArtistRepository
import download.playback.TrackPlaybackConsumer
import download.playback.TrackPlaybackHandler
import org.koin.dsl.bind
import org.koin.dsl.module
import player.control.ConcatCompletableUseCase
import player.control.PauseAction
import player.control.PauseUseCase
import player.control.SwitchOnFlagAction
import player.control.SwitchOnFlagUseCase

/**
 * The car browser's item store and the ids that the media session is asked to play.
 */
val autoModule = module {
    single<ItemListStore> { MediaItemsCache() }
    single { AndroidAutoItemIdSource() }
    factory<AlbumIdContract> { IdSingleProvider(get()) }
    factory<StringSourceContract> { AndroidAutoItemRemover(get()) }
    factory<PlaylistPagesContract> { CollectionProvider(get()) }
    factory<PlaylistSectionsContract> { ClearCacheAction(get()) }
    factory<ArtistSectionsContract> { ItemListSaver(get()) }
    factory<ActionContract> { RefreshAction(get()) }
    factory<IdToItemMapper> { PreviewIdMapper(get()) }
    factory<LoggedOutSource> { LoggedOutItemFactory(get()) }
    factory<ArtistItemContract> { TombstoneSource(get()) }
    // The media browser service's inputs: its session callback's, its playback service's and its
    // library browser's.
    factory<PlayCurrentTrack> { PlayCurrentTrackImpl(get(), get(), get()) }
    factory<PlayFirstTrack> { PlayFirstTrackImpl(get(), get(), get()) }
    factory<LoadingStartListener> { LoadingStartListenerImpl(get()) }
    factory<ForegroundFlag> { AppForegroundStateProvider(get()) }
    factory<BooleanProvider> { LeanbackChecker(get()) }
    factory<SessionSource> { SessionActivator(get()) }
    factory<BooleanListener> { BooleanListenerImpl(get()) }
    factory<NotificationStopListener>(definition = ArtworkFactory)
    factory<NotificationEnabledProvider> { NotificationEnabledProviderImpl(get()) }
    factory<SwitchOnFlagUseCase> { SwitchOnFlagAction(get(), get(), get()) }
    factory<FlagListener> { FlagSetter(get()) }
    factory { BatchFactory(this, it) as SnapshotPredicate }
    factory<PermissionChecker> { KnownCallerPredicate(get()) }
    // The session's play from search: the best result found, or else the first tracks chart, under
    // the car's breadcrumb.
    factory { QueueFactory2(this, it) as VoiceSearchPlaybackUseCase }
    factory<BreadcrumbProvider> { CarBreadcrumbProvider() }
    factory<PlayablePreviewUseCase> { PlayablePreviewDispatcher(get(), get(), get()) }
    factory<TrackPlaybackConsumer> { TrackPlaybackHandler(get()) }
    factory<ChartPlaybackUseCase> { ChartPlaybackHandler(get(), get()) }
    factory<ChartLookup> { RootChartLoader(get(), get()) }
    // The car's my music and downloads entries, their items, and the play request that a picked
    // item sends (downloaded content through the downloads' player).
    factory<PreviewPlaybackUseCase> { DownloadPlaybackHandler(get(), get(), get(), get(), get()) }
    factory<PlayablePagesContract> { PlayPreviewUseCase(get(), get(), get(), get(), get(), get()) }
    factory<AndroidAutoItemProvider> { AndroidAutoItemFactory(get()) }
    factory<SettingTransformer> { ShuffleItemFactory(get(), get()) }
    factory<PreviewItemsSource> { MyPlaylistsLoader(get(), get()) }
    factory<PlaylistsSource> { FavouriteAlbumsLoader(get(), get()) }
    factory<LastAddedSource> { LastAddedLoader(get(), get(), get()) }
    factory<FavouriteArtistsProvider> {
        val artists = get<FavouriteArtistRepository>()
        object : FavouriteArtistsProvider { override fun build() = artists.getArtists() }
    }
    factory<TracksSource> { FavouriteArtistsLoader(get(), get()) }
    factory<ArtistChildrenSource> {
        MyMusicCarItemsLoader(
            get(),
            PlaylistsLoader(get(), PlaylistTracksSource(get(), get(), get(), get())),
            ItemsByIdLoader(get(), AlbumTracksSource(get(), get(), get(), get())),
            get(), get(), get()
        )
    }
    factory<AlbumChildrenSource> { MyMusicRootItemsProvider(get(), get(), get(), get(), get(), get()) }
    // A folder's page in the car: the collection page of its kind (layout item, playlist category,
    // playlist, album, chart, recommendation, radio category, mix category).
    factory<ContentPreviewMapper> { ContentPreviewRouter(get(), get(), get(), get(), get(), get(), get(), get()) }
    // A folder's children in the car: a mixed item's by its type, an artist's sections, a playlist's or album's tracks.
    factory<ContentPreviewChildrenItemsMapper> { ContentChildrenLoader(get(), get(), get(), get(), get(), get()) }
    factory<RequestToItemsMapper> { MixedContentChildrenTransformer(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory<ZenviTorContract> { ZenviTorProvider(get(), get(), get(), get(), get(), get(), get()) }
    factory<PlaylistsToItemsMapper> { PlayableSource(get(), get(), get()) }
    // The car's root: its last played, my music, stations and explore tabs (the layout pages' items through the children above).
    factory<ZenvaLixSourceContract> { ZenvaLixSource(get(), get(), get()) }
    factory<ItemListProvider> { CarTabsProvider(get(), get(), get(), get(), get(), get(), get()) }
    // The playback notification's show, hide and refresh: one coordinator of the play state for the
    // service's listeners (di10's definitions hand it to them as their api client).
    single { PlaybackCoordinator(get(), get(), get(), get()) } bind NotificationApi::class
    factory<BooleanSource2> { ReadyStateSwitcher(get(), get()) }
    // The service's stop without a cast session: the play queue's pause, then the player's stop.
    factory { PlaybackStateDefinition(xm0.d_2(this), um0.a_2()) as ConcatCompletableUseCase }
    factory { PlayerIdleSource(get()) }
    factory { ScreenViewModelFactory(xm0.d_2(this), um0.a_2()) as PlayQueueProvider }
    factory<PauseUseCase> { PauseAction(get()) }
    factory<app.remote.control.PauseAction> { RemotePauseAction(get(), HandlerScopedExecutor(DispatchScope.MainScope)) }
    // The media session's remote volume is the cast device's: read and set as a fraction, stepped by
    // the volume keys' actions.
    factory {
        val volume = get<VolumeFractionSupplier>()
        val sink = get<VolumeFractionSink>()
        val down = get<VolumeDownAction>()
        val up = get<VolumeUpAction>()
        VolumeBindings({ volume.get().toFloat() }, { sink.accept(it.toDouble()) }, { down.run() }, { up.run() })
    }
}
