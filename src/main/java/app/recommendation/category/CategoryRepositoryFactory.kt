/*
 * Koin definition that builds NavigateToRecommendationCategoryUseCaseImpl from the scope's
 * CategoryConfig, StringResolver and DeepLinkHandler, ignoring the call parameters. Since
 * CategoryConfig is registered as a factory, each use case gets its own DeepLinkCategoryConfig.
 */
package app.recommendation.category

import app.contentpreview.CategoryConfig
import app.deeplink3.DeepLinkHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.recommendation5.NavigateToRecommendationCategoryUseCase
import app.recommendation5.NavigateToRecommendationCategoryUseCaseImpl
import strings.StringResolver

internal object CategoryRepositoryFactory : (Scope, ParametersHolder) -> NavigateToRecommendationCategoryUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): NavigateToRecommendationCategoryUseCase {
        return NavigateToRecommendationCategoryUseCaseImpl(
            scope.get<CategoryConfig>(),
            scope.get<StringResolver>(),
            scope.get<DeepLinkHandler>()
        )
    }
}
