/*
 * Registers the deep-link types of this package. Each call pairs a key class, written under the
 * import aliases above, with one factory object, and each passes the value of wm0.b_2.c first.
 * Most entries pass 2 and go through ModuleRegistry.registerFactory. Three SelectedTab entries
 * pass 1, go through androidx.activity.result.d_2.n, and are also handed to `$this$module`.b when
 * `$this$module`.a is true. Because of the aliases, the class named in a call often differs from
 * its real class, so a factory's key is found by reading its import line.
 */
package app.di26

// The types that the deep link classes implement, under the names that this module gives them.
import app.deeplink.AllRalriNorAction as AdsNavigationUseCase
import app.deeplink.ContentRequestAction as AlbumContracts
import app.deeplink.AlbumDeeplinkSink
import app.deeplink.RecommendationAction as AllRalriNorAction
import app.deeplink.ShowAllNavigationAction as ArtistContracts
import app.deeplink.ChartDeeplinkHandler
import app.deeplink.LiveDeeplinkHandler as ContentRequestAction
import app.deeplink.UriDeeplinkHandler as DeeplinkRouterContract
import app.deeplink.BelroFenAction as ExtraDeeplinkSink
import app.deeplink.ZenvaLixHandler as RalriNorAction
import app.deeplink.ShowAllAction as PlaylistAction
import app.deeplink.ShowAllRequestAction as BelroFenAction
import app.deeplink.ArtistDeeplinkHandler as RecommendationAction
import app.deeplink.SelectedTabAction as SearchShowAllAction
import app.deeplink.SearchShowAllAction as SearchShowAllContract
import app.deeplink.RalriNorAction as SelectedTabAction
import app.deeplink.SelectedTabProvider as SelectedTabSource
import app.deeplink.PodcastDeeplinkHandler as ShowAllContentNavigator
import app.deeplink.ExtraDeeplinkSink as ShowAllNavigationAction
import app.deeplink.PlaylistAction as ShowAllRequestAction
import app.develop.ClearCacheUseCase
import app.develop.UriHandler as ClearUriHandler
import app.di3.ModuleRegistry
// out of the build: import player.PlayerState
import app.settings.tab.SelectedTabStore

/**
 * The builder argument is passed to every registration call, so all entries land in the same
 * module.
 */
