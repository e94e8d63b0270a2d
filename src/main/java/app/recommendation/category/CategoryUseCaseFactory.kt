/*
 * Koin definition that assembles ObserveRecommendationCategoryPageItemsUseCase from six use cases
 * resolved from the scope, ignoring the call parameters.
 */
package app.recommendation.category

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.recommendation5.RecommendationCategoryPageUseCase
import app.recommendation5.ObserveRecommendationCategoryPageItemsUseCase
import app.recommendations.CollectionPageItemsUseCase
import app.recommendations.CollectionPageRequestUseCase
import app.recommendations.CollectionPageUseCase
import app.recommendations.ContentLinkDetailUseCase
import app.recommendations.ContentLinkPlayableUseCase
import app.recommendations.ContentLinkUseCase

internal object CategoryUseCaseFactory : (Scope, ParametersHolder) -> RecommendationCategoryPageUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RecommendationCategoryPageUseCase {
        // Arguments are bound by name, so each constructor parameter receives the type shown
        // beside it regardless of order; changing a pairing here changes which use case that
        // parameter calls. Every one of these types must already be defined in the scope, or the
        // lookup throws.
        return ObserveRecommendationCategoryPageItemsUseCase(
            recommendationUseCase = scope.get<CollectionPageUseCase>(),
            pageUseCase = scope.get<CollectionPageItemsUseCase>(),
            itemsUseCase = scope.get<ContentLinkDetailUseCase>(),
            relatedUseCase = scope.get<ContentLinkUseCase>(),
            contentUseCase = scope.get<ContentLinkPlayableUseCase>(),
            categoryUseCase = scope.get<CollectionPageRequestUseCase>()
        )
    }
}
