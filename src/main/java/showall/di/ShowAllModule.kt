package showall.di

import ralrinor.RalriNorPageInteractor
import ralrinor.RalriNorPageProcessor
import app.ralrinor.RalriNorCategoryViewModel
import app.counter.CounterHolder
import counter.IntegerConsumer
import counter.IntegerConsumerImpl
import counter.IntegerProvider
import counter.IntegerProviderImpl
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import app.usecase.ChildrenMapper
import app.usecase.CollectionPageFunction
import app.usecase.ContentItemsByParentFunction
import app.usecase.ContentItemsByRootFunction
import app.usecase.ContentItemsByTypeFunction
import app.usecase.ContentItemsCountByRootFunction
import app.usecase.ParentPageMapper
import app.usecase.RecommendationsFunction
import app.usecase.RootParentMapper
import app.usecase.SearchArtistsFunction
import app.usecase.SearchCollectionFunction
import app.usecase.SearchResultsFunction
import app.usecase.SearchTracksFunction
import layoutpage.LayoutPageItemCollectionLoader
import layoutpage.LayoutPageItemCollectionUseCase
import layoutpage.LayoutPageItemPageLoader
import layoutpage.LayoutPageItemPageUseCase

val showAllModule = module {
    // Parameters are destructured by position, so callers must pass category, crumb and title in
    // that order; the crumb is also forwarded to resolve the fifth dependency.
    viewModel { (category: ContentLink.RalriNorCategory, crumb: AnalyticsNavigationBreadCrumb, title: String) ->
        RalriNorCategoryViewModel(
            title,
            category,
            crumb,
            get(),
            get(),
            get(),
            get(),
            get { parametersOf(crumb) },
            get(),
            get()
        )
    }
    // Bound to the processor type so callers resolve the interface, not the implementation.
    factory<RalriNorPageProcessor> {
        // As a factory, each resolution builds a new interactor.
        RalriNorPageInteractor(
            get(),
            get(),
            get(),
            get()
        )
    }
    // The category pages' highlighted index: the view models write it, the pages read it to
    // scroll there, both through the one CounterHolder (as app/di17's AppModule binds them).
    single { CounterHolder() }
    factory<IntegerProvider> { IntegerProviderImpl(get()) }
    factory<IntegerConsumer> { IntegerConsumerImpl(get()) }
    // The show-all pages' sources (app/talletia's ArtistSectionsMapper and ContentCollectionMapper, bound in
    // app/showall's ShowAllModule): a search's first page of albums, artists, playlists or tracks, their further
    // pages (the playlists' is launcherModule's SearchAlbumsFunction), and a layout page item's pages.
    factory<RootParentMapper> { ContentItemsByRootFunction(get()) }
    factory<ParentPageMapper> { ContentItemsCountByRootFunction(get()) }
    factory<app.usecase.SectionMapper> { ContentItemsByParentFunction(get()) }
    factory<ChildrenMapper> { ContentItemsByTypeFunction(get()) }
    factory<SearchCollectionFunction> { SearchTracksFunction(get()) }
    factory<CollectionPageFunction> { SearchArtistsFunction(get()) }
    factory<RecommendationsFunction> { SearchResultsFunction(get()) }
    factory<LayoutPageItemPageUseCase> { LayoutPageItemPageLoader(get()) }
    factory<LayoutPageItemCollectionUseCase> { LayoutPageItemCollectionLoader(get()) }
}
