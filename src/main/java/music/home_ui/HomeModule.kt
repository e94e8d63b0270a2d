package music.home_ui

import app.config.AppConfigSource
import app.contentitem.usecase.ContentItemClickBus
import app.contentitem.usecase.ObserveContentItemClickUseCase
import app.clickevent.ClickEventPublisher
import pagestate.PageStateRepository
import pagestate.PageStateStore
import app.layout.page.LayoutPageViewModel
import com.e247.telmore.R
import frontpage.FrontpageViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The home tab's view model: the front page's layout page (AppConfigSource's front page id) built
 * as ModuleHolder builds the stations page's, from the breadcrumb that HomeFragment passes.
 */
val homeModule = module {
    // The content items' click bus: the items publish, the layout pages (home, stations) observe.
    single { ContentItemClickBus() }
    factory<ObserveContentItemClickUseCase> { get<ContentItemClickBus>() }
    factory<ClickEventPublisher> { get<ContentItemClickBus>() }
    // The pages' scroll and pager positions, one store for all (as app/di8/AppModules binds it).
    single<PageStateRepository> { PageStateStore() }
    viewModel { (breadCrumb: AnalyticsNavigationBreadCrumb) ->
        FrontpageViewModel(
            analytics = get(),
            delegate = get { parametersOf(breadCrumb) },
            viewModel = LayoutPageViewModel(
                title = androidContext().getString(R.string.NavBarFrontPage),
                layoutPageId = get<AppConfigSource>().frontPageId(),
                analyticsNavigationBreadCrumb = breadCrumb,
                clickUseCase = get(),
                contextOptionUseCase = get(),
                errorStateFactory = get(),
                layoutPageUseCase = get(),
                analytics = get(),
                delegate = get { parametersOf(breadCrumb) },
                endpoint = get(),
                misc = get()
            )
        )
    }
}
