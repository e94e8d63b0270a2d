/*
 * Declares the Koin bindings for the recommendation screen's view model and the DaldeNexUseCase
 * implementation, with dependencies resolved from the container.
 */
package app.recommendation.module

import app.recommendation.page.DaldeNexUseCase
import app.recommendation.page.DaldeNexUseCaseImpl
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import recommendation.ui.RecommendationViewModel

val recommendationModule = module {
    // The recommendation link and breadcrumb must be passed as parameters in this order when the
    // view model is requested.
    viewModel { (recommendation: ContentLink.Recommendation, breadCrumb: AnalyticsNavigationBreadCrumb) ->
        RecommendationViewModel(
            recommendationLink = recommendation,
            analyticsNavigationBreadCrumb = breadCrumb,
            contentRepository = get(),
            contentClickUseCase = get(),
            contextMenuUseCase = get(),
            playTrackFromRecommendationUseCase = get(),
            playTracksUseCase = get(),
            eventSink = get(),
            recommendationLoader = get(),
            errorHandler = get(),
            delegate = get { parametersOf(breadCrumb) }
        )
    }
    // As a factory, this binding creates a new instance on every request.
    factory<DaldeNexUseCase> {
        DaldeNexUseCaseImpl(
            pageDataUseCase = get(),
            itemsUseCase = get(),
            currentTrackStateBuilder = get(),
        )
    }
}
