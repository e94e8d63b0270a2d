package lifecycle3

import app.device.AppRestarter
import app.di10.ContextFactory
import app.notification.NotificationServiceStarter
import app.observe.StateSource
import app.observe.StateSourceImpl
import base.BaseAdapter
import app.device.AppRestarterImpl
import app.di.playback.CacheStoreFactory
import app.intent.IntentConsumer
import app.intent.IntentProvider
import app.intent.IntentSubject
import app.intent.SubjectIntentConsumer
import app.intent.SubjectIntentProvider
import app.keyboard.KeyboardVisibilityListener
import app.keyboard.KeyboardVisibilityStateForwarder
import app.keyboard.KeyboardVisibilityStateObserver
import app.keyboard.KeyboardVisibilityStateSource
import app.keyboard.KeyboardVisibilityStateSubject
import app.permission.PermissionChecker
import app.permission.PermissionPredicate
import app.permission.PermissionSink
import app.permission.PermissionSinkImpl
import app.permission.PermissionStateSource
import app.permission.PermissionStateSourceImpl
import app.settings.appearance.ModeKeyReader
import app.settings.flag.BooleanSource
import app.settings.flag.FlagConsumer
import app.settings.flag.FlagSource
import app.settings.flag.FlagStore
import app.settings3.SettingChangedReader
import app.settings3.SettingChangedSource
import app.state.AppStateStore
import app.state.LibraryStateStore
import app.addtoplaylist2.AddToPlaylistObservable
import app.miniplayer.PlayerState
import app.viewstate.ViewState
import app.di14.SearchViewModelFactory
import org.koin.android.ext.koin.androidContext
import lyrics.loading.LyricsSourceAdapter
import lyrics.loading.LyricsSourceBuilder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.di.content.serviceFactoryDefinition
import app.usecase.ContentCountSupplier
import app.usecase.ContentPreviewListProvider
import app.usecase.ContentPreviewListSupplier
import app.usecase.ContentPreviewRepository
import app.usecase.SearchAlbumsFunction
import app.usecase.SearchHistoryBuilder
import app.usecase.SearchPlaylistsFunction
import app.chartpage.preview.SearchRepository
import app.contentsource.ContentCollectionRepository
import app.usecase.CollectionItemsFunction
import app.usecase.SearchCountFunction
import search.AlbumPagedSearch
import search.AlbumSearch
import search.ArtistPagedSearch
import search.ArtistSearch
import search.DelayProvider
import search.FullArtistSearch
import search.HighlightsSearch
import search.PlaylistPagedSearch
import search.TrackPagedSearch
import search.TrackSearch
import pm0.fromKoin
import app.settings.flag.BooleanConsumer as FlagBooleanConsumer

/**
 * What the launcher's plugins take and no loaded module binds: the
 * keyboard state, permissions, the connected devices' state, the notification service starter, the offline flag, the selected tab, the intent and add-to-playlist
 * streams, the appearance mode reader, the app restarter and the offline, tombstoning and sleep timer banners' view models. The di folders' definitions where they
 * exist (their modules are out of the build), else the classes themselves. Each stream's store is one
 * for the process, so its sources and sinks meet.
 */
val launcherModule = module {

    single { KeyboardVisibilityStateSubject() }
    factory<KeyboardVisibilityListener> { KeyboardVisibilityStateForwarder(get()) }
    factory<KeyboardVisibilityStateObserver> { KeyboardVisibilityStateSource(get()) }

    single { AppStateStore() }
    single { LibraryStateStore() }
    factory<PermissionPredicate> { PermissionChecker(get()) }
    factory<PermissionSink> { PermissionSinkImpl(get()) }
    factory<PermissionStateSource> { PermissionStateSourceImpl(get()) }

    single { FlagStore() }
    factory<BooleanSource> { FlagSource(get()) }
    factory<FlagBooleanConsumer> { FlagConsumer(get()) }

    single { IntentSubject() }
    factory<IntentProvider> { SubjectIntentProvider(get()) }
    factory<IntentConsumer> { SubjectIntentConsumer(get()) }

    single { AddToPlaylistObservable() }
    factory<LyricsSourceBuilder> { LyricsSourceAdapter(get()) }

    factory<ModeKeyReader> { CacheStoreFactory.fromKoin(this, it) }
    factory<SettingChangedSource> { SettingChangedReader(get()) }
    factory<AppRestarter> { AppRestarterImpl(get()) }
    factory<NotificationServiceStarter> { ContextFactory(this, it) }
    single { BaseAdapter() }
    factory<StateSource> { StateSourceImpl(get()) }
    viewModel { PlayerState(get()) }
    viewModel { ViewState(get(), androidContext(), get()) }
    viewModel(definition = SearchViewModelFactory)
    // The search tab's pages take their view models and sources from app/breadcrumb/di's BreadcrumbModule;
    // the categories' provider is app/di22's draraRia's; the history is previewsModule's store.
    factory<ContentPreviewRepository> { serviceFactoryDefinition(it) }
    factory<ContentPreviewListSupplier> { ContentPreviewListProvider(get()) }
    factory<SearchHistoryBuilder> { ContentCountSupplier(get()) }
    factory<SearchAlbumsFunction> { SearchPlaylistsFunction(get()) }
    // The search page's results from the back end: app/chartpage/preview's SearchRepository over the
    // search/ sources (app/di/content/SearchModules.kt, out of the build, names classes that exist nowhere).
    single<ContentCollectionRepository> {
        SearchRepository(
            HighlightsSearch(get()), AlbumPagedSearch(get()), ArtistPagedSearch(get()), PlaylistPagedSearch(get()),
            TrackPagedSearch(get()), DelayProvider(get()), TrackSearch(get()), AlbumSearch(get()), ArtistSearch(get()),
            FullArtistSearch(get()),
        )
    }
    factory<SearchCountFunction> { CollectionItemsFunction(get()) }
}
