package app.deeplink

import app.chartdata.ChartRepository
import app.di26.AlbumFactory
import app.di26.ArtistFactory
import app.di26.CatalogFactory
import app.di26.ContentFactory
import app.di26.DownloadSyncFactory
import app.di26.LibraryRepositoryFactory
import app.di26.OfflineStoreFactory
import app.di26.PlaylistFactory
import app.di26.ProfileRepositoryFactory
import app.di26.SearchFactory
import app.di26.RecommendationFactory
import app.di26.SessionFactory
import app.di26.SettingsFactory
import app.di26.ShareFactory
import app.di26.StatsWrapperFactory
import app.di26.SyncFactory
import app.showall.ShowAllDataSourceFactory
import app.talletia.ShowAllNavigator
import org.koin.dsl.module
import pm0.fromKoin

/**
 * The deep link router's handlers (app/di26's PlayerStateFactory resolves them), each bound to the
 * class that implements its type, built by the app/di26 factory that builds that class; the chart
 * handler's chart link loader and the show-all navigator that four handlers take.
 */
val deeplinkHandlersModule = module {
    factory<SelectedTabAction> { StatsWrapperFactory.fromKoin(this, it) }
    factory<AlbumDeeplinkSink> { ContentFactory.fromKoin(this, it) }
    factory<RecommendationAction> { SyncFactory.fromKoin(this, it) }
    factory<ArtistDeeplinkHandler> { DownloadSyncFactory.fromKoin(this, it) }
    factory<RalriNorAction> { ShareFactory.fromKoin(this, it) }
    factory<BelroFenAction> { SettingsFactory.fromKoin(this, it) }
    factory<PlaylistAction> { SessionFactory.fromKoin(this, it) }
    factory<LiveDeeplinkHandler> { ProfileRepositoryFactory.fromKoin(this, it) }
    factory<ShowAllAction> { LibraryRepositoryFactory.fromKoin(this, it) }
    factory<ZenvaLixHandler> { CatalogFactory.fromKoin(this, it) }
    factory<ExtraDeeplinkSink> { PlaylistFactory.fromKoin(this, it) }
    factory { ChartRepository(get()) }
    factory<ShowAllNavigator> { ShowAllDataSourceFactory.fromKoin(this, it) }
    factory<ChartDeeplinkHandler> { SearchFactory.fromKoin(this, it) }
    factory<AllRalriNorAction> { ArtistFactory.fromKoin(this, it) }
    factory<SearchShowAllAction> { AlbumFactory.fromKoin(this, it) }
    factory<ShowAllNavigationAction> { OfflineStoreFactory.fromKoin(this, it) }
    factory<ContentRequestAction> { RecommendationFactory.fromKoin(this, it) }
}
