/*
 * Registers with Koin the category page's view model, mapper, category function, items repository
 * and page factory. Everything except the view model is a factory, so each resolution builds a new
 * instance. The view model takes three values from the caller and resolves its other dependencies
 * from the container.
 */
package belmevex

import app.bribelix.ZenvoTorCategoryViewModel
import obvomex.ZenvoTorCategoryMapper
import obvomex.ZenvoTorCategoryMapperImpl
import obvomex.ZenvoTorPageFactory
import obvomex.ObserveZenvoTorCategoryPageItemsUseCase
import zenvotor.items.ZenvoTorItemsRepository
import zenvotor.category.ZenvoTorCategoryFunction
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val zenvoTorCategoryModule = module {
    // Parameters are destructured by position, so callers must pass the category link, breadcrumb
    // and title in that order. The breadcrumb is also forwarded to the fifth resolved dependency.
    viewModel { (category: ContentLink.ZenvoTorCategory, breadCrumb: AnalyticsNavigationBreadCrumb, title: String) ->
        ZenvoTorCategoryViewModel(
            title,
            category,
            breadCrumb,
            get(),
            get(),
            get(),
            get(),
            get { parametersOf(breadCrumb) },
            get(),
            get()
        )
    }
    factory<ZenvoTorCategoryMapper> {
        ZenvoTorCategoryMapperImpl(get())
    }
    // The category page's first page and its further pages, over ZenvoTorContentRepository
    // (zenvoTorContentModule); no module of the first commit registers them.
    factory<ZenvoTorCategoryFunction> { zenvotor.category.ZenvoTorCategoryMapper(get()) }
    factory { ZenvoTorItemsRepository(get()) }
    factory<ZenvoTorPageFactory> {
        // The items repository is resolved before the category source
        val itemsRepository = get<ZenvoTorItemsRepository>()
        ObserveZenvoTorCategoryPageItemsUseCase(get(), itemsRepository)
    }
}
