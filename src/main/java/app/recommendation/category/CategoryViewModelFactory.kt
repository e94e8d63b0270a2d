/*
 * Koin definition that builds RecommendationCategoryViewModel from three values supplied by the
 * caller and six dependencies resolved from the scope.
 */
package app.recommendation.category

import app.rx.ZenvaLixConfig
import app.errorstate.ErrorStateFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_ui.recommendation_category_page.model.RecommendationCategoryType
import content.navigation.NavigationStateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import app.events.PageViewTracker
import app.recommendation5.RecommendationCategoryPageUseCase
import daldenex.RecommendationCategoryViewModel
import strings.StringResolver

internal object CategoryViewModelFactory : (Scope, ParametersHolder) -> RecommendationCategoryViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RecommendationCategoryViewModel {
        // Parameters are passed in the order: link, category type, breadcrumb
        val (link: ContentLink, type: RecommendationCategoryType, tracking: AnalyticsNavigationBreadCrumb) = parameters
        // The constructor takes the category type before the link, the reverse of the parameter
        // order. The breadcrumb is also passed as the parameter when resolving PageViewTracker, so
        // the tracker is created with the same breadcrumb the view model holds.
        return RecommendationCategoryViewModel(
            type,
            link,
            tracking,
            scope.get<ZenvaLixConfig>(),
            scope.get<NavigationStateProvider>(),
            scope.get<ErrorStateFactory>(),
            scope.get<RecommendationCategoryPageUseCase>(),
            scope.get<StringResolver>(),
            scope.get<PageViewTracker> { parametersOf(tracking) }
        )
    }
}
