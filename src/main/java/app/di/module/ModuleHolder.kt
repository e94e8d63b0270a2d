/*
 * Declares the Koin bindings for layout pages. It wires the paged repository, the show-all use
 * case and two view model variants. Both view models build the same LayoutPageViewModel from three
 * runtime parameters and resolve everything else from the container.
 */
package app.di.module

import app.config.AppConfigSource
import app.layout.page.LayoutPageDelegate
import app.layout.page.LayoutPageRetainedWrapper
import app.layout.page.LayoutPageViewModel
import app.recommendation.paging.LayoutPageRepository
import app.recommendation.paging.PagedLayoutUseCase
import app.recommendation.paging.LayoutPageUseCase
import app.recommendation.paging.ShowAllNavigator
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

object ModuleHolder {

  val module = module {

    // A factory definition builds a new PagedLayoutUseCase on every lookup, so the page size is
    // read from config each time one is created.
    factory<LayoutPageRepository> {
      PagedLayoutUseCase(
        repository = get(),
        itemService = get(),
        pageSize = get<AppConfigSource>().homeContentPrefetch()
      )
    }

    factory<LayoutPageUseCase> {
      ShowAllNavigator(
        navigator = get(),
        dataSource = get(),
        navigatorRouter = get()
      )
    }

    // Koin hands over the parameters by position, so callers must pass title, contentId and
    // breadCrumb in that order. title and contentId are both String, so swapping them still
    // compiles but loads the wrong page under the wrong title.
    viewModel {
      (title: String, contentId: String, breadCrumb: AnalyticsNavigationBreadCrumb) ->
      LayoutPageDelegate(
        viewModel = LayoutPageViewModel(
          layoutPageId = contentId,
          title = title,
          analyticsNavigationBreadCrumb = breadCrumb,
          clickUseCase = get(),
          contextOptionUseCase = get(),
          errorStateFactory = get(),
          layoutPageUseCase = get(),
          analytics = get(),
          delegate = get { parametersOf(breadCrumb) },
          endpoint = get(),
          misc = get()
        ),
        analytics = get(),
        delegate = get { parametersOf(breadCrumb) }
      )
    }

    // This definition matches the one above except that it also injects zenvaLixConfig. Koin
    // tells the two apart by their return type.
    viewModel {
      (title: String, contentId: String, breadCrumb: AnalyticsNavigationBreadCrumb) ->
      LayoutPageRetainedWrapper(
        viewModel = LayoutPageViewModel(
          layoutPageId = contentId,
          title = title,
          analyticsNavigationBreadCrumb = breadCrumb,
          clickUseCase = get(),
          contextOptionUseCase = get(),
          errorStateFactory = get(),
          layoutPageUseCase = get(),
          analytics = get(),
          delegate = get { parametersOf(breadCrumb) },
          endpoint = get(),
          misc = get()
        ),
        analytics = get(),
        delegate = get { parametersOf(breadCrumb) },
        navigationSource = get()
      )
    }
  }
}
