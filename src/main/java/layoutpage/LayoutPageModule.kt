package layoutpage

import app.content.LayoutPageSourceImpl
import app.deeplink.PodcastDeeplinkHandler
import app.deeplink.ShowAllLayoutPageUseCase
import app.layoutloader.AlbumContentLoader
import app.layoutloader.LayoutPageLoader
import layoutpage3.LayoutPageIdRepositoryImpl
import layoutpage3.LayoutPageRepositoryImpl
import org.koin.dsl.module

/**
 * The layout pages' loaders (a page by its link, a page's link by its id) and the layout page deep
 * link's handler, as app/di2's RadioModule (out of the build) defines them.
 */
val layoutPageModule = module {
    factory<LayoutPageLoader> { LayoutPageRepositoryImpl(get()) }
    factory<AlbumContentLoader> { LayoutPageIdRepositoryImpl(get()) }
    factory<LayoutPageRepository> { LayoutPageSourceImpl(get(), get()) }
    factory<FetchMapper> { LayoutPageFetchMapper(get()) }
    factory<LayoutMapper> { LayoutPageLayoutMapper(get()) }
    factory<PodcastDeeplinkHandler> { ShowAllLayoutPageUseCase(get(), get()) }
}