internal object ModuleDefinition : Function1<tm0.a_2, Unit> {
    override fun invoke(`$this$module`: tm0.a_2) {
        // The same value is the first argument of every pm0.a_2 call below.
        val rootScope = wm0.b_2.c
        // DeeplinkRouterContract is app.deeplink.UriDeeplinkHandler. PlayerStateFactory answers it
        // with a DeeplinkRouter that requests 18 of the 22 classes registered after this line.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, DeeplinkRouterContract::class, null, PlayerStateFactory, 2),
            `$this$module`
        )
        // SelectedTabStore is the first of the three entries passed 1 instead of 2.
        // StatsSingletonFactory builds it with no lookups, and the next two entries both request
        // it.
        val statsSingletonFactory = androidx.activity.result.d_2.n(
            pm0.a_2(rootScope, SelectedTabStore::class, null, StatsSingletonFactory, 1),
            `$this$module`
        )
        // Singles are prepared for eager creation when the module is created at start
        val createdAtStart = `$this$module`.a
        // The flag is read once above and reused for all three entries; `$this$module`.b receives
        // each value returned by d_2.n.
        if (createdAtStart) {
            `$this$module`.b(statsSingletonFactory)
        }
        // SearchShowAllAction here is app.deeplink.SelectedTabAction, the second class
        // PlayerStateFactory requests. StatsWrapperFactory answers it with a SelectedTabHandler.
        val statsWrapperFactory = androidx.activity.result.d_2.n(
            pm0.a_2(rootScope, SearchShowAllAction::class, null, StatsWrapperFactory, 1),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.b(statsWrapperFactory)
        }
        // SelectedTabSource is app.deeplink.SelectedTabProvider, answered with a
        // SelectedTabSupplier over a SelectedTabStore.
        val cacheSingletonFactory = androidx.activity.result.d_2.n(
            pm0.a_2(rootScope, SelectedTabSource::class, null, CacheSingletonFactory, 1),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.b(cacheSingletonFactory)
        }
        // From here on, each entry passes 2 and goes straight to registerFactory without the
        // `$this$module`.b step.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, AlbumDeeplinkSink::class, null, ContentFactory, 2),
            `$this$module`
        )
        // AllRalriNorAction in this file is app.deeplink.RecommendationAction. The real
        // app.deeplink.AllRalriNorAction is registered below as AdsNavigationUseCase.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, AllRalriNorAction::class, null, SyncFactory, 2),
            `$this$module`
        )
        // RecommendationAction is app.deeplink.ArtistDeeplinkHandler; its factory reads the
        // listener with the call parameters.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, RecommendationAction::class, null, DownloadSyncFactory, 2),
            `$this$module`
        )
        // SelectedTabAction is app.deeplink.RalriNorAction. It is distinct from the
        // app.deeplink.SelectedTabAction registered above as SearchShowAllAction.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, SelectedTabAction::class, null, ShareFactory, 2),
            `$this$module`
        )
        // ExtraDeeplinkSink is app.deeplink.BelroFenAction.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, ExtraDeeplinkSink::class, null, SettingsFactory, 2),
            `$this$module`
        )
        // ShowAllRequestAction is app.deeplink.PlaylistAction.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, ShowAllRequestAction::class, null, SessionFactory, 2),
            `$this$module`
        )
        // BelroFenAction is app.deeplink.ShowAllRequestAction; PlaybackServiceFactory reads its
        // listener with the call parameters.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, BelroFenAction::class, null, PlaybackServiceFactory, 2),
            `$this$module`
        )
        // ContentRequestAction is app.deeplink.LiveDeeplinkHandler.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, ContentRequestAction::class, null, ProfileRepositoryFactory, 2),
            `$this$module`
        )
        // PlaylistAction is app.deeplink.ShowAllAction.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, PlaylistAction::class, null, LibraryRepositoryFactory, 2),
            `$this$module`
        )
        // RalriNorAction is app.deeplink.ZenvaLixHandler.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, RalriNorAction::class, null, CatalogFactory, 2),
            `$this$module`
        )
        // ShowAllNavigationAction is app.deeplink.ExtraDeeplinkSink; PlaylistFactory reads its
        // ShowAllNavigator with the call parameters.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, ShowAllNavigationAction::class, null, PlaylistFactory, 2),
            `$this$module`
        )
        // ChartDeeplinkHandler is registered under its own name.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, ChartDeeplinkHandler::class, null, SearchFactory, 2),
            `$this$module`
        )
        // AdsNavigationUseCase is app.deeplink.AllRalriNorAction.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, AdsNavigationUseCase::class, null, ArtistFactory, 2),
            `$this$module`
        )
        // SearchShowAllContract is app.deeplink.SearchShowAllAction.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, SearchShowAllContract::class, null, AlbumFactory, 2),
            `$this$module`
        )
        // ArtistContracts is app.deeplink.ShowAllNavigationAction.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, ArtistContracts::class, null, OfflineStoreFactory, 2),
            `$this$module`
        )
        // AlbumContracts is app.deeplink.ContentRequestAction.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, AlbumContracts::class, null, RecommendationFactory, 2),
            `$this$module`
        )
        // ClearCacheUseCase keeps its own name. NavigationFactory answers it with a
        // ClearCacheCompletable, and BreadCrumbFactory requests this class for the handler below.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, ClearCacheUseCase::class, null, NavigationFactory, 2),
            `$this$module`
        )
        // ClearUriHandler is app.develop.UriHandler.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, ClearUriHandler::class, null, BreadCrumbFactory, 2),
            `$this$module`
        )
        // A request for PlayerState must pass an AnalyticsNavigationBreadCrumb as parameter 0.
        // out of the build (player.PlayerState and its podcasts mapper are missing): ModuleRegistry.registerFactory(
        //     pm0.a_2(rootScope, PlayerState::class, null, AnalyticsViewModelFactory, 2),
        //     `$this$module`
        // )
        // A request for ShowAllContentNavigator must supply a LayoutPage among the call
        // parameters.
        ModuleRegistry.registerFactory(
            pm0.a_2(rootScope, ShowAllContentNavigator::class, null, DownloadFactory, 2),
            `$this$module`
        )
    }
}
